/*
 * Shows a list of intercom panels grouped under headers, each with an open-service toggle, plus an
 * optional search box in the options menu. The view model supplies the list state and whether
 * search is available. Each list state switches the screen into one of three mutually exclusive
 * modes: list, message or progress. A change in search availability rebuilds the menu, and the
 * rebuild restores the stored query and reattaches the listeners. Injection runs in onAttach, so
 * the factory is set before the view model is first read.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textview.MaterialTextView
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardIntercomSettingsPanelBinding
import net.calmelor.android.library.core_common_ui.R as LibraryCoreCommonUiR
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.intercom.settings.base.YardBaseSettingsFragment
import net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines.YardSettingsPanelGroupOutline
import net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines.YardSettingsPanelOutline
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter

/**
 * Фрагмент с настройками сервиса открытия домофонов.
 */
internal class YardIntercomOpenServiceFragment : YardBaseSettingsFragment(R.layout.fragment_yard_intercom_settings_panel) {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so reading it before the injection in onAttach
     * fails on the uninitialized lateinit.
     */
    override val viewModel: YardIntercomOpenServiceViewModel by viewModels { factory }

    /**
     * Two outlines render group rows and panel rows, and a toggle on a panel row is passed to
     * onPanelIntercomToggle.
     */
    override val adapter by lazy {
        OutlinesAdapter(
            listOf(
                YardSettingsPanelGroupOutline(),
                YardSettingsPanelOutline(this::onPanelIntercomToggle)
            )
        )
    }

    override val recyclerView: RecyclerView
        get() = binding.yardSettingsPanelList

    /**
     * Holds the last needSearchView value and is read only when the menu is built, so the search
     * item stays hidden until the first true arrives.
     */
    private var showSearch: Boolean = false

    private val binding: FragmentYardIntercomSettingsPanelBinding by viewBinding(FragmentYardIntercomSettingsPanelBinding::bind)

    /**
     * Submitting runs the search and hides the keyboard, while typing only stores the text in
     * searchQuery, so the list is filtered only on submit.
     */
    private val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            viewModel.search(query)
            hideKeyboard()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            viewModel.searchQuery = newText
            return true
        }
    }

    /**
     * Closing search reloads results with an empty query, and returning false lets SearchView run
     * its default close handling.
     */
    private val searchCloseListener = SearchView.OnCloseListener {
        viewModel.search(String.empty())
        false
    }

    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
        // Without this call onCreateOptionsMenu is never invoked and the search item never
        // appears.
        setHasOptionsMenu(true)
    }

    private fun setObservers() {
        viewModel.settingsIntercomsList.observe(viewLifecycleOwner, listObserver)
        viewModel.needSearchView.observe(viewLifecycleOwner, searchViewObserver)
    }

    private val listObserver: Observer<UIState<List<YardSettingsType>>> = Observer {
        it?.handleState(::onListUpdated, ::showError, ::showLoading)
    }

    private val searchViewObserver = Observer<Boolean> {
        showSearch = it
        // Invalidating makes onCreateOptionsMenu run again, so the item's visibility picks up the
        // new showSearch.
        activity?.invalidateOptionsMenu()
    }

    private fun onListUpdated(list: List<YardSettingsType>) {
        // The visible mode is chosen in the callback, after the list is applied, and an empty list
        // shows the not-found message instead of a blank list.
        submitList(list) {
            if (list.isEmpty()) {
                showError(getString(R.string.yard_intercoms_not_found))
            } else {
                showList()
            }
        }
    }

    private fun showList() {
        binding.yardSettingsPanelMsg.setGone()
        binding.yardSettingsPanelProgress.setGone()
        binding.yardSettingsPanelList.setVisible()
    }

    /**
     * A null message falls back to the generic unknown-error string.
     */
    private fun showError(msg: String?): MaterialTextView {
        binding.yardSettingsPanelList.setGone()
        binding.yardSettingsPanelProgress.setGone()
        return binding.yardSettingsPanelMsg.apply {
            text = msg ?: getString(R.string.yard_unknown_error)
            setVisible()
        }
    }

    private fun showLoading() {
        binding.yardSettingsPanelList.setGone()
        binding.yardSettingsPanelMsg.setGone()
        binding.yardSettingsPanelProgress.setVisible()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.yard_search_menu, menu)
        // The cast assumes the menu item's action view is a SearchView.
        menu.findItem(R.id.yardSearchView).run {
            isVisible = showSearch
            (actionView as SearchView).configureSearchView()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun SearchView.configureSearchView() {
        // Passing false refills the text after a menu rebuild without submitting, so no extra
        // search runs.
        viewModel.searchQuery?.let { query ->
            this.setQuery(query, false)
        }
        queryHint = getString(LibraryCoreCommonUiR.string.search)
        setOnQueryTextListener(queryTextListener)
        setOnCloseListener(searchCloseListener)
    }
}
