/*
 * Lets the user pick an intercom door from a searchable list and bind it to a home-screen widget.
 * getIntercomList asks the view model for the list, passing the current search text and page
 * number. The view model's LiveData drive the loading, error and success views. Item clicks add or
 * remove a DoorInfo in the view model, and intercomToAdd enables the ready button. The save event
 * then runs completeSetup, which stores the door under widgetId, refreshes the widget, sets the
 * activity result and finishes; widgetId must be resolved in onCreate before that.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.fragments

import android.app.Activity.RESULT_OK
import android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.android.feature.widget_impl.databinding.DomofonWidgetSingleFragmentBinding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.widget_impl.analytics.WidgetAnalyticsEvent
import net.calmelor.feature.widget_impl.analytics.WidgetScreenEvent
import net.calmelor.feature.widget_impl.intercom.IntercomSingleWidget
import net.calmelor.feature.widget_impl.intercom.presenter.outlines.IntercomOutline
import net.calmelor.feature.widget_impl.intercom.presenter.outlines.IntercomSelectedOutline
import net.calmelor.feature.widget_impl.intercom.presenter.outlines.WidgetSettingType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage

class IntercomWidgetFragment : BaseWidgetFragment(R.layout.domofon_widget_single_fragment) {

    private val viewModel: WidgetConfigureViewModel by viewModels { factory }

    /**
     * Mirrors whether intercomToAdd currently holds a door; showLoading and handleSuccessState
     * reapply it, so the ready button keeps its enabled state after those views are redrawn.
     */
    private var isActiveButton: Boolean = false
    /**
     * Stays 0 if the activity supplies no widget id; it is both the key the door is saved under
     * and the extra returned in the result.
     */
    private var widgetId: Int = 0
    /**
     * Empty means no filter; onClearSearchView checks for empty to skip a redundant reload.
     */
    private var currentSearchText = String.empty()
    private var canSearch = false
    private var totalPageCount = 1
    private var currentPage = 1

    private val binding: DomofonWidgetSingleFragmentBinding by viewBinding(DomofonWidgetSingleFragmentBinding::bind)

    private val searchListener = object : SearchView.OnQueryTextListener {
        // Searching runs only on submit, not on each keystroke; returning false keeps the
        // SearchView's default submit handling.
        override fun onQueryTextSubmit(query: String): Boolean {
            currentSearchText = query
            getIntercomList()
            return false
        }

        override fun onQueryTextChange(newText: String) = false
    }

    /**
     * Returning false lets the SearchView clear and collapse as usual after the filter is reset.
     */
    private val closeSearchListener = SearchView.OnCloseListener {
        onClearSearchView()
        return@OnCloseListener false
    }

    /**
     * One adapter serves two outline types: clicks on unselected items add the door, clicks on
     * selected items remove it.
     */
    private val adapter: OutlinesAdapter by lazy {
        OutlinesAdapter(
            listOf(
                IntercomOutline(::handleItemClick),
                IntercomSelectedOutline(::handleSelectedItemClick)
            )
        )
    }

    /**
     * Null states are ignored; every other state goes to exactly one of the three handlers below.
     */
    private val intercomListObserver = Observer<UIState<List<WidgetSettingType>?>?> { state ->
        state ?: return@Observer

        state.handleState(
            loadingDelegate = { handleLoadingState() },
            errorDelegate = { handleErrorState(it) },
            successDelegate = { handleSuccessState(it) }
        )
    }

    /**
     * A null door means nothing is selected, so the ready button is disabled.
     */
    private val intercomToAddObserver = Observer<DoorInfo?> { item ->
        val hasItemToAdd = item != null
        isActiveButton = hasItemToAdd
        binding.widgetListReadyBtn.isEnabled = hasItemToAdd
    }

    private val canSearchObserver = Observer<Boolean> { canSearch = it }

    private val totalPageCountObserver = Observer<Int> { totalPageCount = it }

    private val dialogStateObserver = Observer<DialogState> {
        StateDialogFragment
            .instance(it)
            .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    /**
     * Draws a divider under each visible child, spanning the parent's width inside its horizontal
     * padding. For example, a child bottom of 120, a bottom margin of 8 and an intrinsic height of
     * 2 give bounds from 128 to 130. If the drawable resolves to null, nothing is drawn.
     */
    private val decorator = object : RecyclerView.ItemDecoration() {
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.widget_item_divider)

            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight


            dividerDrawable?.let {
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + it.intrinsicHeight
                    it.setBounds(left, top, right, bottom)
                    it.draw(canvas)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // If the base class yields no id, the previous value is kept, which is 0 on first
        // creation.
        widgetId = super.setWidgetId(requireActivity()) ?: widgetId
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Requested before the observers are attached; LiveData hands its latest value to an
        // observer once it is registered, so the result is not lost.
        getIntercomList()

        binding.widgetRecyclerView.apply {
            itemAnimator = null
            adapter = this@IntercomWidgetFragment.adapter
            addItemDecoration(decorator)
        }
        // Default action; handleSuccessState replaces this listener depending on whether the list
        // is empty.
        binding.widgetListReadyBtn.setOnClickListener { viewModel.saveSingleWidget() }
        viewModel.intercomList.observe(viewLifecycleOwner, intercomListObserver)
        viewModel.canSearch.observe(viewLifecycleOwner, canSearchObserver)
        viewModel.totalPageCount.observe(viewLifecycleOwner, totalPageCountObserver)
        viewModel.dialogState.observe(viewLifecycleOwner, dialogStateObserver)
        with(viewModel) {
            // Retry reloads with the same search text and page.
            onRetryWidgetListClick.observe(viewLifecycleOwner) { getIntercomList() }
            // Cancel and unauthorized both end configuration without saving.
            onCancelRepeatWidgetListClick.observe(viewLifecycleOwner) { finishConfig() }
            onUnauthorizedWidgetListClick.observe(viewLifecycleOwner) { finishConfig() }
            onCancelSingleWidgetListClick.observe(viewLifecycleOwner) { it.toggle() }
            onSaveSingleWidgetListClick.observe(viewLifecycleOwner) { completeSetup(it) }
            intercomToAdd.observe(viewLifecycleOwner, intercomToAddObserver)

            // When the user is not authenticated, the Unauthorized dialog is shown and the
            // progress is hidden. handleErrorState returns early in this case, so no error dialog
            // replaces it.
            if (!viewModel.isAuthed()) {
                viewModel.updateDialog(WidgetConfigureViewModel.DialogWidgetState.Unauthorized)
                showLoading(false)
            }
        }
    }

    @Deprecated("")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_intercom_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        val searchItem = menu.findItem(R.id.menu_search)
        // Assumes the menu item's action view is a SearchView; any other type throws here.
        val searchView = searchItem.actionView as SearchView
        initSearchView(searchView)
        searchView.setOnCloseListener(closeSearchListener)
        searchView.setOnQueryTextListener(searchListener)
    }

    /**
     * Show/hide loading state
     *
     * @param isLoading is visible loading state
     */
    private fun showLoading(isLoading: Boolean) {
        // Also hides the lock views and subtitle; setVisibleList shows the right ones again after
        // a successful load.
        binding.widgetRecyclerView.setVisibility(!isLoading)
        binding.widgetListProgress.setVisibility(isLoading)
        binding.widgetLock.setGone()
        binding.widgetLockText.setGone()
        binding.widgetListSubtitle.setGone()
        binding.widgetListReadyBtn.isEnabled = isActiveButton
    }

    /**
     * Show the list, or the empty state when there is nothing to show
     *
     * @param list data for show on the page
     */
    private fun handleSuccessState(list: List<WidgetSettingType>?) {
        showLoading(false)
        // For an empty or null list, the button is repurposed to open the yard section, and it is
        // enabled only for authenticated users.
        if (list.isNullOrEmpty()) {
            setVisibleList(false)
            with(binding.widgetListReadyBtn) {
                setOnClickListener {
                    SectionNavigator.toRootSection(requireActivity(), RootPage.YARD)
                }
                isEnabled = viewModel.isAuthed()
            }
        } else {
            // For a non-empty list, the save listener is restored in case an earlier empty result
            // had replaced it.
            setVisibleList(true)
            with(binding.widgetListReadyBtn) {
                setOnClickListener { viewModel.saveSingleWidget() }
                isEnabled = isActiveButton
            }
            adapter.submitList(list)
        }
    }

    /**
     * Errors are dropped while unauthenticated, because the Unauthorized dialog is already shown.
     */
    private fun handleErrorState(errorMsg: String?) {
        if (!viewModel.isAuthed()) return
        viewModel.updateDialog(WidgetConfigureViewModel.DialogWidgetState.Error(errorMsg))
        showLoading(false)
    }

    private fun handleLoadingState() { showLoading(true) }

    fun handleItemClick(item: DomofonRelays) {
        // The alias is the relay type, a space, then the entrance number or nothing. For example,
        // "Gate" with entrance 3 gives "Gate 3", and a null entrance gives "Gate " with a trailing
        // space.
        val relayTitle = "${item.relayType} ${item.entranceNum ?: ""}"
        val infoItem = DoorInfo(address = item.address, relayId = item.relayId, alias = relayTitle)
        viewModel.addNewElement(infoItem)
    }

    fun handleSelectedItemClick(item: DomofonRelays) {
        // The same fields and alias format are used as when adding, so this DoorInfo describes the
        // same door.
        val relayTitle = "${item.relayType} ${item.entranceNum ?: ""}"
        val infoItem = DoorInfo(address = item.address, relayId = item.relayId, alias = relayTitle)
        viewModel.deleteElement(infoItem)
    }

    /**
     * The door is saved before the widget is refreshed, so the update can read it. The result is
     * set before finish so the launcher receives RESULT_OK.
     */
    private fun completeSetup(doorInfo: DoorInfo) {
        saveDoorInfo(doorInfo)
        updateWidget()
        setResultWidget()

        viewModel.trackEvent(
            WidgetAnalyticsEvent.WIDGET_LIL_ADD_ON_SCREEN,
            WidgetScreenEvent.WIDGET_LIL_ADD_ON_SCREEN
        )

        requireActivity().finish()
    }

    private fun saveDoorInfo(doorInfo: DoorInfo) {
        viewModel.saveDoor(widgetId, doorInfo)
    }

    private fun updateWidget() =
        IntercomSingleWidget.updateWidget(requireActivity())

    private fun setResultWidget(): Intent {
        // The app widget configuration result carries the widget id under EXTRA_APPWIDGET_ID.
        val resultValue = Intent().putExtra(EXTRA_APPWIDGET_ID, widgetId)
        requireActivity().setResult(RESULT_OK, resultValue)
        return resultValue
    }

    /**
     * Get intercom list
     *
     * @see viewModel
     */
    private fun getIntercomList() {
        // Always sends the current search text together with currentPage.
        viewModel.getIntercomList(currentSearchText, currentPage)
    }

    /**
     * Show/hide page block
     *
     * @param isVisible is list visible
     */
    private fun setVisibleList(isVisible: Boolean) {
        binding.widgetLock.setVisibility(!isVisible)
        binding.widgetLockText.setVisibility(!isVisible)
        binding.widgetListSubtitle.setVisibility(isVisible)
        binding.widgetRecyclerView.setVisibility(isVisible)
        // The label follows the button's role: save when the list is shown, go to the yard
        // otherwise.
        binding.widgetListReadyBtn.text = if (isVisible) getString(R.string.widget_list_save_button)
        else getString(R.string.widget_go_to_yard)
    }

    private fun onClearSearchView() {
        // With no filter active there is nothing to reset, so no reload is made.
        if (currentSearchText.isEmpty()) return
        currentSearchText = String.empty()
        getIntercomList()
    }

    companion object {
        private const val SINGLE_WIDGET = "single_widget"

        @JvmStatic
        internal fun newInstance(isSingleWidget: Boolean = true): IntercomWidgetFragment {
            return IntercomWidgetFragment().apply {
                arguments = Bundle().apply { putBoolean(SINGLE_WIDGET, isSingleWidget) }
            }
        }
    }
}
