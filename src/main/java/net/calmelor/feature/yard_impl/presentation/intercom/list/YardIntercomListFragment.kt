/*
 * Shows the user's intercom relays in a list and lets them open details, search, chat, entry codes
 * or delete items, depending on the showMainIntercoms navigation argument. In onAttach the
 * injected fields are filled. onViewCreated then sets up the review launcher, the menu, the views,
 * the observers and the open-failure receiver, in that order. The view model's list decides what
 * happens next: an empty list finishes the activity, and a single item in main mode jumps straight
 * to its details. Otherwise the list goes to the adapter, and the shared showMenu flag controls
 * whether the search item shows. Main mode adds the open-button blocking interceptor, the
 * auto-start banner and entry codes, while the other mode adds swipe-to-delete and a delete
 * showcase.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.activity
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.showMessage
import io.sellmair.evas.Events
import io.sellmair.evas.collectEvents
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardIntercomListBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.utils.findNavControllerOrNull
import net.calmelor.feature.yard_data_api.api.utils.trimIntercomAddress
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.feature.yard_impl.data.model.YardBlockingInfo
import net.calmelor.feature.yard_impl.data.model.showBlockAlert
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler
import net.calmelor.feature.yard_impl.presentation.intercom.entry_codes.YardEntryCodesBottomSheet
import net.calmelor.feature.yard_impl.presentation.intercom.list.adapter.YardIntercomListAdapter
import net.calmelor.feature.yard_impl.utils.interfaces.IntercomListClickListener
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.events.ActionIntercomOpenFailed
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_common_ui.utils.SwipeController
import net.calmelor.library.core_common_ui.utils.SwipeControllerActions
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.materialbanner.BannerLayout
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.IntercomUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.TutorialContentGravity
import uk.co.deanwild.materialshowcaseview.onboarding.OnBoarding
import uk.co.deanwild.materialshowcaseview.target.TargetImageDirection
import uk.co.deanwild.materialshowcaseview.target.TargetImageType

/**
 * Acts as the adapter's click listener through onItemClick and as the activity's menu provider,
 * and takes appEvents from Koin through KoinComponent.
 */
internal class YardIntercomListFragment
    : Fragment(R.layout.fragment_yard_intercom_list), IntercomListClickListener,
    MenuProvider, KoinComponent {
    // The viewModels delegate is lazy, so this factory only has to be set before the view model is
    // first used in onCreate; onAttach injects it before then.
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: YardIntercomListViewModel by viewModels { factory }

    @Inject
    lateinit var openButtonHandler: OpenButtonHandler

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    // Resolved through Koin rather than @Inject, and used as the coroutine context when collecting
    // open-failure events.
    private val appEvents: Events by inject()

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    // Lazy, so appReviewFeatureApi is already injected by the time the first call to
    // setAppReviewLauncher reads this.
    private val appReview: AppReview by lazy {
        appReviewFeatureApi.appReview()
    }

    private val args by navArgs<YardIntercomListFragmentArgs>()

    // True means the main intercom list; most optional features below branch on this value.
    private val showMainList by lazy {
        args.showMainIntercoms
    }

    private val binding: FragmentYardIntercomListBinding by viewBinding(FragmentYardIntercomListBinding::bind)

    // Written by onListLoaded and read only in onCreateMenu, so every change must be followed by
    // invalidateOptionsMenu to take effect.
    private var showMenu = false

    // Created on first use in setupViews. Because lazy is tied to the fragment instance,
    // openButtonHandler.init runs once and the same adapter is reused if the view is recreated.
    private val adapter: YardIntercomListAdapter by lazy {
        openButtonHandler.init { requestAppReview() }
        YardIntercomListAdapter(openButtonHandler, this@YardIntercomListFragment)
    }

    // initAndGet runs before getComponent, and injection happens before super.onAttach, so every
    // @Inject field is set before any later callback reads it.
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not on every view recreation.
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupViews creates the adapter and attaches it before observe can deliver
        // a list to onListLoaded.
        setAppReviewLauncher()
        addMenuProvider()
        setupViews()
        observe()
        registerIntercomOpenReceiver()
    }

    private fun setAppReviewLauncher() {
        appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)
    }

    private fun addMenuProvider() {
        val menuHost = requireActivity() as MenuHost
        // The provider is only active while the view is RESUMED and is removed when the view
        // lifecycle ends.
        menuHost.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.yard_list_menu, menu)
        // Search stays hidden until onListLoaded finds more items than viewModel.searchListSize.
        menu.findItem(R.id.yard_menu_search_btn)?.isVisible = showMenu
    }

    // Search returns toSearch's true, chat opens at viewModel.intercomBlockId, and any other item
    // returns false so other providers can handle it.
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.yard_menu_search_btn -> {
                toSearch()
            }

            R.id.yard_menu_question_btn -> {
                toChat(viewModel.intercomBlockId)
                true
            }

            else -> false
        }
    }

    private fun observe() {
        viewModel.getList(showMainList).observe(viewLifecycleOwner, listObserver)
        viewModel.isRefreshing().observe(viewLifecycleOwner, refreshingObserver)
        viewModel.onErrorMessage.observe(viewLifecycleOwner) { message ->
            showOnTopSnackbarRed(message)
        }
        viewModel.onSuccessMessage.observe(viewLifecycleOwner) { message ->
            showOnTopSnackbar(message)
        }

        // Only main mode observes availability, so in the other mode this fragment never sets
        // adapter.btnInterceptor.
        if (showMainList) {
            viewModel.openBtnAvailability.observe(viewLifecycleOwner, openBtnAvailabilityObserver)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each new entry-code value is handed to onNewEntryCodes while the view is at least
            // STARTED.
            viewModel.codes.collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { newCodes ->
                onNewEntryCodes(newCodes)
            }
        }
    }

    private fun onNewEntryCodes(codes: IntercomEntryCodes?) {
        // Null values or codes with hasCodes false show nothing.
        if (codes != null && codes.hasCodes) {
            YardEntryCodesBottomSheet.newInstance(codes).showOnce(parentFragmentManager)
        }
    }

    private fun setupViews() {
        requireActivity().setTitle(viewModel.getTitle(showMainList))

        // openFailedAction routes to getEntryCodes, which only fetches codes in main mode.
        adapter.apply {
            navigateToManual = ::toManual
            navigateToOpenServiceSettings = ::toOpenServiceSettings
            openFailedAction = ::getEntryCodes
        }
        binding.intercomsFullRV.adapter = adapter

        // Swipe-to-delete and its onboarding showcase exist only outside main mode.
        if (!showMainList) {
            setSwipeController()
        }
        setRefreshListener()
        setAutoStartBanner()
        if (!showMainList) {
            showDeleteShowcase()
        }
        setupSellingBanner()
    }

    private fun setupSellingBanner() {
        val sellingBannerContainer = binding.sellingBannerContainer
        // Ties disposal of the composition to the fragment view's lifecycle rather than to the
        // window.
        sellingBannerContainer.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        sellingBannerContainer.setContent {
            val advertising = rememberAdvertisingContent(AdvertisingScreen.DOMOFONS)
            // Only the first AdvertisingBannerBlock is rendered; banner is null while content is
            // absent or has no such block.
            val banner = advertising.value?.blocks
                ?.filterIsInstance<AdvertisingBannerBlock>()
                ?.firstOrNull()
            banner?.Render(Modifier)
            // Runs after every successful composition, so visibility tracks the current banner: no
            // block gives GONE, a block gives VISIBLE.
            SideEffect {
                sellingBannerContainer.setVisibility(
                    if (banner != null) View.VISIBLE else View.GONE,
                )
            }
        }
    }

    private fun setRefreshListener() {
        binding.yardListRefresh.setOnRefreshListener {
            viewModel.refresh(showMainList)
        }
    }

    private fun showRefreshing(isRefreshing: Boolean) {
        binding.yardListRefresh.isRefreshing = isRefreshing
    }

    // A null emission is ignored, so the adapter keeps the last list it received.
    private val listObserver = Observer<List<DomofonRelays>?> {
        if (it == null) return@Observer
        onListLoaded(it)
    }

    private val openBtnAvailabilityObserver = Observer<YardServicesAvailability?> {
        onOpenBtnAvailabilityChanged(it)
    }

    private val refreshingObserver = Observer<Boolean> {
        showRefreshing(it)
    }

    // Three cases. An empty list finishes the host activity. In main mode a list of exactly one
    // item skips to its single details screen. Otherwise the list is shown; for example, with
    // searchListSize 5, a list of 6 sets showMenu true and 5 sets it false.
    private fun onListLoaded(list: List<DomofonRelays>) {
        if (list.isEmpty()) {
            activity?.finish()
        } else if (showMainList && list.size == 1) {
            skipToDetails(list.first())
        } else {
            adapter.submitList(list)
            showMenu = list.size > viewModel.searchListSize
            activity?.invalidateOptionsMenu()
        }
    }

    private fun skipToDetails(item: DomofonRelays) {
        findNavController().safeNavigate(
            YardIntercomListFragmentDirections.toDetailSingle(item)
        )
    }

    // Regular item clicks use toDetails, while the single-item skip uses toDetailSingle.
    override fun onItemClick(item: DomofonRelays) {
        findNavController().safeNavigate(
            YardIntercomListFragmentDirections.toDetails(item)
        )
    }

    private fun onOpenBtnAvailabilityChanged(availability: YardServicesAvailability?) {
        when {
            // A null availability counts as available, which clears any interceptor set earlier.
            availability == null || availability.isAvailable -> {
                setOpenBtnInterceptor(null)
            }

            else -> {
                // The lambda captures this availability, so a later tap shows its blockingInfo,
                // and the alert can send the user to another section through toSection.
                setOpenBtnInterceptor { showBlockInfo(availability.blockingInfo) }
            }
        }
    }

    private fun showBlockInfo(blockingInfo: YardBlockingInfo) {
        showBlockAlert(blockingInfo, ::toSection)
    }

    private fun setOpenBtnInterceptor(interceptor: (() -> Unit)?) {
        adapter.btnInterceptor = interceptor
    }

    private fun toSection(section: AppSection) {
        sectionNavigator.toSection(requireActivity(), section)
    }

    // Uses findNavControllerOrNull so nothing happens when no controller is found, unlike the
    // findNavController calls elsewhere.
    private fun toManual() {
        findNavControllerOrNull()
            ?.safeNavigate(YardIntercomListFragmentDirections.toWidgetManual())
    }

    private fun toOpenServiceSettings() {
        findNavControllerOrNull()
            ?.safeNavigate(YardIntercomListFragmentDirections.toNotificationsSettings())
    }

    private fun toSearch(): Boolean {
        findNavController().safeNavigate(
            YardIntercomListFragmentDirections.toSearch()
        )
        return true
    }

    private fun toChat(blockId: String?) {
        // startBlockId is passed only when a block id exists; otherwise the chat section opens
        // with empty arguments.
        val args = if (blockId != null) hashMapOf("startBlockId" to blockId) else emptyMap()
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, args, false)
    }

    private fun setAutoStartBanner() {
        // The banner only appears in main mode when preferences ask for it. A device with no
        // auto-start intent stores false, so later checks stop here.
        if (showMainList && VoipPreferences.needAutoStartBanner()) {
            val intent = IntercomUtils.getAutoStartIntent(requireContext())
            if (intent != null) {
                showAutoStartBanner(binding.yardAutoStartBanner, intent)
            } else {
                VoipPreferences.storeAutoStartNeedShow(false)
            }
        }
    }

    private fun showAutoStartBanner(banner: BannerLayout, intent: Intent) {
        banner.showWithoutAnimation()
        // "Later" only dismisses and tracks an event, leaving the preference set so the banner can
        // show again next time.
        banner.setLeftButtonAction {
            banner.dismiss()
            onActionLater()
        }
        banner.setRightButtonAction {
            banner.dismiss()
            onActionToSettings(intent)
        }
        viewModel.trackEvent(AnalyticsEvent.DOMOFON_AUTOSTART_SHOWN)
    }

    private fun onActionLater() {
        viewModel.trackEvent(AnalyticsEvent.DOMOFON_AUTOSTART_LATER)
    }

    private fun onActionToSettings(intent: Intent) {
        // The preference is cleared before starting the activity, so the banner stays hidden even
        // if the settings screen fails to open with a SecurityException.
        VoipPreferences.storeAutoStartNeedShow(false)
        try {
            startActivity(intent)
            viewModel.trackEvent(AnalyticsEvent.DOMOFON_AUTOSTART_OPEN)
        } catch (e: SecurityException) {
            showMessage(getString(R.string.yard_intent_error_powersave))
            viewModel.trackEvent(AnalyticsEvent.DOMOFON_AUTOSTART_OPEN_FAIL)
        }
    }

    private fun registerIntercomOpenReceiver() {
        // This runs on the view's lifecycleScope, so it ends with the view, and starts UNDISPATCHED
        // so the collector subscribes before onViewCreated returns and catches failures sent right
        // after.
        viewLifecycleOwner.lifecycleScope.launch(appEvents, CoroutineStart.UNDISPATCHED) {
            collectEvents<ActionIntercomOpenFailed> { event ->
                showOnTopSnackbarRed(event.errorMessage ?: getString(R.string.intercom_open_failed_message))
            }
        }
    }

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    private val swipeControllerActions = object : SwipeControllerActions {
        override fun onActionSwiped(viewHolder: RecyclerView.ViewHolder) {
            super.onActionSwiped(viewHolder)
        }

        override fun onActionButtonClicked(position: Int) {
            // The position indexes the adapter's current list; nothing is deleted until the
            // confirm dialog's positive action runs.
            val item = adapter.currentList[position]
            showConfirmDeleteAlert(item)
        }
    }

    private fun setSwipeController() {
        val swipeController = SwipeController(swipeControllerActions, resourceProvider)
        // The decoration makes the swipe controller draw on each RecyclerView draw pass, while
        // ItemTouchHelper feeds it the swipe gestures.
        binding.intercomsFullRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                swipeController.onDraw(c)
            }
        })
        ItemTouchHelper(swipeController).attachToRecyclerView(binding.intercomsFullRV)
    }

    private fun showConfirmDeleteAlert(item: DomofonRelays) {
        // Builds the subtitle from the address parts joined by ", ". The entrance part is empty
        // when entranceNum is null, and the camera part is empty unless hasVideo equals 1; for
        // example, hasVideo 0 with no entrance leaves only the address.
        showStateAlert(
            title = getString(R.string.intercom_confirm_delete_title),
            subtitle = getString(
                R.string.intercom_confirm_delete_subtitle,
                trimIntercomAddress(item.address).joinToString(", "),
                item.entranceNum?.let { getString(R.string.intercom_confirm_delete_subtitle_entrance, it) } ?: String.empty(),
                if (item.hasVideo == 1) getString(R.string.intercom_confirm_delete_subtitle_camera) else String.empty(),
            ),
            positiveAction = Pair(getString(R.string.yard_btn_delete)) {
                // Deletion goes through the view model; the updated list reaches the screen via
                // listObserver.
                viewModel.deleteIntercom(item)
            },
            negativeAction = Pair(getString(R.string.yard_btn_cancel)) { },
            alertState = AlertState.WARNING,
        )
    }

    // Kept so a new showcase can dismiss the previous one and onPause can close it.
    private var showcase: MaterialShowcaseView? = null

    private fun showDeleteShowcase() {
        // Launched on the view's scope, so leaving the view during the delay cancels it. After the
        // delay it waits for the fragment to resume and targets the first row, showing nothing if
        // that row has no view holder yet.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(SHOWCASE_DELAY)
            lifecycle.withResumed {
                val target = binding.intercomsFullRV.findViewHolderForAdapterPosition(0)?.itemView
                if (target != null) {
                    showcase?.dismiss()
                    showcase = OnBoarding.build()
                        .setTitle(getString(R.string.intercom_onboarding_delete_title))
                        .setSubtitle(getString(R.string.intercom_onboarding_delete_subtitle))
                        .setButtonText(getString(R.string.intercom_onboarding_delete_btn))
                        .setTargetView(target)
                        .setTargetImageType(TargetImageType.HORIZONTAL)
                        .setRectangleCorner(DEFAULT_RECTANGLE_CORNER)
                        .setTargetImageDirection(TargetImageDirection.TOP_TO_BOTTOM)
                        .setTutorialContentGravity(TutorialContentGravity.BOTTOM)
                        .setShowcaseID(DELETE_INTERCOM_TUTORIAL_ID)
                        .create(requireActivity())
                        .show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes any open showcase whenever the fragment pauses.
        showcase?.dismiss()
    }

    private fun getEntryCodes(data: DomofonRelays) {
        // Fetches codes only in main mode and only for a non-null relayId; the result arrives
        // through viewModel.codes and onNewEntryCodes.
        data.takeIf { showMainList }?.relayId?.let { viewModel.getEntryCodes(it) }
    }

    private fun requestAppReview() {
        // Skipped when no activity can be found from the context or that activity is already
        // destroyed.
        context.activity()
            ?.takeIf { !it.isDestroyed }
            ?.let { activity ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The request waits until the view is RESUMED and then runs once.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        appReview.requestReview(activity, "openDomofon")
                        // Cancelling the outer coroutine also ends repeatOnLifecycle, so a later
                        // resume does not request another review.
                        this@launch.cancel()
                    }
                }
            }
    }

    private companion object {
        /**
         * Corner value passed to the showcase's rectangle, and a delay of 800 milliseconds before
         * the showcase tries to find its target.
         */
        const val DEFAULT_RECTANGLE_CORNER = 48
        const val DELETE_INTERCOM_TUTORIAL_ID = "delete_intercom_tutorial_id"
        const val SHOWCASE_DELAY = 800L
    }
}
