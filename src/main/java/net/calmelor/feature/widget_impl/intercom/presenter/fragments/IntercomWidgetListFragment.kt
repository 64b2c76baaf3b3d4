/*
 * Configures an intercom list home-screen widget by showing a searchable list of intercom relays
 * next to a second list of the doors the user has chosen. Taps on relays only call the view
 * model's add or delete methods. The results come back through LiveData observers, which change
 * the chosen-door adapter and the isActiveButton flag that enables the ready button. The ready
 * button first opens a save dialog and later saves directly. Once the relay list is empty, it
 * sends the user to the yard section instead. widgetId is set in onCreate before onViewCreated
 * uses it as the key for loading and saving the chosen doors.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.fragments

import android.app.Activity
import android.appwidget.AppWidgetManager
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
import net.calmelor.android.feature.widget_impl.databinding.DomofonWidgetListFragmentBinding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.widget_impl.analytics.WidgetAnalyticsEvent
import net.calmelor.feature.widget_impl.analytics.WidgetScreenEvent
import net.calmelor.feature.widget_impl.getIntercomWidgetAlias
import net.calmelor.feature.widget_impl.intercom.IntercomListWidget
import net.calmelor.feature.widget_impl.intercom.presenter.adapters.WidgetConfigureDoorInfoAdapter
import net.calmelor.feature.widget_impl.intercom.presenter.outlines.IntercomOutline
import net.calmelor.feature.widget_impl.intercom.presenter.outlines.IntercomSelectedOutline
import net.calmelor.feature.widget_impl.intercom.presenter.outlines.WidgetSettingType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.utils.dpToPx
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage

class IntercomWidgetListFragment : BaseWidgetFragment(R.layout.domofon_widget_list_fragment) {

    private val viewModel by viewModels<WidgetConfigureViewModel> { factory }
    private val binding by viewBinding(DomofonWidgetListFragmentBinding::bind)

    /**
     * Sent with every list request; nothing in this class changes it from 1.
     */
    private var currentPage = 1
    /**
     * Last submitted query; reset to empty only when the search view is closed.
     */
    private var currentSearchText = ""
    private var widgetAdapter = WidgetConfigureDoorInfoAdapter()

    private val searchListener = object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
        // The list reloads only on submit, not on every keystroke; returning false leaves the
        // SearchView's default submit handling in place.
        override fun onQueryTextSubmit(query: String): Boolean {
            this@IntercomWidgetListFragment.currentSearchText = query
            getIntercomList()
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            return false
        }
    }

    /**
     * Returning false lets the SearchView carry out its normal close after the query is reset.
     */
    private val closeSearchListener = androidx.appcompat.widget.SearchView.OnCloseListener {
        onClearSearchView()
        false
    }

    /**
     * Unselected rows route taps to the add path and selected rows to the delete path.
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
     * True when the hosting activity's intent carries EXTRAS_KEY set to true; it only switches the
     * ready button's label.
     */
    private var created = false
    /**
     * Stays 0 if setWidgetId returns null, so the saved list would then be keyed as "0".
     */
    private var widgetId = 0
    /**
     * Tracks whether the chosen-door list has entries; showLoading and handleSuccessState copy it
     * into the ready button's enabled state.
     */
    private var isActiveButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Must run before onViewCreated, because initAdapter loads the stored list by this id.
        setWidgetId(requireActivity())?.let { widgetId = it }
        viewModel.trackEvent(
            event = WidgetAnalyticsEvent.WIDGET_LIST_SETTINGS_PRESS,
            screenEvent = WidgetScreenEvent.WIDGET_LIST_SETTINGS_PRESS
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackEvent(
            event = WidgetAnalyticsEvent.WIDGET_SETTINGS_VIEW,
            screenEvent = WidgetScreenEvent.WIDGET_SETTINGS_VIEW
        )
        // initAdapter must come before setControls, because it sets created, which decides the
        // button label.
        initAdapter()
        setControls()
        getIntercomList()
        initObservers()
        // Unauthorized users get a dialog and the spinner is hidden; otherwise the description
        // shows only when no doors are chosen yet.
        if (!viewModel.isAuthed()) {
            viewModel.updateDialog(WidgetConfigureViewModel.DialogWidgetState.Unauthorized)
            showLoading(false)
        } else {
            setDescVisibility(widgetAdapter.itemCount == 0)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_intercom_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        val searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        initSearchView(searchView)
        searchView.setOnCloseListener(closeSearchListener)
        searchView.setOnQueryTextListener(searchListener)
        searchView.setOnSearchClickListener {
            viewModel.trackEvent(
                event = WidgetAnalyticsEvent.WIDGET_SETTINGS_FIND_CLICK,
                screenEvent = WidgetScreenEvent.WIDGET_SETTINGS_FIND_CLICK
            )
        }
    }

    private fun initObservers() {
        viewModel.intercomList.observe(viewLifecycleOwner, intercomListObserver)
        viewModel.intercomToAdd.observe(viewLifecycleOwner, intercomToAddObserver)
        // A retry from the error dialog reloads with the current query and page.
        viewModel.onRetryWidgetListClick.observe(viewLifecycleOwner) {
            getIntercomList()
        }
        viewModel.intercomToDelete.observe(viewLifecycleOwner, intercomToDeleteObserver)
        viewModel.dialogState.observe(viewLifecycleOwner, dialogStateObserver)
        viewModel.onSaveWidgetListClick.observe(viewLifecycleOwner) { saveData() }
        viewModel.onUnauthorizedWidgetListClick.observe(viewLifecycleOwner) { finishConfig() }
    }

    private fun initAdapter() {
        // This flag is read from the activity's intent, not from the fragment arguments.
        created = requireActivity().intent.getBooleanExtra(EXTRAS_KEY, false)
        // A null result shows the description; an empty list is still set on the adapter, but
        // isActiveButton stays false.
        val initList = viewModel.loadList(widgetId.toString())
        if (initList != null) {
            widgetAdapter.listAdapter = initList
        } else {
            setDescVisibility(true)
        }
        isActiveButton = !initList.isNullOrEmpty()
        with(binding.widgetRecyclerView) {
            // Without an item animator, list updates apply immediately with no change animations.
            itemAnimator = null
            adapter = this@IntercomWidgetListFragment.adapter
            // Both recyclers share one decorator instance, which is built when the fragment is
            // constructed.
            addItemDecoration(decorator)
        }
        with(binding.widgetListRecyclerView) {
            adapter = widgetAdapter
            itemAnimator = null
            addItemDecoration(decorator)
        }
    }

    private fun setControls() {
        val saveUpdateBtn = binding.widgetListReadyBtn
        // If the flag is not set, the label comes from the layout.
        if (created) saveUpdateBtn.text = getString(R.string.widget_save_button)
        saveUpdateBtn.setOnClickListener(onSaveClickListener)
    }

    /**
     * The list is saved before the widget update is requested. The result is then set and the
     * activity finishes.
     */
    private fun saveData() {
        viewModel.saveList(widgetId.toString(), widgetAdapter.list)
        updateWidget()
        setResultWidget()
        viewModel.trackEvent(
            event = WidgetAnalyticsEvent.WIDGET_LIST_ADD_ON_SCREEN,
            screenEvent = WidgetScreenEvent.WIDGET_LIST_ADD_ON_SCREEN
        )
        requireActivity().finish()
    }

    private fun setDescVisibility(descVisible: Boolean) {
        // The chosen-door list and its empty-state description are never visible at the same time.
        binding.widgetListRecyclerView.setVisibility(!descVisible)
        binding.widgetListDesc.setVisibility(descVisible)
    }

    private fun updateWidget(): Intent {
        return IntercomListWidget.updateWidget(requireActivity(), widgetId)
    }

    private fun setResultWidget(): Intent {
        // A widget configuration activity must return RESULT_OK with EXTRA_APPWIDGET_ID for the
        // launcher to place the widget.
        val result = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        requireActivity().setResult(Activity.RESULT_OK, result)
        return result
    }

    /**
     * A non-empty result replaces the dialog-opening listener with a direct save. An empty one
     * turns the button into a link to the yard, enabled only for authed users.
     */
    private fun handleSuccessState(list: List<WidgetSettingType>?) {
        showLoading(false)
        if (!list.isNullOrEmpty()) {
            setVisibleList(true)
            binding.widgetListReadyBtn.setOnClickListener { saveData() }
            binding.widgetListReadyBtn.isEnabled = isActiveButton
            adapter.submitList(list)
        } else {
            setVisibleList(false)
            binding.widgetListReadyBtn.apply {
                setOnClickListener {
                    viewModel.trackEvent(
                        event = WidgetAnalyticsEvent.WIDGET_SETTINGS_TO_YARD_CLICK,
                        screenEvent = WidgetScreenEvent.WIDGET_SETTINGS_TO_YARD_CLICK
                    )
                    SectionNavigator.toRootSection(requireActivity(), RootPage.YARD)
                }
                isEnabled = viewModel.isAuthed()
            }
        }
    }

    /**
     * Errors produce a dialog only when the user is authed; the unauthorized case already gets its
     * own dialog in onViewCreated.
     */
    private fun handleErrorState(errorMessage: String?) {
        if (viewModel.isAuthed()) {
            viewModel.updateDialog(WidgetConfigureViewModel.DialogWidgetState.Error(errorMessage))
            showLoading(false)
        }
    }

    private fun handleLoadingState() {
        showLoading(true)
    }

    /**
     * The lock views and subtitle are always hidden here; only setVisibleList shows them again
     * after a successful load.
     */
    private fun showLoading(isLoading: Boolean) {
        with(binding) {
            widgetRecyclerView.setVisibility(!isLoading)
            widgetListProgress.setVisibility(isLoading)
            widgetLock.setGone()
            widgetLockText.setGone()
            widgetListSubtitle.setGone()
            this.widgetListReadyBtn.isEnabled = isActiveButton
        }
    }

    private fun setVisibleList(isVisible: Boolean) {
        with(binding) {
            widgetLock.setVisibility(!isVisible)
            widgetLockText.setVisibility(!isVisible)
            widgetListSubtitle.setVisibility(isVisible)
            widgetRecyclerView.setVisibility(isVisible)
            widgetListReadyBtn.text = if (isVisible) {
                getString(R.string.widget_list_save_button)
            } else {
                getString(R.string.widget_go_to_yard)
            }
        }
    }

    /**
     * Reloads only if a query was active, so closing an empty search sends no request.
     */
    private fun onClearSearchView() {
        if (currentSearchText.isNotEmpty()) {
            currentSearchText = String.empty()
            getIntercomList()
        }
    }

    private fun getIntercomList() {
        viewModel.getIntercomList(currentSearchText, currentPage)
    }

    /**
     * The adapter is not touched here; the added door arrives later through intercomToAddObserver.
     */
    private fun handleItemClick(item: DomofonRelays) {
        val doorInfo = item.toDoorInfo()
        viewModel.addNewElement(doorInfo, false)
    }

    private fun handleSelectedItemClick(item: DomofonRelays) {
        val doorInfo = item.toDoorInfo()
        viewModel.deleteElement(doorInfo, false)
    }

    /**
     * Every converted relay gets the same alias, taken from getIntercomWidgetAlias for the current
     * context.
     */
    private fun DomofonRelays.toDoorInfo(): DoorInfo {
        return DoorInfo(
            address = address,
            relayId = relayId,
            alias = getIntercomWidgetAlias(requireContext())
        )
    }

    // Draws a divider under every child except the last one
    private val decorator = object : RecyclerView.ItemDecoration() {

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The drawable is fetched on every draw pass; if it is null, nothing is drawn.
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.widget_item_divider)
            if (drawable != null) {
                // The divider is inset by half of spacing_ms on the left and half of spacing_xxl
                // on the right, both read in pixels.
                val left = parent.left + (resources.getDimension(net.calmelor.android.library.core_common_ui.R.dimen.spacing_ms).toInt() / 2)
                val right = parent.right - (resources.getDimension(net.calmelor.android.library.core_common_ui.R.dimen.spacing_xxl).toInt() / 2)

                (0 until parent.childCount - 1).forEach { i ->
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Each divider starts at the child's bottom edge plus its bottom margin and is
                    // as tall as the drawable's intrinsic height.
                    val top = child.bottom + params.bottomMargin

                    drawable.setBounds(left, top, right, drawable.intrinsicHeight + top)
                    drawable.draw(c)
                }
            }
        }
    }

    /**
     * A null value is ignored. Any non-null door hides the description and activates the button,
     * even when it turns out to be a duplicate.
     */
    private val intercomToAddObserver = Observer<DoorInfo?> {
        it?.let { doorInfo ->
            setDescVisibility(false)
            isActiveButton = true
            // Duplicates are detected by relayId alone. A second tap on relay 7 adds nothing and
            // does not scroll, because one entry with relayId 7 is already counted.
            if (widgetAdapter.list.count { doorInfo.relayId == it.relayId } == 0) {
                widgetAdapter.addItem(doorInfo)
                // After the add, itemCount - 1 is the index of the new last item, so the list
                // scrolls to it.
                binding.widgetListRecyclerView.scrollToPosition(widgetAdapter.itemCount - 1)
            }
        }
    }
    /**
     * handleState dispatches to the success, error or loading handler; a null state is ignored.
     */
    private val intercomListObserver = Observer<UIState<List<WidgetSettingType>?>?> {
        it?.handleState(
            ::handleSuccessState,
            ::handleErrorState,
            ::handleLoadingState
        )
    }

    /**
     * The position is found with indexOf, so the whole DoorInfo, not just relayId, must be equal
     * to an entry for it to be removed.
     */
    private val intercomToDeleteObserver = Observer<DoorInfo?> {
        it?.let { doorInfo ->
            widgetAdapter.list.indexOf(doorInfo).takeIf { it != -1 }?.let { position ->
                widgetAdapter.removeItem(position)
            }
            // Emptiness is checked again even when nothing was removed, so the description and
            // button state always match the adapter.
            val isEmptyList = widgetAdapter.itemCount == 0
            setDescVisibility(isEmptyList)
            isActiveButton = !isEmptyList
        }
    }

    /**
     * Each emitted state shows a new dialog under the same tag. showAllowingStateLoss lets it be
     * committed even after the fragment's state is saved.
     */
    private val dialogStateObserver = Observer<DialogState> { state ->
        StateDialogFragment
            .instance(state)
            .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    /**
     * The first click only opens the save dialog; saving happens when the dialog's confirmation
     * arrives through onSaveWidgetListClick.
     */
    private val onSaveClickListener = View.OnClickListener {
        viewModel.updateDialog(WidgetConfigureViewModel.DialogWidgetState.Save)
    }

    companion object {
        /**
         * Boolean intent extra that is read into created.
         */
        private const val EXTRAS_KEY = "settingListWidget"
    }
}
