/*
 * Lists languages from LanguageViewModel in a RecyclerView, with a search box that filters the
 * adapter as the user types. The dialog is itself the adapter's SelectLanguageListener. A tap
 * arrives in onLanguageSelected, which forwards the Language to the host's listener, stores its
 * languageName under "languageName" and closes the dialog. onViewCreated builds the adapter before
 * observing the view model, because the observer writes into it. It then starts an adaptive banner
 * ad when a network is available, and onStart stretches the window to full screen.
 */
package com.draledor.proturbofastvpnfree.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.romainpiel.shimmer.Shimmer
import com.draledor.proturbofastvpnfree.R
import com.draledor.proturbofastvpnfree.ad.GoogleAds
import com.draledor.proturbofastvpnfree.adapter.SelectLanguageAdapter
import com.draledor.proturbofastvpnfree.databinding.SelectLanguageDialogBinding
import com.draledor.proturbofastvpnfree.listener.SelectLanguageListener
import com.draledor.proturbofastvpnfree.model.Language
import com.draledor.proturbofastvpnfree.model.LanguageViewModel
import com.draledor.proturbofastvpnfree.prefs.SharedPreferences
import com.draledor.proturbofastvpnfree.utils.CheckNetwork

class SelectLanguageDialog : DialogFragment(), SelectLanguageListener {

    private lateinit var binding: SelectLanguageDialogBinding
    private lateinit var adapter: SelectLanguageAdapter
    /**
     * The hosting activity's listener, separate from this dialog, which the adapter receives as
     * its own listener.
     */
    private lateinit var listener: SelectLanguageListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement the interface, only a stack trace is printed and listener
        // stays unassigned, so a later onLanguageSelected would throw
        // UninitializedPropertyAccessException.
        try {
            listener = context as SelectLanguageListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SelectLanguageDialogBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before initViewModel, whose observer calls adapter.setData.
        setAdapter()
        initViewModel()
        loadAd()

        binding.apply {
            // Filter.filter drops any pending request before queuing a new one, so the
            // onTextChanged call with the new text normally wins over the beforeTextChanged call
            // with the old text.
            searchBarEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    adapter.filter.filter(s)
                    // The icon changes to clear once typing begins, and the clear click sets it
                    // back to search.
                    binding.clearTextIv.setImageResource(R.drawable.baseline_clear)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    adapter.filter.filter(s)
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s?.length!! > 0) {
                        binding.clearTextIv.visibility = View.VISIBLE
                    } else {
                        binding.clearTextIv.visibility = View.VISIBLE
                    }
                }
            })

            clearTextIv.setOnClickListener {
                // Clearing fires the watcher callbacks again, so the adapter is filtered with
                // empty text.
                searchBarEt.text?.clear()
                binding.clearTextIv.setImageResource(R.drawable.baseline_search)
            }
        }

    }

    private fun initViewModel() {
        val viewModel = ViewModelProvider(this)[LanguageViewModel::class.java]
        // The observer is tied to the fragment's lifecycle. An empty list is ignored, so the
        // adapter keeps whatever data it already had.
        viewModel.json.observe(this) { list ->
            if (list.isNotEmpty()) {
                adapter.setData(list)
            }
        }
        // Triggered after the observer is registered, so whatever setJson publishes reaches the
        // adapter.
        viewModel.setJson()
    }

    private fun setAdapter() {
        adapter = SelectLanguageAdapter(requireActivity(), this)
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter
    }

    override fun onLanguageSelected(language: Language) {
        // The host is told before the choice is saved and the dialog closes.
        listener.onLanguageSelected(language)
        // SharedPreferences must be initialised with a context before setStringValue is called.
        SharedPreferences.init(requireContext())
        SharedPreferences.setStringValue("languageName", language.languageName)
        dismiss()
    }

    private fun loadAd() {
        val ads = GoogleAds(requireActivity())

        if (CheckNetwork.isNetworkAvailable(requireContext())) {
            var shimmer = Shimmer()
            binding.google.shimmerTextViewSmart.visibility = View.VISIBLE
            shimmer.start(binding.google.shimmerTextViewSmart)
            // The banner goes into adaptiveContainer, and the shimmer view is passed to the loader
            // with it.
            ads.loadAdaptive(binding.google.adaptiveContainer, binding.google.shimmerTextViewSmart)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists by then; both dimensions use
        // MATCH_PARENT, so the dialog covers the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
