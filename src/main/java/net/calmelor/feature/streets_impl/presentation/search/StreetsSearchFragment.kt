/*
 * Runs a search screen for street cameras. Text typed into or submitted from the action-bar
 * SearchView goes to StreetsSearchViewModel.searchCams together with the camId navigation
 * argument. The view model's camsSearchedList LiveData then drives the list, the progress
 * indicator and the info view: loading shows only the progress indicator, and success or error
 * restores the list. The view model is created in onViewCreated, and every use goes through a safe
 * call, so any call made before that does nothing. Tapping a row navigates to a group or to the
 * player and records an analytics event.
 */
package net.calmelor.feature.streets_impl.presentation.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showMessage
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.android.feature.streets_impl.databinding.FragmentStreetsSearchBinding
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.streets_impl.analytics.Param
import net.calmelor.feature.streets_impl.analytics.ScreenEvent
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent
import net.calmelor.feature.streets_impl.presentation.BaseStreetFragment
import net.calmelor.feature.streets_impl.presentation.adapter.StreetsClickListener
import net.calmelor.feature.streets_impl.presentation.adapter.StreetsListAdapter

internal class StreetsSearchFragment :
    BaseStreetFragment(R.layout.fragment_streets_search),
    StreetsClickListener {
    private val binding: FragmentStreetsSearchBinding by viewBinding(FragmentStreetsSearchBinding::bind)
    private val args: StreetsSearchFragmentArgs by navArgs()

    private var viewModel: StreetsSearchViewModel? = null

    private val streetsAdapter: StreetsListAdapter = StreetsListAdapter(this)

    /**
     * A non-empty change searches with true as the third argument, and a submit searches with
     * false and hides the keyboard. An empty change resets the screen instead of searching.
     * Returning true marks each event as handled.
     */
    private val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            if (newText.isNotEmpty()) {
                onSearch(newText)
            } else {
                onClearSearchView()
            }
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            viewModel?.searchCams(query, args.camId, false)
            hideKeyboard()
            return true
        }
    }

    /**
     * Returning false lets SearchView run its default close handling after the query and list have
     * been cleared.
     */
    private val closeSearchViewListener = SearchView.OnCloseListener {
        onClearSearchView()
        false
    }

    /**
     * A null response or unrecognised status reaches the empty branch and leaves the views as they
     * are.
     */
    private val searchListObserver = Observer<Resource<List<CameraInfo>>> { response ->
        when (response?.status) {
            Status.SUCCESS -> { handleSuccessfulResponse(response.data) }
            Status.ERROR -> { handleErrorOnRequest() }
            Status.LOADING -> { showLoading() }
            else -> { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the SearchView is never created.
        setHasOptionsMenu(true)
    }

    override fun onStop() {
        super.onStop()
        // Closes the keyboard when the fragment leaves the screen, since the SearchView may still
        // hold focus.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, factory).get(StreetsSearchViewModel::class.java)

        viewModel?.trackScreen(ScreenEvent.STREETS_SEARCH)

        with(binding) {
            streetsSearchList.adapter = streetsAdapter
        }

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed and the
        // binding is no longer touched.
        viewModel?.camsSearchedList?.observe(viewLifecycleOwner, searchListObserver)
    }

    override fun onGroupClick(info: CameraInfo) {
        findNavController().safeNavigate(
            StreetsSearchFragmentDirections.streetsToNextGroupFromSearch(info.camId)
        )
        viewModel?.trackEvent(
            eventStreets = StreetsAnalyticsEvent.STREETS_ITEM_SELECTED,
            bundle = bundleOf(Param.PARAM_LABEL.value to info.camName)
        )
    }

    override fun onCameraClick(info: CameraInfo) {
        toPlayer(info)
    }

    override fun onMoreClick() = Unit

    private fun toPlayer(camera: CameraInfo) {
        // Navigates only while this fragment is the current destination. A second tap that arrives
        // after navigation finds another destination, so neither navigate nor the analytics event
        // runs.
        when (navController.currentDestination?.id) {
            R.id.streetsSearchFragment ->
                findNavController()
                    .navigate(StreetsSearchFragmentDirections.toPlayer(camera, CameraSourceType.STREET))
                    .also {
                        viewModel?.trackEvent(
                            eventStreets = StreetsAnalyticsEvent.STREETS_CAMERA_SELECTED,
                            bundle = bundleOf(Param.PARAM_LABEL.value to camera.camName)
                        )
                    }
        }
    }

    private fun handleSuccessfulResponse(result: List<CameraInfo>?) {
        // A null or empty result shows the message. The adapter list is cleared as well.
        if (result.isNullOrEmpty()) {
            showMessage(R.string.streets_list_not_found)
            streetsAdapter.submitList(null)
        } else {
            streetsAdapter.submitList(result)
        }
        hideLoading()
    }

    private fun handleErrorOnRequest() {
        // The current list is left in place on error; only the progress indicator is hidden.
        showMessage(R.string.streets_list_error)
        hideLoading()
    }

    private fun showLoading() {
        with(binding) {
            streetsSearchProgress.setVisible()
            streetsSearchList.setInvisible()
            streetsSearchInfo.setGone()
        }
    }

    private fun hideLoading() {
        binding.streetsSearchProgress.setGone()
        binding.streetsSearchList.setVisible()
        // The info view is shown only when the adapter holds zero items; with one or more items it
        // stays gone.
        setInfoVisibilityState()
    }

    private fun setInfoVisibilityState() {
        if (streetsAdapter.itemCount == 0) {
            binding.streetsSearchInfo.setVisible()
        } else {
            binding.streetsSearchInfo.setGone()
        }
    }

    private fun onSearch(query: String) {
        viewModel?.searchCams(query, args.camId, true)
    }

    private fun onClearSearchView() {
        // Clearing the stored query keeps a recreated menu from restoring the old text, and no
        // search is issued.
        viewModel?.searchQuery = String.empty()
        streetsAdapter.submitList(null)
        binding.streetsSearchInfo.setVisible()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.streets_search_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        val searchItem = menu.findItem(R.id.streetsSearchView)
        // The cast throws if the menu item's action view is not a SearchView.
        val searchView = searchItem.actionView as SearchView
        searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            .setTextColor(requireContext().getColor(net.calmelor.android.library.core_common_ui.R.color.black))

        viewModel?.searchQuery?.let {
            // Submit is false, and the listeners are attached only afterwards, so restoring the
            // text does not start a new search.
            searchView.setQuery(it, false)
        }
        searchView.setOnQueryTextListener(queryTextListener)
        searchView.setOnCloseListener(closeSearchViewListener)
        searchView.isFocusable = true
        // Opens the SearchView expanded instead of as an icon.
        searchView.isIconified = false
    }
}
