/*
 * Parses the languages array of the tree.json asset into Language objects and publishes them
 * through LiveData. Calling setJson reads the asset at once through the results getter, copies the
 * list and posts it. Observers of json receive the list afterwards, on the main thread. Nothing is
 * cached, so each setJson call parses the file again.
 */
package com.draledor.proturbofastvpnfree.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draledor.proturbofastvpnfree.utils.Constant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LanguageViewModel(application: Application) : AndroidViewModel(application) {
    private var context: Application = application
    private val listLanguage = MutableLiveData<java.util.ArrayList<Language>>()

    fun setJson() {
        val list = ArrayList<Language>()
        list.addAll(results)
        // postValue lets setJson be called from any thread.
        listLanguage.postValue(list)
    }

    /**
     * Built anew on each access; if the languages array cannot be read, it returns an empty list.
     */
    private val results: ArrayList<Language>
        get() {
            val list = ArrayList<Language>()
            val jsonarray: JSONArray
            try {
                val json = Constant.readJSONFromAsset(context, "tree.json")
                val jsonobj = JSONObject(json!!)
                jsonarray = jsonobj.getJSONArray("languages")
            } catch (e: JSONException) {
                e.printStackTrace()
                return list
            }

            for (i in 0 until jsonarray.length()) {
                try {
                    val jsonobject = jsonarray.getJSONObject(i)
                    // Indices 5, 10, 15 and so on get viewType 0, and all others get 1; for
                    // example i=0 gives 1 and i=5 gives 0.
                    val viewType = if (i % 5 == 0 && i != 0) 0 else 1
                    list.add(
                        Language(
                            viewType,
                            jsonobject.getString("lang_code"),
                            jsonobject.getString("lang_trans"),
                            jsonobject.getString("url"),
                            jsonobject.getString("language_name")
                        )
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return list
        }

    val json: LiveData<ArrayList<Language>>
        get() {
            return listLanguage
        }
}
