/*
 * A search screen: a query box plus a wrapping list of hotword items, driven by a SearchViewModel
 * shared with the host activity. Three things start a search through viewModel.onSearch, passing
 * the host activity when it is a JsUt: the search button, the keyboard action and tapping a
 * hotword. setupListeners wires the input, the buttons, the adapter binder and the Flexbox list.
 * onActivityCreated binds the view model, may prefill the query from ServiceRegistry, observes
 * hotwords and then asks for them to load.
 */
package app.search.history.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import app.search.SearchActivity as JsUt

import com.drakeet.multitype.MultiTypeAdapter
import app.platform.base.common.application.delegate.AppContextHolder
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.core.ui.base.common.host.EmbedHostActivity
import com.core.base.lib.page.service.ServiceRegistry
import app.common.state.ObservableValue
import app.core.lib.common.arch.ui.decoration.ItemDecorationSpec
import app.core.lib.common.arch.ui.showKeyboard
import app.db.function.Consumer
import app.feature.search.ui.databinding.SearchFragmentBinding
import app.crypto.strings.StringDecryptor
import app.search.history.ui.ResultItem
import app.search.history.ui.ResultListAdapter as HistoryItemBinder
import com.google.android.flexbox.FlexboxItemDecoration

class SearchHistoryFragment : BaseBindingFragment<SearchFragmentBinding>() {

    private val adapter = MultiTypeAdapter()
    /**
     * Scoped to requireActivity(), so the fragment shares one SearchViewModel with its host
     * activity; lazy defers the lookup until first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(SearchViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SearchFragmentBinding {
        // Using viewLifecycleOwner makes the layout's observed bindings follow the view's lifetime
        // rather than the fragment's.
        return SearchFragmentBinding.inflate(
            inflater, parent, false
        ).also { it.lifecycleOwner = viewLifecycleOwner }
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Enter, search and done keys all trigger the search button
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.searchButton.performClick()
                }
                // Returning true consumes every editor action, including ones that do not trigger
                // a search.
                return true
            }
        });
        binding.backButton.setOnClickListener {
            val hostActivity = activity
            if (hostActivity is EmbedHostActivity) {
                hostActivity.goBack()
            }
        }

        // A null or whitespace-only query is dropped, and " cats " is searched as "cats". Nothing
        // happens if the activity is not a JsUt.
        binding.searchButton.setOnClickListener {
            (viewModel.getSearchQuery().value?.trim()?.takeIf { it.isNotEmpty() })?.let { query ->
                (activity as? JsUt)?.let { viewModel.onSearch(query.toString(), it) }
            }
        }

        binding.clearHistoryButton.setOnClickListener {
            (activity as? JsUt)?.let { viewModel.onSearch("", it) }
        }
        // Tapping a hotword searches its text as is, without the trim and empty check applied to
        // typed queries.
        adapter.register(ResultItem::class, HistoryItemBinder(object : Consumer<ResultItem> {
            override fun accept(item: ResultItem) {
                (activity as? JsUt)?.let { viewModel.onSearch(item.text, it) }
            }
        }))

        binding.historyList.apply {
            // Row direction with wrapping lays the items out left to right and starts a new line
            // when a row fills.
            layoutManager =
                FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP);
            addItemDecoration(
                FlexboxItemDecoration(requireContext()).apply {
                    addItemDecoration(ItemDecorationSpec(AppContextHolder.getInstance()))
                }
            )
            clipToPadding = false
            adapter = this@SearchHistoryFragment.adapter
        }
    }

    override fun focusSearchInput() {
        super.focusSearchInput()
        // Posted to the view's queue so the work runs later on the UI thread, after the current
        // call has returned.
        binding.searchInput.post {
            val length = binding.searchInput.text?.length ?: 0
            // Moves the cursor to the end: with text of length 5 it lands after the fifth
            // character. This is skipped for empty text.
            if (length > 0) {
                binding.searchInput.setSelection(length)
            }
            binding.searchInput.requestFocus()
            binding.searchInput.showKeyboard()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the layout's binding expressions access to the shared view model.
        binding.viewModel = viewModel
        // Prefill the query from a shared argument, if one is present
        ServiceRegistry.instance()
            .get(StringDecryptor.decryptString(byteArrayOf(), 48))

            ?.let { it as? CharSequence }?.takeIf { it.isNotEmpty() }?.let { viewModel.getSearchQuery().value = it }

        // Only Success changes the list, and a null payload clears it. Error and Loading leave the
        // current items in place.
        viewModel.getHotwords().observe(viewLifecycleOwner) {
            when (it) {
                is ObservableValue.Success -> {
                    adapter.items = it.data ?: emptyList()
                }

                is ObservableValue.Error -> {}
                is ObservableValue.Loading -> {}
            }
        }
        // Called after the observer is registered, so the loaded result reaches the adapter.
        viewModel.loadHotwords()
    }

    companion object {
        /** As [newInstance] (the news page's search entry calls it so). */
        fun create(): SearchHistoryFragment = newInstance()

        fun newInstance(): SearchHistoryFragment {
            return SearchHistoryFragment().apply {
                // An empty Bundle is attached, so arguments is non-null for this fragment.
                arguments = Bundle()
            }
        }
    }
}
