/*
 * Shows the user's favorite services as a Compose screen inside a Fragment and sends each tap on a
 * service to the matching app section or deeplink. The fragment gets its dependencies in onAttach
 * from the feature component, and it gets the event bus from Koin. The view model supplies the
 * service list and the editor visibility as flows that the composable collects. onViewCreated
 * turns on the editor flag, subscribes to screen-refresh events for the lifetime of the view, and
 * loads data, while onResume refreshes the badge counter.
 */
package net.calmelor.feature.favorites.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import io.sellmair.evas.Events
import io.sellmair.evas.eventsOrThrow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import net.calmelor.common.ResourceProvider
import net.calmelor.component.customization_api.CustomizationFeatureApi
import net.calmelor.component.customization_api.data.EditorAnalyticsType
import net.calmelor.component.customization_api.data.EditorType
import net.calmelor.feature.favorites.di.FavoritesComponentProvider
import net.calmelor.feature.favorites.presentation.compose_ui.FavoriteServices
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.promotions_api.data.PromotionRemovalOpenTag
import net.calmelor.library.core_common.events.ActionScreenRefresh
import net.calmelor.library.core_common.events.ActionScreenRefreshFinished
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.params.getSmartWebViewParams
import net.calmelor.library.core_common_ui.base.RootPageInterface
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.ui_kit.models.ServiceUiModels
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Фрагмент сервисов пользователя
 */
internal class FavoritesFragment : Fragment(), KoinComponent {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The component must exist and inject must run before any lateinit field is read. The
        // viewModels delegate reads factory when onCreateView first touches viewModel, so
        // injection belongs here and not later.
        FavoritesComponentProvider.initAndGet(requireActivity().application)
        FavoritesComponentProvider.getComponent().inject(this)
    }

    private val appEvents: Events by inject()

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var customizationFeatureApi: CustomizationFeatureApi

    @Inject
    lateinit var homeChatFeatureApi: HomeChatFeatureApi

    private val viewModel: FavoritesViewModel by viewModels { factory }
    /**
     * This is null when the host context does not implement RootPageInterface, and then every open
     * call below does nothing. The result is cached after the first access.
     */
    private val rootPageInterface: RootPageInterface? by lazy { requireContext() as? RootPageInterface }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        content {
            // The screen shows UIState.Loading until the flow emits its first value.
            val state = viewModel.menuItemsNew.collectAsStateWithLifecycle(UIState.Loading)
            val editorVisible = viewModel.editorVisibility.collectAsStateWithLifecycle()
            FavoriteServices(
                servicesState = state.value,
                isEditorVisible = editorVisible.value,
                onSettingsClick = this::runEditor,
                onServiceClick = this::onServiceClick
            )
        }

    override fun onResume() {
        super.onResume()
        viewModel.getGorodBadgeCounter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setEditorVisibility()

        // appEvents is placed in the coroutine context so that eventsOrThrow can find it.
        // UNDISPATCHED starts collecting at once, so the subscription exists before the loads
        // below run. Using the view lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            context = appEvents,
            start = CoroutineStart.UNDISPATCHED) {
            currentCoroutineContext()
                .eventsOrThrow
                .events(ActionScreenRefresh::class)
                    .collect {
                        // Each ActionScreenRefresh forces a reload, then reports completion as
                        // soon as updateData returns.
                        viewModel.updateData(true)
                        appEvents.emitAsync(ActionScreenRefreshFinished())
                    }
        }

        viewModel.loadPrivateSectorInfo()
        viewModel.updateData(true)
    }

    private fun onServiceClick(service: ServiceUiModels.FavoriteServiceUi) {
        viewModel.trackService(
            service = service,
            source = TECH_SUPPORT_SOURCE,
        )

        viewModel.trackServiceName(service.serviceName)
        // Notifications are marked read only when the service has an id and its name is none of
        // the three excluded names.
        service.id?.let { serviceId ->
            if (service.serviceName != "Gorod" &&
                service.serviceName != "GorodWeb" &&
                service.serviceName != "CityWebView"
            ) {
                viewModel.readServiceNotifications(serviceId)
            }
        }
        when {
            // The cameras case is checked before the section lookup. When homeCamerasAvailable is
            // false, "ServiceHouseCameras" falls through to the AppSection mapping.
            service.serviceName == "ServiceHouseCameras" && viewModel.homeCamerasAvailable -> {
                rootPageInterface?.openHomeCameras("service_house_cameras_button")
            }
            else -> {
                when (AppSection.getAppSection(service.serviceName)) {
                    AppSection.ALL_SERVICES -> {
                        rootPageInterface?.openServices()
                    }
                    AppSection.YARD -> {
                        rootPageInterface?.openYard()
                    }
                    AppSection.TECH_SUPPORT_APPEAL -> {
                        rootPageInterface?.openSupport(
                            pageSource = SCREEN_NAME_ANALYTICS_PARAM,
                        )
                    }
                    AppSection.PROMOTIONS -> {
                        toPromotion()
                    }
                    AppSection.PROMOTIONS_REMOVAL -> {
                        toPromotion(
                            PromotionRemovalOpenTag.MainServicePlanningRemoval.name,
                            PLANNING_REMOVAL_PARAM
                        )
                    }
                    AppSection.CINEMA -> {
                        toCinema()
                    }
                    AppSection.TV -> {
                        sectionNavigator.toSection(requireActivity(), AppSection.TV)
                    }
                    else -> {
                        toScreenByDeeplink(service, service.url ?: "isapp://lk?screen=${service.serviceName}")
                    }
                }
            }
        }
    }

    /**
     * removeTask = false is passed explicitly, and the source tells the target section that it was
     * opened from the main screen.
     */
    private fun toCinema() {
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.CINEMA,
            params = mapOf(
                "source" to SCREEN_NAME_ANALYTICS_PARAM,
            ),
            removeTask = false
        )
    }

    /**
     * With no arguments, the call sends the MainService tag and an empty planning type. The
     * removal branch passes MainServicePlanningRemoval and "PromotionsRemoval" instead.
     */
    private fun toPromotion(
        planningFrom: String = PromotionOpenTag.MainService.name,
        planningType: String = String.empty()
    ) {
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.PROMOTIONS,
            params =
                mapOf(
                    "PROMOTION_OPEN" to planningFrom,
                    PLANNING_TYPE_PARAM to planningType
                ),
            removeTask = false
        )
    }

    /**
     * A deeplink that contains "SmartWebView" gets its params from the service url. Any other
     * deeplink gets them from the view model.
     */
    private fun toScreenByDeeplink(
        service: ServiceUiModels.FavoriteServiceUi,
        deeplink: String,
    ) {
        val params = if (deeplink.contains(SMART_WEB_VIEW)) {
            getSmartWebViewParams(service.url)
        } else {
            viewModel.getParams(service)
        }
        sectionNavigator.navigateFromDeepLink(
            activity = requireActivity(),
            url = deeplink,
            params = params
        )
    }

    /**
     * The open is tracked first. When the editor closes, the list reloads through updateData with
     * its default argument, unlike the forced reloads in onViewCreated.
     */
    private fun runEditor() {
        viewModel.trackOpenEditor()
        customizationFeatureApi.customization().invoke(
            context = requireContext(),
            type = EditorType.FAVORITES,
            analyticsType = EditorAnalyticsType.FAVORITES_MAIN,
            onDismissAction = {
                viewModel.updateData()
            }
        )
    }

    private companion object {

        /**
         * This and TECH_SUPPORT_SOURCE hold the same text, but this one is the page source for
         * support and cinema, while the other is the tracking source.
         */
        private const val SCREEN_NAME_ANALYTICS_PARAM = "main_screen"

        private const val TECH_SUPPORT_SOURCE = "main_screen"
        private const val SMART_WEB_VIEW = "SmartWebView"
        private const val PLANNING_TYPE_PARAM = "planningType"
        private const val PLANNING_REMOVAL_PARAM = "PromotionsRemoval"
    }
}
