/*
 * Shows the home screen and drives it from HomeViewModel. The fragment binds the view model's
 * LiveData and flows to a toolbar that holds a title, an address subtitle, a notifications badge
 * and a service status icon. It turns view model signals into dialogs, bottom sheets and
 * navigation. Refreshing goes out and back through the shared event bus: a swipe emits
 * ActionScreenRefresh, and the spinner stops when ActionScreenRefreshFinished or screenRefreshed
 * arrives. Every status alert, whether from tapping the icon or from the damage and warning flows,
 * goes through showServiceStatusAlertDialog. A Compose view renders advertising blocks for the
 * start screen and may open an onboarding story or an advertising bottom sheet.
 */
package com.calmelor.lk.ui.root.screens.home

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.setVisibility
import com.calmelor.lk.R
import com.calmelor.lk.databinding.FragmentHomeBinding
import com.calmelor.lk.di.FeatureProxyInjector
import com.calmelor.lk.di.component.AppComponentProvider
import com.calmelor.lk.ui.root.screens.home.buttons.AlertButtons
import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.block.AdvertisingBottomSheetBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.advertising_impl.presentation.on_boarding.block.OnBoardingStoryBlock
import net.calmelor.component.advertising_impl.presentation.running_line.block.RunningLineBlock
import net.calmelor.component.advertising_impl.presentation.running_line.block.RenderWithContentPadding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.onboarding_api.data.OnboardingInfo
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.feature.notifications_api.data.BadgeVisibility
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.base.PageFragment
import net.calmelor.library.core_common.events.ActionScreenCreated
import net.calmelor.library.core_common.events.ActionScreenRefresh
import net.calmelor.library.core_common.events.ActionScreenRefreshFinished
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common_ui.base.RootPageInterface
import net.calmelor.library.core_navigation.NavigationRoute
import net.calmelor.library.core_navigation.NavigationRoute.NavigationAppSection
import net.calmelor.library.core_navigation.NavigationRoute.NavigationRootPage
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.status_api.model.ServiceStatus
import net.calmelor.library.status_api.model.Status
import net.calmelor.library.user_session_api.model.authorization.AfterAuth
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeFragment @Inject constructor() :
    PageFragment(R.layout.fragment_home),
    KoinComponent {

    /**
     * Supplies the view model through activityViewModels, so it must be injected before viewModel
     * is first read; onAttach runs before onViewCreated, where that first read happens.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var analytics: AnalyticsApi

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var personalizationFeatureApi: PersonalizationFeatureApi

    @Inject
    lateinit var advertisingComponentApi: AdvertisingComponentApi

    private val binding: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind)

    /**
     * Resolved from Koin lazily on first use; onCreate is the first use, when it emits
     * ActionScreenCreated.
     */
    private val appEvents: Events by inject()

    /**
     * Scoped to the hosting activity, so the same instance and its LiveData outlive this
     * fragment's view and can be shared with other fragments of that activity.
     */
    internal val viewModel: HomeViewModel by activityViewModels { factory }

    /**
     * Height of the fully expanded toolbar. It stays at INITIAL_TOOLBAR_HEIGHT until the first
     * layout with a non-zero height. Because it is a fragment field, a value measured for an
     * earlier view is kept when the view is recreated.
     */
    private var expandedToolbarHeight = 0

    private val badgeVisibilityObserver = Observer<BadgeVisibility> {
        when (it) {
            is BadgeVisibility.Visible -> binding.badge.setVisible()
            is BadgeVisibility.Invisible -> binding.badge.setInvisible()
        }
    }

    private val subtitleSpannableTextObserver = Observer<AddressAliasModel> {
        // Prefers the alias. Only a null alias falls back to the address, and an empty address
        // falls back to the address_unknown string; an empty alias is shown as it is.
        binding.subTitle.text = it.alias ?: it.address.ifEmpty { getString(CommonUiR.string.address_unknown) }
    }

    private val titleTextObserver = Observer<String> {
        binding.title.text = it
    }

    private val subtitleNavigationSectionObserver = Observer<NavigationRoute?> {
        setSubtitleClickListener(it)
    }

    private val statusObserver = Observer<UIState<ServiceStatus?>?> {
        // Null states are ignored, and only the success branch of handleState is handled here.
        it ?: return@Observer
        it.handleState({ serviceStatus ->
            if (serviceStatus != null) {
                // The cast lets the icon animation start, so getStatusIcon must return an
                // AnimatedVectorDrawable for every status type it receives.
                val statusIcon = viewModel.getStatusIcon(serviceStatus.type) as AnimatedVectorDrawable
                // Kept so that a later tap on the status icon can show this status in a dialog.
                this.serviceStatus = serviceStatus
                binding.statusIcon.setImageDrawable(statusIcon)
                statusIcon.start()
                // Runs again for every later non-null status the LiveData emits, not only the
                // first.
                viewModel.showAlertIfNeed()
                viewModel.onOpen()
            }
        })
    }

    private val quickSuccessObserver = Observer<AfterAuth> { content ->
        val buttons = Gson().fromJson(content.data, AlertButtons::class.java).buttons

        viewModel.track(
            PromotionsAnalyticsEvent.SELF_PLAN_FAST_CONNECTED_ALERT_VIEW,
            bundleOf(Param.PARAM_TYPE_ALERT.value to "is_internet_connection")
        )

        // The alert is not cancelable, so the user must choose one of the two buttons.
        showStateAlert(
            title = content.title,
            subtitle = content.description,
            positiveAction = buttons.primary.text to {
                // The primary button passes false and the secondary passes true; only the
                // secondary button also opens its deep link.
                viewModel.deleteQuickSuccessStatus(false)
            },
            negativeAction = buttons.secondary.text to {
                viewModel.deleteQuickSuccessStatus(true)
                sectionNavigator.navigateFromDeepLink(requireActivity(), buttons.secondary.deeplink)
            },
            cancelable = false
        )
    }

    /**
     * Stays null until the first non-null status arrives, and the status icon tap does nothing
     * while it is null.
     */
    internal var serviceStatus: ServiceStatus? = null

    private val onNotificationsClickListener: View.OnClickListener =
        View.OnClickListener { _ -> sectionNavigator.toSection(requireActivity(), AppSection.NOTIFICATIONS) }

    /**
     * Pull-to-refresh works only while the toolbar is at its expanded height. For example, if the
     * first layout measures 200 px, a collapse to 120 px turns refresh off and a return to 200 px
     * turns it back on.
     */
    private val toolbarLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (expandedToolbarHeight == INITIAL_TOOLBAR_HEIGHT) {
                // Captured once only; if a layout reports height 0, the capture is tried again on
                // the next layout.
                expandedToolbarHeight = binding.toolbar.height
            }

            binding.homePageRefresh.isEnabled = binding.toolbar.height == expandedToolbarHeight
        }

    private val serviceContainerClickListener: () -> Unit? = {
        serviceStatus?.let {
            showServiceStatusAlertDialog(it)
            createDamageIncidentIfNeed(incidentStatus = it.type)
            viewModel.trackStatusInfo(status = it.type, description = it.description)
        }
    }

    private val swipeUpdateListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Only emits the refresh event; the spinner is cleared elsewhere, when a finished event or
        // a true screenRefreshed arrives.
        updateScreen()
    }

    /**
     * Evaluated on first use. It is null when the context does not implement RootPageInterface,
     * and root page routes are then ignored.
     */
    private val rootPageInterface: RootPageInterface? by lazy { requireContext() as? RootPageInterface }

    private val notificationsRequestObserver = Observer<Unit?> {
        sectionNavigator.toSection(requireActivity(), AppSection.ACTION_REQUEST_NOTIFICATIONS)
    }

    private val showAfterAuthOnboardingObserver = Observer<List<OnboardingInfo>?> {
        // Null and empty lists are ignored. The bottom sheet is shown in the parent fragment
        // manager.
        if (!it.isNullOrEmpty()) {
            FeatureProxyInjector.getFeatureOnBoarding(this.requireActivity().application)
                .onboardingBottomSheet
                .showBottomSheet(this@HomeFragment.parentFragmentManager, it)
        }
    }

    override val viewAnalyticsEvent = CoreAnalyticsEvent.NEW_START_SCREEN__

    override val pageClickAnalyticsEvent: CoreAnalyticsEvent = CoreAnalyticsEvent.LOWER_MENU__MAIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Announces the creation of this screen on the shared event bus.
        appEvents.emitAsync(ActionScreenCreated())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate and onViewCreated, so the lateinit fields and the factory are ready
        // when the view model is first requested.
        AppComponentProvider.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added once again on the next onViewCreated, without duplicates.
        viewModel.badgeVisibility.observe(viewLifecycleOwner, badgeVisibilityObserver)
        viewModel.titleText.observe(viewLifecycleOwner, titleTextObserver)
        viewModel.subtitleSpannableText.observe(viewLifecycleOwner, subtitleSpannableTextObserver)
        viewModel.subtitleNavigationSection.observe(viewLifecycleOwner, subtitleNavigationSectionObserver)
        viewModel.serviceStatus.observe(viewLifecycleOwner, statusObserver)
        viewModel.navigateToNotificationsRequest.observe(viewLifecycleOwner, notificationsRequestObserver)
        // Only a true value stops the spinner; false leaves it unchanged.
        viewModel.screenRefreshed.observe(this@HomeFragment.viewLifecycleOwner) { refresh ->
            if (refresh) binding.homePageRefresh.isRefreshing = false
        }
        // Collection runs only while the view is at least RESUMED, so no consent alert appears
        // while the screen is paused. An alert is shown only when requestUserData is set, and a
        // null title or message becomes an empty string.
        viewModel.consentAlertState
            .collectWithRepeatLifecycle(this.viewLifecycleOwner, Lifecycle.State.RESUMED) { content ->
                if (content.requestUserData) {
                    viewModel.trackAlertShow(bundleOf(Param.PARAM_TYPE_ALERT.value to "updating_personal_data"))
                    showStateAlert(
                        title = content.title ?: String.empty(),
                        subtitle = content.message ?: String.empty(),
                        positiveAction = getString(CommonUiR.string.go_button) to {
                            viewModel.track(
                                CoreAnalyticsEvent.MAIN_SCREEN_ALERT_BUTTON_CLICK,
                                bundleOf(
                                    Param.PARAM_TYPE_ALERT.value to "updating_personal_data",
                                    Param.PARAM_TYPE_BUTTON.value to "go"
                                )
                            )
                            val url = content.url
                            // A null or empty URL still logs the click but navigates nowhere.
                            if (!url.isNullOrEmpty()) {
                                sectionNavigator.navigateFromDeepLink(requireActivity(), url)
                            }
                        }
                    )
                }
            }

        observeShowQuestionnaireDialog()

        binding.statusIcon.apply {
            // Visibility is set once from isAbonent when the view is created and is not checked
            // again later.
            setVisibility(viewModel.isAbonent)
            setSafeOnClickListener {
                serviceContainerClickListener.invoke()
            }
        }

        binding.notificationIcon.setOnClickListener(onNotificationsClickListener)

        binding.homePageRefresh.setOnRefreshListener(swipeUpdateListener)

        // This collector lives on the view's lifecycle, not the fragment's. The isAdded check
        // skips the update once the fragment is detached.
        viewLifecycleOwner.lifecycleScope.collectEventsAsync<ActionScreenRefreshFinished>(appEvents) {
            if (!this@HomeFragment.isAdded) return@collectEventsAsync
            binding.homePageRefresh.isRefreshing = false
        }
        // Launched on the fragment lifecycle and held back until the fragment is resumed.
        showUnratedIncident()

        // Added to the new toolbar each time the view is created, so each view gets exactly one
        // listener.
        binding.toolbar.addOnLayoutChangeListener(toolbarLayoutChangeListener)

        lifecycleScope.launch {
            // Tracks a screen only when a connection type is found and it maps to a screen name;
            // if either is null, nothing is tracked.
            ConnectivityUtils(requireContext()).connectionType()
                ?.screen
                ?.let { analytics.trackApi().trackScreen(screenName = it) }
        }
        setObservers()

        binding.runningLine.apply {
            // Ties disposal of the composition to the view tree's lifecycle, which is the
            // fragment's view and not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Null until the advertising content loads, so no blocks are found and nothing
                // opens until then; a change in the content triggers recomposition.
                val advertisingContent = rememberAdvertisingContent(screen = AdvertisingScreen.START_SCREEN).value
                val runningLine = advertisingContent?.blocks?.filterIsInstance<RunningLineBlock>()?.firstOrNull()

                // Called even when no running line block exists, in which case the receiver is
                // null.
                runningLine.RenderWithContentPadding(
                    contentView = binding.homePageRefresh
                )

                val onBoardingStoryBlock = advertisingContent?.blocks?.filterIsInstance<OnBoardingStoryBlock>()?.firstOrNull()
                val bottomSheetsBlock = advertisingContent?.blocks?.filterIsInstance<AdvertisingBottomSheetBlock>()?.firstOrNull()

                // The onboarding story wins. The advertising bottom sheet opens only when no story
                // block is present.
                if (onBoardingStoryBlock != null) {
                    openAdvertisingOnBoarding(onBoardingStoryBlock)
                } else if (bottomSheetsBlock != null) {
                    openAdvertisingBottomSheet(bottomSheetsBlock)
                }
            }
        }
    }

    private fun openAdvertisingOnBoarding(onBoardingBlock: OnBoardingStoryBlock?) {
        // A null block does nothing. Otherwise the block is serialised to JSON with
        // kotlinx.serialization and the string is passed to the advertising provider.
        onBoardingBlock?.let {
            advertisingComponentApi.advertisingBottomSheetProvider().showAdvertisingOnBoarding(
                Json.encodeToString(it),
                requireContext()
            )
        }
    }

    private fun openAdvertisingBottomSheet(bottomSheetBlock: AdvertisingBottomSheetBlock?) {
        // Uses the same JSON hand-off as the onboarding path, but shows a bottom sheet.
        bottomSheetBlock?.let {
            advertisingComponentApi.advertisingBottomSheetProvider().showAdvertisingBottomSheet(
                Json.encodeToString(it),
                requireContext()
            )
        }
    }

    private fun setObservers() {
        viewModel.blockingAlertDialog.observe(viewLifecycleOwner, dialogBlockedObserver)
        viewModel.navigateToPromotions.observe(viewLifecycleOwner, dialogActionNavigationObserver)
        viewModel.showAfterAuthOnboarding.observe(viewLifecycleOwner, showAfterAuthOnboardingObserver)
        viewModel.quickSuccessAlert.observe(viewLifecycleOwner, quickSuccessObserver)
        // Also starts the damage and warning alert collectors.
        setupAlertContentObserver()
    }

    private fun updateScreen() {
        appEvents.emitAsync(ActionScreenRefresh())
    }

    private fun createDamageIncidentIfNeed(incidentStatus: String?) {
        // A null incident type means no incident is created.
        incidentStatus ?: return
        viewModel.createDamageIncident(incidentStatus)
    }

    internal fun callbackQuestionnaireDialog() {
        // When a questionnaire dialog is pending, the alert collectors are restarted only through
        // the callback stored in the view model. Otherwise they restart at once.
        if (viewModel.needShowQuestionnaireDialog) {
            viewModel.callbackShowQuestionnaireDialog = {
                setupAlertContentObserver()
            }
        } else {
            setupAlertContentObserver()
        }
    }

    private fun observeShowQuestionnaireDialog() =
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Collection runs while the view is resumed. Because onEach comes before flowOn,
            // onQuestionnaire runs on the IO dispatcher and not on the main thread.
            viewModel.showQuestionnaireDialog
                .onEach { onQuestionnaire(it) }
                .flowOn(Dispatchers.IO)
                .collect()
        }

    private fun showServiceStatusAlertDialog(serviceStatus: ServiceStatus) {
        viewModel.trackServiceStatusAlertShow(serviceStatus)

        // Builds a Success dialog when the type equals Status.OK's status and a Warning dialog for
        // any other type. A missing title or description becomes an empty string.
        val state: DialogState = if (serviceStatus.type == Status.OK.status) {
            DialogState.Success(
                serviceStatus.title ?: String.empty(),
                serviceStatus.description ?: String.empty(),
                primaryButton = DialogStateButton(getString(CommonUiR.string.default_ready), true) {
                    // The click is tracked with the type rewritten to "ok".
                    viewModel.trackServiceAlertButtonClick(serviceStatus.copy(type = "ok"))
                }
            )
        } else {
            // the deep link button is shown only when both its text and its link are present
            val deepLinkText = serviceStatus.deepLinkText
            val deepLink = serviceStatus.deepLink
            val deepLinkButton =
                if (deepLinkText != null && deepLink != null &&
                    deepLinkText.isNotEmpty() && deepLink.isNotEmpty()
                ) {
                    DialogStateButton(deepLinkText, true) {
                        viewModel.trackServiceAlertButtonClick(serviceStatus)
                        sectionNavigator.navigateFromDeepLink(
                            requireActivity(),
                            deepLink
                        )
                    }
                } else {
                    null
                }

            DialogState.Warning(
                serviceStatus.title ?: String.empty(),
                serviceStatus.description ?: String.empty(),
                deepLinkButton,
                DialogStateButton(getString(CommonUiR.string.default_understanding), true) {
                    // This button always tracks the click as "ok", whatever the real status type
                    // is.
                    viewModel.trackServiceAlertButtonClick(serviceStatus.copy(type = "ok"))
                }
            )
        }

        // The class simple name is the tag, so while one status dialog is in the child fragment
        // manager, a new request is dropped and not queued.
        if (childFragmentManager.findFragmentByTag(javaClass.simpleName) == null) {
            StateDialogFragment.instance(state = state)
                .showAllowingStateLoss(childFragmentManager, javaClass.simpleName)
        }
    }

    private fun setSubtitleClickListener(navigationRoute: NavigationRoute?) {
        with(binding) {
            //якщо мерчі навігації нема - то нема і клікліцнера,
            // а значить нема і шеврона що показує що екран клікабельний
            subTitleChevron.setVisibility(navigationRoute != null)

            toolbar.setOnClickListener { onToolbarClick(navigationRoute) }
        }
    }

    /**
     * Every branch yields Unit. The PROFILE_MANAGE_CONTRACT section opens the change-address
     * bottom sheet here instead of navigating. Root page routes switch the page through the host,
     * and null or other routes do nothing.
     */
    private fun onToolbarClick(navigationRoute: NavigationRoute?) =
        when (navigationRoute) {
            is NavigationAppSection -> {
                if (navigationRoute.screen == AppSection.PROFILE_MANAGE_CONTRACT) {
                    personalizationFeatureApi.changeAddressBottomSheet.show(childFragmentManager)
                    viewModel.track(
                        CoreAnalyticsEvent.MAIN_SCREEN_BOTTOM_SHEET_CHOOSE_ADDRESS_VIEW
                    )
                } else {
                    toSection(navigationRoute)
                }
                Unit
            }

            is NavigationRootPage -> toPage(navigationRoute)
            else -> Unit
        }

    private fun toSection(navigationRoute: NavigationAppSection) {
        sectionNavigator.toSection(requireActivity(), navigationRoute.screen)
    }

    private fun toPage(navigationRoute: NavigationRootPage) =
        rootPageInterface?.toPage(navigationRoute.page.num)

    private val dialogActionNavigationObserver = Observer<Unit?> {
        // Opens the promotions section, passing the AlertBlocked tag under PROMOTION_OPEN.
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.PROMOTIONS,
            mapOf("PROMOTION_OPEN" to PromotionOpenTag.AlertBlocked.name)
        )
    }
    private val dialogBlockedObserver = Observer<DialogState> {
        // No check for an existing tag is made here, unlike the status dialog, so each emitted
        // state shows a new dialog.
        StateDialogFragment.instance(state = it).showAllowingStateLoss(childFragmentManager, this::class.simpleName)
    }

    /**
     * Each call replaces the two collectors started by the previous call. They run on the
     * fragment's lifecycle and are not tied to the view lifecycle.
     */
    private var alertContentJob: Job? = null

    private fun setupAlertContentObserver() {
        // Both alert flows feed showServiceStatusAlertDialog, and its tag check keeps at most one
        // of their dialogs on screen. Null values are skipped.
        alertContentJob?.cancel()
        alertContentJob = lifecycleScope.launchWhenCreated {
            launch {
                viewModel.damageAlertContent
                    .onEach { if (it != null) showServiceStatusAlertDialog(it) }
                    .collect()
            }
            launch {
                viewModel.warningAlertContent
                    .onEach { if (it != null) showServiceStatusAlertDialog(it) }
                    .collect()
            }
        }
    }

    private fun showUnratedIncident() =
        lifecycleScope.launchWhenResumed {
            FeatureProxyInjector.serviceQualityAssessment(requireActivity().application)
                .openServiceQualityAssessmentByBottomSheet()
                .invoke(requireActivity().supportFragmentManager)
        }

    companion object {
        /**
         * Marks that the expanded toolbar height has not been measured yet.
         */
        private const val INITIAL_TOOLBAR_HEIGHT = 0
    }
}
