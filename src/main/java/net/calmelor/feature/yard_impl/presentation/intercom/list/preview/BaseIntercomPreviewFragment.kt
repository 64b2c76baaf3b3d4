/*
 * Shows a preview of intercoms (DomofonRelays) in a RecyclerView through an injected
 * YardIntercomAdapter, and turns adapter callbacks and clicks into section navigation. Subclasses
 * supply the views, the entry-code handler, an availability snapshot and whether this is the main
 * list. Injection runs in onAttach; onViewCreated then registers the app-review launcher and wires
 * the adapter before any data arrives. The host pushes data through onListLoaded and availability
 * through onOpenBtnAvailabilityChanged, and on the main list the snapshot gates item and "more"
 * clicks.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.preview

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.activity
import com.calmelor.extensions.setGone
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.utils.showView
import net.calmelor.feature.yard_impl.data.model.YardBlockingInfo
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.checkServiceAvailability
import net.calmelor.feature.yard_impl.data.model.showBlockAlert
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.intercom.list.adapter.YardIntercomAdapter
import net.calmelor.feature.yard_impl.presentation.utils.HorizontalMarginItemDecoration
import net.calmelor.feature.yard_impl.utils.interfaces.IntercomShortListClickListener
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

internal abstract class BaseIntercomPreviewFragment(id: Int) : Fragment(id), IntercomShortListClickListener {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var yardAdapter: YardIntercomAdapter

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    /**
     * Lazy, so appReviewFeatureApi is read only after injection in onAttach; the first read
     * happens in onViewCreated.
     */
    private val appReview: AppReview by lazy { appReviewFeatureApi.appReview() }

    abstract val rootView: View?
    abstract val recyclerView: RecyclerView?
    abstract val fullListBtn: View?
    abstract fun getEntryCodes(data: DomofonRelays)
    abstract val snapshotAvailability: YardServicesAvailability?
    abstract val isMainList: Boolean

    override fun onAttach(context: Context) {
        // The component must be initialised before getComponent and inject, and both run before
        // super.onAttach, so injected fields are set before the Fragment's own attach work.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher is bound to viewLifecycleOwner, so it is registered again for each new
        // view.
        setAppReviewLauncher()
        setupViews()
    }

    private fun setupViews() {
        // The adapter is injected once per fragment, but its callbacks are reassigned each time
        // the view is created, so they point at this fragment's current state.
        yardAdapter.onReviewLaunchRequested = { requestAppReview() }
        yardAdapter.clickListener = this
        yardAdapter.isMainList = isMainList
        yardAdapter.navigateToManual = { toWidgetManual() }
        yardAdapter.navigateToOpenServiceSettings = { toNotificationSettings() }
        yardAdapter.openFailedAction = { getEntryCodes(it) }

        recyclerView?.apply {
            isNestedScrollingEnabled = false
            adapter = yardAdapter
            addItemDecoration(HorizontalMarginItemDecoration(requireContext()))
        }

        fullListBtn?.setOnClickListener { onFullListBtnClick() }
    }

    private fun setAppReviewLauncher() {
        appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)
    }

    fun onOpenBtnAvailabilityChanged(availability: YardServicesAvailability?) {
        // A null availability counts as available and clears the interceptor; only an explicitly
        // unavailable value installs one that shows the block info instead of opening.
        if (availability != null && !availability.isAvailable) {
            setOpenBtnInterceptor { showBlockInfo(availability.blockingInfo) }
        } else {
            setOpenBtnInterceptor(null)
        }
    }

    private fun setOpenBtnInterceptor(listener: (() -> Unit)?) {
        yardAdapter.setOpenBtnInterceptor(listener)
    }

    private fun showBlockInfo(blockingInfo: YardBlockingInfo) {
        showBlockAlert(blockingInfo, this::toSection)
    }

    fun onListLoaded(data: List<DomofonRelays>?) {
        // Null and empty lists are handled the same way: the root view is hidden and the adapter
        // keeps whatever list it had before.
        val items = data?.takeIf { it.isNotEmpty() }
        if (items != null) {
            onIntercomsUpdated(items)
        } else {
            hideRootView()
        }
    }

    private fun onIntercomsUpdated(data: List<DomofonRelays>) {
        // The snapshot is applied before submitList so the new items bind with the current flag; a
        // null snapshot leaves the adapter's flag unchanged.
        snapshotAvailability?.let { yardAdapter.isAvailable = it.isAvailable }

        yardAdapter.submitList(data)

        // onListLoaded passes only non-empty lists here, so the root view is shown on every
        // update.
        if (data.isNotEmpty()) {
            showRootView()
        }

        // On the main screen the full-list button is only needed when the preview can't show every item
        fullListBtn?.visibility = if (isMainList && data.size <= MIN_LIST_SIZE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onItemClick(item: DomofonRelays) {
        // On the main list the click passes through checkServiceAvailability with the snapshot and
        // toSection as the redirect target; elsewhere it navigates directly. The analytics event
        // is tracked on every click, whether or not navigation happened.
        if (isMainList) {
            checkAvailability { navigateToDetails(item) }
        } else {
            navigateToDetails(item)
        }

        analytics.get().trackApi().trackEvent(AnalyticsEvent.YARD_DOMOFON_ITEM_CLICK)
    }

    override fun onMoreClick() {
        if (isMainList) {
            checkAvailability { navigateToList() }
        } else {
            navigateToList()
        }
    }

    /**
     * Unlike onMoreClick, the full-list button navigates without any availability check.
     */
    private fun onFullListBtnClick() {
        navigateToList()
        analytics.get().trackApi().trackEvent(AnalyticsEvent.YARD_DOMOFON_LIST_CLICK)
    }

    private fun checkAvailability(listener: () -> Unit) {
        checkServiceAvailability(snapshotAvailability, this::toSection, listener)
    }

    private fun navigateToDetails(item: DomofonRelays) {
        // Details open through the preload section with the clicked relay and the single-intercom
        // flag set to false.
        navigateToIntercoms(AppSection.DOMOFONS_PRELOAD, mapOf(INTERCOM_RELAYS_KEY to item, INTERCOM_SINGLE_KEY to false))
    }

    private fun navigateToList() {
        navigateToIntercoms(
                AppSection.DOMOFONS,
                mapOf(
                        SHOW_OPTION_MENU_KEY to false,
                        SHOW_MAIN_LIST_KEY to isMainList,
                ),
        )
    }

    private fun navigateToIntercoms(section: AppSection, params: Map<String, Any>) {
        sectionNavigator.toSection(requireActivity(), section, params)
    }

    private fun toWidgetManual() {
        sectionNavigator.toSection(requireActivity(), AppSection.INTERCOM_WIDGET_MANUAL)
    }

    private fun toNotificationSettings() {
        sectionNavigator.toSection(requireActivity(), AppSection.DOMOFON_NOTIFICATIONS_SETTINGS)
    }

    private fun toSection(section: AppSection) {
        sectionNavigator.toSection(requireActivity(), section)
    }

    private fun showRootView() {
        rootView?.showView()
    }

    private fun hideRootView() {
        rootView?.setGone()
    }

    private fun requestAppReview() {
        // context.activity() can yield null, for example once the fragment is detached; in that
        // case, or if the activity is destroyed, no review is requested.
        context.activity()?.let { activity ->
            if (!activity.isDestroyed) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The block runs once when the view is RESUMED, so requestReview fires once
                    // per request. It is cancelled when the view lifecycle ends.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        appReview.requestReview(activity, "openDomofon")
                        // Cancelling the outer launch also ends repeatOnLifecycle, which would
                        // otherwise run the block again every time the view returns to RESUMED.
                        this@launch.cancel()
                    }
                }
            }
        }
    }

    companion object {
        private const val INTERCOM_RELAYS_KEY = "intercomRelays"
        private const val INTERCOM_SINGLE_KEY = "hasIntercomSingle"

        private const val SHOW_OPTION_MENU_KEY = "showOptionsMenu"
        private const val SHOW_MAIN_LIST_KEY = "showMainIntercoms"

        /**
         * This is the largest main-list size at which the full-list button stays hidden.
         */
        private const val MIN_LIST_SIZE = 3
    }
}
