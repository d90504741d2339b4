/*
 * A RecyclerView adapter for languages that can be filtered. setData keeps a full copy for
 * searching. Both setData and the filter's results pass through show, which diffs the new list
 * against the displayed one and dispatches only the changes. Each row binds a name and a
 * translation and reports taps to the listener.
 */
package com.draledor.proturbofastvpnfree.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.draledor.proturbofastvpnfree.databinding.LanguageItemBinding
import com.draledor.proturbofastvpnfree.listener.LangDiffCallBack
import com.draledor.proturbofastvpnfree.listener.SelectLanguageListener
import com.draledor.proturbofastvpnfree.model.Language

/**
 * Language rows; the filter matches the query against the name and its translation.
 */
class SelectLanguageAdapter(
    private val activity: Activity,
    private val listener: SelectLanguageListener
) : RecyclerView.Adapter<SelectLanguageAdapter.ViewHolder>(), Filterable {

    /**
     * allLanguages is the unfiltered source the filter searches, and languages is what the rows
     * display. Both are private copies, so later edits to the caller's list do not reach the
     * adapter.
     */
    private var allLanguages = ArrayList<Language>()
    private var languages = ArrayList<Language>()

    class ViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(list: ArrayList<Language>) {
        allLanguages = ArrayList(list)
        show(list)
    }

    private fun show(list: ArrayList<Language>) {
        // The diff must be calculated while languages still holds the displayed rows, because
        // replacing it first would compare the new list with itself.
        val diff = DiffUtil.calculateDiff(LangDiffCallBack(list, languages))
        languages = ArrayList(list)
        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LanguageItemBinding.inflate(activity.layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languages[position]
        holder.binding.langNameTv.text = language.languageName
        holder.binding.langTransTv.text = language.langTrans
        holder.binding.root.setOnClickListener { listener.onLanguageSelected(language) }
    }

    override fun getItemCount(): Int = languages.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank query becomes "", which every name contains, so clearing the search
            // restores the full list. Matching ignores case, so "eng" matches "English".
            val query = constraint?.toString()?.trim().orEmpty()
            val found = allLanguages.filter {
                it.languageName.contains(query, true) || it.langTrans.contains(query, true)
            }
            return FilterResults().apply { values = ArrayList(found); count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // publishResults runs on the main thread, which is where the diff updates must be
            // dispatched.
            show(results.values as ArrayList<Language>)
        }
    }
}
