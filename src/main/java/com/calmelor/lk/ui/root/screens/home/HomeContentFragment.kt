/*
 * Builds the home screen from child content and view-model data, and keeps it refreshed.
 * onViewCreated embeds the stories fragment and picks either a start banner or the balance widget.
 * It also binds the order-status card, the search bar and the update alerts to the activity-scoped
 * HomeViewModel, then starts the first data load. Later, app-wide events drive refreshes: a
 * screen-refresh event reloads stories, data and banner state and then emits a finished event,
 * while a planning-banner event re-checks the banner and order status. Injection in onAttach must
 * come before any injected field is read. All collectors and observers are tied to the view's
 * lifecycle.
 */
package com.calmelor.lk.ui.root.screens.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.lk.R
import com.calmelor.lk.core.AppUpdater
import com.calmelor.lk.core.BaseAppUpdater
import com.calmelor.lk.databinding.ContentMainScreenBinding
import com.calmelor.lk.di.component.AppComponentProvider
import com.calmelor.lk.model.root.data.OrderStatusModel
import com.calmelor.lk.ui.root.screens.home.banner.state.BannerStateFactory
import com.calmelor.lk.ui.root.screens.home.order_status.analytics.OrderStatusAnalyticsEvent
import com.calmelor.lk.ui.root.screens.home.order_status.card.item_factory.OrderStatusUiFactory
import com.calmelor.lk.ui.stories.StoryClientData
import com.calmelor.lk.util.SearchMainScreenEvents
import com.calmelor.stories.home.HomeStoriesFragment
import com.calmelor.stories.libsettings.StoriesConfiguration
import io.sellmair.evas.Events
import io.sellmair.evas.eventsOrThrow
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.calmelor.common.ResourceProvider
import net.calmelor.component.banner_impl.presentation.start_screen.StartScreenBannerComposable
import net.calmelor.feature.parking_api.ParkingEventReceiver
import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.feature.personal_account_proxy_injector.PersonalAccountFeatureProxyInjector
import net.calmelor.feature.widget_api.WidgetFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.events.ActionLoadPlanningBanner
import net.calmelor.library.core_common.events.ActionScreenRefresh
import net.calmelor.library.core_common.events.ActionScreenRefreshFinished
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common_ui.animations.setVisibleWithAnimate
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class HomeContentFragment : Fragment(R.layout.content_main_screen), KoinComponent {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    internal lateinit var bannerStateFactory: BannerStateFactory

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    @Inject
    lateinit var analytics: AnalyticsApi

    @Inject
    lateinit var storyClientData: StoryClientData

    /**
     * The Provider delays creating the parking API until parkingReceiver is first read in
     * onViewCreated.
     */
    @Inject
    lateinit var parkingFeatureApi: Provider<ParkingFeatureApi>

    @Inject
    lateinit var widgetFeatureApi: WidgetFeatureApi

    @Inject
    lateinit var logoutFeatureApi: LogoutFeatureApi

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    /**
     * get() is called on every non-null order-status emission, so each rebind of the card asks the
     * provider for a factory.
     */
    @Inject
    lateinit var orderStatusUiFactory: Provider<OrderStatusUiFactory>

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Passed as a coroutine context element in registerReceivers so eventsOrThrow can find it, and
     * handed to the start banner so the composable can use the same event bus.
     */
    private val appEvents by inject<Events>()

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of that activity; factory must already be injected when this is first read.
     */
    private val viewModel: HomeViewModel by activityViewModels { factory }

    private val binding: ContentMainScreenBinding by viewBinding(ContentMainScreenBinding::bind)

    /**
     * Lazy, so one stories fragment instance is kept for the life of this fragment and re-placed
     * into the container each time the view is recreated.
     */
    private val storiesFragment by lazy {
        HomeStoriesFragment()
    }

    /**
     * No synchronization is used because it is only read from lifecycle callbacks on the main
     * thread; each view lifetime pairs one register in onViewCreated with one unregister in
     * onDestroyView.
     */
    private val parkingReceiver: ParkingEventReceiver by lazy(LazyThreadSafetyMode.NONE) {
        parkingFeatureApi.get().receiver()
    }

    /**
     * Recreated for each view and cleared in onDestroy; every use goes through ?., so dialog
     * clicks or activity results that arrive after onDestroy do nothing.
     */
    private var appUpdater: BaseAppUpdater? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentProvider.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mainScreenBackground.setBackgroundColor(
            ResourceProvider.Extension(requireContext())
                .color(net.calmelor.android.library.core_common_ui.R.color.white)
        )

        setAuthObserver()
        registerReceivers()

        // The commit runs synchronously, so the stories fragment is attached before update() and
        // setDeeplinkHandler are called on it just below.
        childFragmentManager.beginTransaction()
            .replace(R.id.storiesFragment, storiesFragment)
            .commitNowAllowingStateLoss()

        // This is a global setting, so it is assigned before update() so that the stories load
        // with this screen's client data.
        StoriesConfiguration.client = storyClientData
        storiesFragment.update()

        storiesFragment.setDeeplinkHandler {
            if (it != null) {
                sectionNavigator.navigateFromDeepLink(requireActivity(), it)
            }
        }

        // The bottom navigation view is null when the activity has none, and the updater receives
        // that null as is.
        val updater = AppUpdater(
            this, analytics, remoteConfigManager,
            activity?.findViewById<BottomNavigationView>(R.id.bottomNavView)
        )
        updater.showOldUpdateAlert.observe(viewLifecycleOwner, showOldUpdateAlertObserver)
        appUpdater = updater

        parkingReceiver.register()

        requestBannerState()

        // The obsolete-update alert is only wired up for the two build flags checked on appConfig.
        if (appConfig.isHuaweiBuild || appConfig.isRuStoreBuild) {
            viewModel.isObsoleteUpdate.observe(viewLifecycleOwner, isObsoleteUpdateObserver)
        }
        // A null model hides the card. Each non-null emission shows it, logs a view event and
        // rebinds the card, so the view event fires again on every new non-null value.
        viewModel.orderStatusModel.collectWithRepeatLifecycle(viewLifecycleOwner) {
            binding.orderStatus.setVisibleWithAnimate(it != null)

            if (it != null) {
                viewModel.track(
                    OrderStatusAnalyticsEvent.MAIN_SCREEN_PROGRESS_BAR_ORDER_STATUS_SCREEN_VIEW,
                    viewModel.getOrderStatusEventParam()
                )

                binding.orderStatus.orderStatus = (
                    orderStatusUiFactory.get().create(
                        it,
                        { handleClickStatusCard(it) },
                        viewModel::closeOrderStatus,
                        viewModel::sendReviewOrderStatus
                    )
                )
            }
        }

        // Data is requested before onScreenRefreshed is reported to the view model.
        updateData()
        viewModel.onScreenRefreshed()

        setupSearchBar()
    }

    /**
     * The banner state is rebuilt on every call. If balance is not to be shown, the balance
     * container is hidden and the start banner gets showBalanceFragment, so the banner itself can
     * switch the screen over to the balance widget.
     */
    private fun requestBannerState() {
        if (bannerStateFactory.create().isBalanceShow) {
            showBalanceFragment()
        } else {
            binding.balanceFragmentContainer.visibility = View.GONE
            binding.startBannerHolder.setVisibleWithAnimate(true)
            // setContent replaces any earlier composition, so each refresh or planning event
            // rebuilds the banner instead of stacking a new one.
            binding.startBannerHolder.setContent {
                StartScreenBannerComposable(
                    appEvents,
                    { link ->
                        sectionNavigator.navigateFromDeepLink(requireActivity(), link)
                    },
                    ::showBalanceFragment
                )
            }
        }
    }

    /**
     * Показывает виджет баланса вместо стартового баннера
     */
    private fun showBalanceFragment() {
        // The banner callback can run after the view is gone, so both view access and fragment
        // transactions are skipped then.
        if (!isAdded || view == null) return
        binding.startBannerHolder.visibility = View.GONE
        binding.balanceFragmentContainer.setVisibleWithAnimate(true)
        // A second call does not add a second balance fragment. If state is already saved, the
        // attach is posted to the view's queue and not committed right away.
        if (childFragmentManager.findFragmentById(R.id.balanceFragmentContainer) == null) {
            if (childFragmentManager.isStateSaved) {
                view?.post { attachBalanceFragmentIfNeeded() }
            } else {
                attachBalanceFragmentIfNeeded()
            }
        }
    }

    /**
     * Every guard is checked again here because a posted call can run after the view is destroyed,
     * after state is saved again, or after another call has already attached the fragment.
     */
    private fun attachBalanceFragmentIfNeeded() {
        if (!isAdded || view == null) return
        if (childFragmentManager.isStateSaved) return
        if (childFragmentManager.findFragmentById(R.id.balanceFragmentContainer) != null) return
        // The balance fragment comes from the personal-account feature, looked up through the
        // application.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.balanceFragmentContainer,
                PersonalAccountFeatureProxyInjector
                    .getFeature(requireActivity().application).getBalance().get()
            )
            .commitAllowingStateLoss()
    }

    private fun setupSearchBar() {
        // The same remote flag decides whether the bar exists and its visibility, so the
        // placeholders are only requested and observed when the flag is on.
        if (remoteConfigManager.getShowSearchBarMainScreen()) {
            viewModel.checkPlaceholders()
            binding.searchBar.setVisibleWithAnimate(remoteConfigManager.getShowSearchBarMainScreen())
            binding.searchBar.onClick = {
                viewModel.track(SearchMainScreenEvents.MAIN_SCREEN_SEARCH_CLICK)
                sectionNavigator.toSection(requireActivity(), AppSection.SEARCH)
            }
            viewModel.placeholder.observe(viewLifecycleOwner, placeholdersObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        // Контейнер баланса мог остаться скрытым — показываем его повторно
        if (bannerStateFactory.create().isBalanceShow && binding.balanceFragmentContainer.visibility != View.VISIBLE) {
            showBalanceFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register in onViewCreated, so a recreated view registers the same receiver
        // instance again.
        parkingReceiver.unregister()
    }

    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The update result is tracked for any result code on this request, but the download
        // snackbar is shown only for RESULT_OK.
        if (requestCode == 12221) {
            appUpdater?.trackRequestUpdateResult(resultCode)
            when (resultCode) {
                Activity.RESULT_OK -> notifyUpdate()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdater = null
    }

    private fun notifyUpdate() {
        // The snackbar is anchored to the bottom navigation so it appears above it; if that view
        // is missing, the anchor is null and the snackbar uses its default position.
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            getString(R.string.in_app_update_download_message), Snackbar.LENGTH_LONG
        )
            .setAnchorView(activity?.findViewById(R.id.bottomNavView))
            .show()
    }

    private fun registerReceivers() {
        val viewLifecycleScope = viewLifecycleOwner.lifecycleScope
        // UNDISPATCHED runs the coroutine until the collector subscribes, so the subscription
        // exists before onViewCreated goes on.
        viewLifecycleScope.launch(appEvents, CoroutineStart.UNDISPATCHED) {
            coroutineContext.eventsOrThrow.events(ActionScreenRefresh::class).collect {
                storiesFragment.update()
                updateData(withRefreshScreen = true)
                requestBannerState()
                // The finished event is emitted as soon as these calls return; it does not wait
                // for any work that they start elsewhere.
                appEvents.emitAsync(ActionScreenRefreshFinished())
            }
        }

        viewLifecycleScope.launch(appEvents, CoroutineStart.UNDISPATCHED) {
            coroutineContext.eventsOrThrow.events(ActionLoadPlanningBanner::class).collect {
                requestBannerState()
                // Unlike a full refresh, this leaves the stories, widgets, balance and badges
                // alone.
                viewModel.getOrderStatus(withRefreshScreen = true)
            }
        }
    }

    private fun setAuthObserver() {
        val handler = CoroutineExceptionHandler { _, t ->
            Timber.w(t, "Error on set auth observer")
        }
        val section = AppSection.AUTH
        // This uses the view's scope, so it ends with the view. Exceptions are logged by the
        // handler instead of crashing.
        viewLifecycleOwner.lifecycleScope.launch(handler) {
            // onEach sits before flowOn, so the status handling runs on the IO dispatcher.
            // "reauth_failed" and "invalid" go to the invalid-auth handler, "revokedByOwner" goes
            // to the revoke handler with the session's user id, and any other status is ignored.
            userSessionFeatureApi.authorizationUserInfo.invoke()
                .authTypeObservable
                .onEach { status ->
                    when (status) {
                        "reauth_failed", "invalid" ->
                            logoutFeatureApi.authorizationRevokeHandler.handleInvalidAuth(requireActivity(), section)

                        "revokedByOwner" -> {
                            val userId = userSessionFeatureApi.userSessionInfo.invoke().userId.toString()
                            logoutFeatureApi.authorizationRevokeHandler.handleAuthRevoked(
                                requireActivity(), section, userId
                            )
                        }
                    }
                }
                .flowOn(Dispatchers.IO)
                .collect()
        }
    }

    private val showOldUpdateAlertObserver = Observer<Boolean> {
        // Any non-null value, false included, shows the alert.
        if (it != null) updateAlertDialog.show()
    }

    private val isObsoleteUpdateObserver = Observer<Boolean> {
        // Shows the alert on every emission, whatever the value.
        updateAlertDialog.show()
    }

    /**
     * Each read builds a new dialog and fixes isObsoleteUpdate at that moment. If the LiveData has
     * no value yet, false is passed to handleUpdateAlert for either button.
     */
    private val updateAlertDialog: AlertDialog
        get() {
            val isObsoleteUpdate: Boolean = viewModel.isObsoleteUpdate.value ?: false
            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.update_alert_title)
                .setMessage(R.string.update_alert_description)
                .setPositiveButton(getString(net.calmelor.android.library.core_common_ui.R.string.button_load)) { _, _ ->
                    appUpdater?.handleUpdateAlert(isObsoleteUpdate, true)
                }
                .setNegativeButton(getString(net.calmelor.android.library.core_common_ui.R.string.button_not_now)) { _, _ ->
                    appUpdater?.handleUpdateAlert(isObsoleteUpdate, false)
                }.create()
        }

    /**
     * Widgets are updated first, and the refresh flag is forwarded only to getOrderStatus, so the
     * first load and event-driven refreshes differ only there.
     */
    private fun updateData(withRefreshScreen: Boolean = false) {
        widgetFeatureApi.getWidgetUpdater().updateAllWidgets()
        viewModel.checkPlanning()
        viewModel.updateBalance()
        viewModel.updateSubtitle()
        viewModel.updateStatus()
        viewModel.updateBadges()
        viewModel.getOrderStatus(withRefreshScreen = withRefreshScreen)
    }

    private fun handleClickStatusCard(model: OrderStatusModel) {
        // Adds the button type "info" to the order-status parameters before tracking the click.
        viewModel.getOrderStatusEventParam().run {
            putString(Param.PARAM_TYPE_BUTTON.value, "info")
            viewModel.track(OrderStatusAnalyticsEvent.MAIN_SCREEN_PROGRESS_BAR_ORDER_STATUS_CLICK, this)
        }
        // A card without a deep link only records the click and does not navigate.
        model.deeplink?.also { deepLink ->
            sectionNavigator.navigateFromDeepLink(requireActivity(), deepLink)
        }
    }

    /**
     * Each new placeholder value is written straight to the search bar.
     */
    private val placeholdersObserver: Observer<String> = Observer { binding.searchBar.placeholder = it }

    companion object {
        const val QUICK_ACTIONS_STATUS = "qa_status"
    }
}
