/*
 * Hosts the Compose services screen and turns the user actions the view model reports into
 * navigation, analytics and notification updates. Dependencies are injected in onAttach, and this
 * has to happen first: the view model factory is a lateinit field that the viewModels delegate
 * reads when the view model is first used. onCreateView binds the composable to the view model.
 * onViewCreated registers the click handlers and starts listening for sync events, and onResume
 * reloads the badge counter on every return to the screen.
 */
package net.calmelor.feature.services_impl.presentation.services

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty

import io.sellmair.evas.Events
import io.sellmair.evas.eventsOrThrow

import javax.inject.Inject

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.promotions_api.data.PromotionRemovalOpenTag
import net.calmelor.feature.services_impl.analytics.ServicesAnalyticsEvent
import net.calmelor.feature.services_impl.di.components.ServicesComponentProvider
import net.calmelor.feature.services_impl.presentation.services.compose_ui.ServicesComposable
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.extensions.getServicesParamName
import net.calmelor.library.core_common.base.PageFragment
import net.calmelor.library.core_common.events.ActionLoadWithSyncedData
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common.params.getSmartWebViewParams
import net.calmelor.library.core_common_ui.base.RootPageInterface
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage
import net.calmelor.library.ui_kit.models.ServiceUiModels

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Uses two injection sources: the lateinit fields are filled by the services component in
 * onAttach, and implementing KoinComponent lets appEvents be resolved through Koin's inject
 * delegate.
 */
class ServicesNewFragment : PageFragment(), KoinComponent {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var personalizationFeatureApi: PersonalizationFeatureApi

    @Inject
    lateinit var homeChatFeatureApi: HomeChatFeatureApi

    /**
     * Resolved by Koin on first access, which is when collection starts in onViewCreated; it then
     * goes into the coroutine context so eventsOrThrow can find it.
     */
    private val appEvents: Events by inject()

    /**
     * Lazy because requireContext only works once the fragment is attached. It is null when the
     * host does not implement RootPageInterface, and then the tech support tap does nothing.
     */
    private val rootPageInterface by lazy { requireContext() as? RootPageInterface }

    /**
     * The factory lambda runs when the view model is first used, in onCreateView, which comes
     * after the injection in onAttach.
     */
    private val viewModel: ServicesNewViewModel by viewModels { viewModelFactory }

    override val viewAnalyticsEvent = CoreAnalyticsEvent.SMART_CITY__
    override val pageClickAnalyticsEvent: CoreAnalyticsEvent = CoreAnalyticsEvent.LOWER_MENU__CITY

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().application.also {
            // initAndGet has to run before getComponent so the component exists when this fragment
            // asks it for injection.
            ServicesComponentProvider.initAndGet(it)
            ServicesComponentProvider.getComponent().inject(this@ServicesNewFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            App {
                ServicesComposable(
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the badge is reloaded whenever the user comes back, not
        // only on first display.
        viewModel.getGorodBadgeCounter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelBlocks()
        collectUserSessionSync()
    }

    // Reloads the services silently whenever synced user data arrives.
    private fun collectUserSessionSync(): Job =
        viewLifecycleOwner.lifecycleScope.launch(appEvents, CoroutineStart.UNDISPATCHED) {
            // The events object is added to the coroutine context so that eventsOrThrow can
            // find it. UNDISPATCHED starts collecting right away, inside onViewCreated, so events
            // sent just after the view is created are caught. The view lifecycle scope ends
            // collection in onDestroyView.
            coroutineContext.eventsOrThrow.events(ActionLoadWithSyncedData::class).collect {
                // needServiceLoad is false, so only the toolbar data is reloaded after sync.
                viewModel.refresh(needServiceLoad = false)
            }
        }

    /**
     * Gives the view model one lambda per user action. Each lambda uses requireActivity, so it is
     * only valid while the fragment is attached.
     */
    private fun setupViewModelBlocks() {
        viewModel.run {
            setToolbarClick {
                // With no toolbar section set, a tap does nothing. PROFILE_MANAGE_CONTRACT is the
                // one section that shows the address bottom sheet in this fragment's child manager
                // instead of navigating.
                viewModel.toolbarNavigationSection.value?.let { section ->
                    if (section != AppSection.PROFILE_MANAGE_CONTRACT) {
                        sectionNavigator.toSection(requireActivity(), section)
                    } else {
                        personalizationFeatureApi.changeAddressBottomSheet.show(childFragmentManager)
                    }
                }
            }
            setSearchIconClick {
                trackEvent(ServicesAnalyticsEvent.SERVICES_SCREEN_SEARCH_CLICK)
                sectionNavigator.toSection(requireActivity(), AppSection.SEARCH, null, false)
            }

            setSellingBannerClick {
                sectionNavigator.navigateFromDeepLink(requireActivity(), it)
            }

            // The analytics event name comes from the service name, and the bundle records its
            // group and the tab type it was tapped from.
            setServiceClick { service, viewType ->
                trackEvent(
                    service.serviceName.getServicesParamName(false), bundleOf(
                        "category" to service.groupType,
                        "tab_type" to viewType
                    )
                )
                // Notifications are cleared by sending a count of 0. This is done only for
                // services that have an id and whose name is not one of the three listed.
                service.id?.let { id ->
                    if (service.serviceName !in listOf("Gorod", "GorodWeb", "CityWebView")) {
                        viewModel.readServiceNotifications(
                            serviceId = id,
                            notificationCount = 0
                        )
                    }
                }

                // Home cameras open the YARD root page only if the view model reports them as
                // available. Otherwise "ServiceHouseCameras" goes through the section mapping
                // below like any other name.
                if (service.serviceName == "ServiceHouseCameras" && viewModel.getHomeCamerasAvailable()) {
                    SectionNavigator.toRootSection(
                        requireActivity(),
                        RootPage.YARD,
                        mapOf(
                            YARD_PAGE_KEY to HOME_CAMERAS_VALUE,
                            HOME_CAMERAS_SOURCE to SCREEN_NAME_ANALYTICS_PARAM
                        )
                    )
                } else {
                    // Maps the service name to a section. Names that match none of the listed
                    // sections reach the deep link branch.
                    when (AppSection.getAppSection(service.serviceName)) {
                        AppSection.TECH_SUPPORT_APPEAL -> {
                            // The "main_screen" argument is passed to openSupport as given.
                            rootPageInterface?.openSupport("main_screen")
                        }
                        AppSection.PROMOTIONS -> toPromotion(PromotionOpenTag.Internet.name)
                        AppSection.PROMOTIONS_REMOVAL -> toPromotion(
                            PromotionRemovalOpenTag.ServicePlanningRemoval.name,
                            PLANNING_REMOVAL_PARAM
                        )
                        AppSection.CINEMA -> toCinema()
                        AppSection.TV -> sectionNavigator.toSection(requireActivity(), AppSection.TV)
                        AppSection.ZHKH -> {
                            toZhkh(true)
                        }
                        else -> {
                            val url = service.url ?: "isapp://lk?screen=${service.serviceName}"
                            toScreenByDeeplink(service, url)
                        }
                    }
                }
            }

            // Priority order is deepLink, then url, then webUrl. If all three are null, the tap
            // does nothing.
            setonAdvertisingOnboardingButtonClick { item ->
                val deepLink = item.deepLink
                val webUrl = item.webUrl
                val url = item.url
                when {
                    deepLink != null -> {
                        sectionNavigator.navigateFromDeepLink(
                            requireActivity(),
                            deepLink
                        )
                    }
                    // A url opens inside the app's smart web view section, while a webUrl further
                    // down goes to an external browser.
                    url != null -> sectionNavigator.toSection(
                        requireActivity(),
                        AppSection.SMART_WEB_VIEW,
                        mapOf(
                            "url" to url
                        )
                    )
                    webUrl != null -> openBrowserIntent(webUrl)
                }
            }
        }
    }

    private fun checkZhkhAvailability() {
        if (viewModel.isNewZhkhAvailable.not()) {
            toZhkh()
        } else {
            showZhkhChooseAlert()
        }
    }

    private fun showZhkhChooseAlert() {
        showStateAlert(
            title = "Выберите раздел",
            positiveAction = "Новый" to { toZhkh(true) },
            negativeAction = "Старый" to { toZhkh() }
        )
    }

    private fun toZhkh(isNewZhkh: Boolean = false) {
        sectionNavigator.toSection(requireActivity(), AppSection.ZHKH, null, false)
    }

    private fun toCinema() {
        // The "source" entry is set to "services" for the cinema section.
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.CINEMA,
            mapOf("source" to "services"),
            false
        )
    }

    /**
     * Both promotion entries lead to the PROMOTIONS section. The plain case sends an empty
     * planningType, and the removal case sends "PromotionsRemoval" along with its own open tag.
     */
    private fun toPromotion(source: String, planningType: String = String.empty()) {
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.PROMOTIONS,
            mapOf(
                "PROMOTION_OPEN" to source,
                PLANNING_TYPE_PARAM to planningType
            ),
            false
        )
    }

    /**
     * Returns null and does not navigate when deeplink is null. Otherwise the parameters depend on
     * the link's form.
     */
    private fun toScreenByDeeplink(
        service: ServiceUiModels.AllServicesUi,
        deeplink: String?
    ) = deeplink?.let {
        // The match is case-sensitive because ignoreCase is false. Smart web view links build
        // their parameters from service.url, and all other links get theirs from the view model.
        val params = if (it.contains(SMART_WEB_VIEW, false)) {
            getSmartWebViewParams(service.url)
        } else {
            viewModel.getServiceUrlParam(service)
        }
        sectionNavigator.navigateFromDeepLink(requireActivity(), it, params = params)
    }

    companion object {
        fun newInstance() = ServicesNewFragment()
        private const val PLANNING_REMOVAL_PARAM = "PromotionsRemoval"
        private const val PLANNING_TYPE_PARAM = "planningType"
        private const val SMART_WEB_VIEW = "SmartWebView"

        /**
         * The YARD root page receives these two entries: the page key set to HOME_CAMERAS and a
         * cameras source set to "services".
         */
        private const val YARD_PAGE_KEY = "yard_screen_page"
        private const val HOME_CAMERAS_VALUE = "HOME_CAMERAS"
        private const val HOME_CAMERAS_SOURCE = "home_cameras_source"
        private const val SCREEN_NAME_ANALYTICS_PARAM = "services"
    }

}
