/*
 * Shows the services landing page as two three-column grids, city services and personal services,
 * with a running-line advertising block above them. onAttach injects the view-model factory and
 * the navigator. After that, onViewCreated builds the adapters, subscribes to the view model's two
 * lists and asks it to load them. Every tap in either grid goes through one shared listener. The
 * listener records analytics and then picks a destination: home cameras, support, promotions,
 * cinema, utilities, or a deeplink. When the fragment is destroyed, it resets the web-view feature
 * proxy.
 */
package net.calmelor.feature.services_impl.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.services_impl.R
import net.calmelor.android.feature.services_impl.databinding.FragmentServicesBinding
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.advertising_impl.presentation.running_line.block.RenderWithContentPadding
import net.calmelor.component.advertising_impl.presentation.running_line.block.RunningLineBlock
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.services_impl.di.components.ServicesComponentProvider
import net.calmelor.feature.services_impl.presentation.adapters.ServicesAdapter
import net.calmelor.feature.services_impl.presentation.services.ServicesViewModel
import net.calmelor.feature.webview_proxy_injector.WebViewFeatureProxyInjector
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_common.base.PageFragment
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.base.GridSpacingDecorator
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage
import net.calmelor.library.core_remote_settings.data.MenuService
import org.koin.core.component.KoinComponent

/**
 * Посадочная страница сервисов
 *
 */
class ServicesFragment @Inject constructor() : PageFragment(R.layout.fragment_services), KoinComponent {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val binding by viewBinding(FragmentServicesBinding::bind)

    /**
     * Created lazily through the injected factory, so it must not be read before onAttach has run
     * the injection.
     */
    private val viewModel: ServicesViewModel by viewModels { factory }

    /**
     * Set in setupUi; the observers and setAdapter reach both adapters only through safe calls.
     */
    private var personalServicesOutlinesAdapter: OutlinesAdapter? = null
    private var cityServicesOutlinesAdapter: OutlinesAdapter? = null

    private val servicesClickItemListener = object : ServicesAdapter.ServicesClickItemListener {
        override fun onClick(service: MenuService) {
            // Clicks that arrive once the fragment is no longer added are dropped, because
            // requireActivity below would throw.
            if (!isAdded) return
            viewModel.trackService(service, "services")
            viewModel.trackServiceName(service.name)
            if(service.name == "ServiceYardCameras"){
                viewModel.setYardCamsAsVisited()
            }
            // Home cameras go to the yard page only when the view model reports them available.
            // Otherwise, for example with homeCamerasAvailable false, the name falls through to
            // the AppSection lookup below.
            if(service.name == "ServiceHouseCameras" && viewModel.homeCamerasAvailable){
                SectionNavigator.toRootSection(requireActivity(), RootPage.YARD, mapOf(YARD_PAGE_KEY to HOME_CAMERAS_VALUE, HOME_CAMERAS_SOURCE to SCREEN_NAME_ANALYTICS_PARAM))
                // Returning here keeps the section switch from starting a second navigation.
                return
            }
            when (AppSection.getAppSection(service.name)) {
                AppSection.TECH_SUPPORT_APPEAL -> SectionNavigator.toRootSection(requireActivity(), RootPage.SUPPORT)
                AppSection.PROMOTIONS -> toPromotion()
                AppSection.CINEMA -> toCinema()
                AppSection.ZHKH -> toZhkh()
                else -> toScreenByDeeplink(service, service.deeplink ?: "isapp://lk?screen=${service.name}")
            }
        }
    }

    private fun checkZhkhAvailability() {
        if (viewModel.isNewZhkhAvailable()) {
            showZhkhChooseAlert()
        } else {
            toZhkh()
        }
    }

    private fun showZhkhChooseAlert() {
        // The positive button calls toZhkh with true; the negative button uses the default false.
        showStateAlert("Выберите раздел", positiveAction = "Новый" to { toZhkh(true) }, negativeAction = "Старый" to { toZhkh() })
    }

    private fun toZhkh(isNewZhkh: Boolean = false) {
        sectionNavigator.toSection(requireActivity(), AppSection.ZHKH)
    }

    private fun toCinema() {
        sectionNavigator.toSection(requireActivity(), AppSection.CINEMA, mapOf("source" to "services"), false)
    }

    private fun toPromotion() {
        sectionNavigator.toSection(requireActivity(), AppSection.PROMOTIONS, mapOf("PROMOTION_OPEN" to PromotionOpenTag.Internet.name), false)
    }

    private fun toScreenByDeeplink(service: MenuService, deeplink: String) {
        // Navigation parameters come from the view model, derived from the tapped service.
        sectionNavigator.navigateFromDeepLink(requireActivity(), deeplink, params = viewModel.getParams(service))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
        loadServices()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is initialised from the application before getComponent is asked for it,
        // and injection must finish before viewModel or sectionNavigator is used.
        ServicesComponentProvider.initAndGet(requireActivity().application)
        ServicesComponentProvider.getComponent().inject(this)
    }

    private fun setupObservers() {
        viewModel.cityServices.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the label stays hidden and the list keeps its last
            // contents.
            it ?: return@observe
            // The section label appears only once a non-null list has arrived.
            binding.labelCityServices.setVisible()
            cityServicesOutlinesAdapter?.submitList(it)
        }

        viewModel.personalServices.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.labelPersonalServices.setVisible()
            personalServicesOutlinesAdapter?.submitList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewFeatureProxyInjector.resetFeature()
    }

    /**
     * Both lists are requested after the observers are registered, so results delivered later
     * still reach the adapters.
     */
    private fun loadServices() = with(viewModel) {
        loadCityServices()
        loadPersonalServices()
    }

    /**
     * Each RecyclerView gets its own grid manager and spacing decorator. Here that means three
     * columns, zero spacing and edges included.
     */
    private fun setAdapter(rv: RecyclerView, servicesAdapter: OutlinesAdapter) = rv.apply {
        adapter = servicesAdapter
        layoutManager = GridLayoutManager(requireContext(), MENU_COL_SPAN)
        addItemDecoration(
            GridSpacingDecorator(
                MENU_COL_SPAN,
                HORIZONTAL_SPACING_SIZE,
                VERTICAL_SPACING_SIZE,
                INCLUDE_EDGE
            )
        )
    }

    private fun setupUi() = binding.apply {
        // The two lists use separate delegate adapters that share one click listener, so both
        // grids behave the same way on tap.
        val servicesAdapter = ServicesAdapter(servicesClickItemListener)
        val servicesAdapter2 = ServicesAdapter(servicesClickItemListener)
        cityServicesOutlinesAdapter = OutlinesAdapter( listOf(servicesAdapter))
        personalServicesOutlinesAdapter = OutlinesAdapter( listOf(servicesAdapter2))
        cityServicesOutlinesAdapter?.let { setAdapter(binding.cityServices, it) }
        personalServicesOutlinesAdapter?.let { setAdapter(binding.personalServices, it) }
        runningLine.apply {
            // The composition is disposed with the view tree's lifecycle, so a recreated fragment
            // view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val content = rememberAdvertisingContent(AdvertisingScreen.SERVICES).value
                // Takes the first running-line block among the advertising content. It is null
                // while content is absent or when no such block exists, and the nullable value is
                // still passed on for rendering.
                val runningLine = content?.blocks?.filterIsInstance<RunningLineBlock>()?.firstOrNull()
                // The city services list is given as the content view that the running line pads.
                runningLine.RenderWithContentPadding(contentView = cityServices)
            }
        }
    }

    companion object {
        /**
         * Grid layout settings shared by both lists: no extra spacing, edge spacing included,
         * three columns.
         */
        private const val HORIZONTAL_SPACING_SIZE = 0
        private const val VERTICAL_SPACING_SIZE = 0
        private const val INCLUDE_EDGE = true
        private const val MENU_COL_SPAN = 3
        private const val SCREEN_NAME_ANALYTICS_PARAM = "services"
        /**
         * Keys and values passed to the yard root page when opening home cameras, with "services"
         * as the source.
         */
        private const val YARD_PAGE_KEY = "yard_screen_page"
        private const val HOME_CAMERAS_SOURCE = "home_cameras_source"
        private const val HOME_CAMERAS_VALUE = "HOME_CAMERAS"
    }

    /**
     * Event reported for viewing this page.
     */
    override val viewAnalyticsEvent: CoreAnalyticsEvent get() {
        return CoreAnalyticsEvent.SMART_CITY__
    }

    /**
     * Event reported for a click on this page's lower menu entry.
     */
    override val pageClickAnalyticsEvent: CoreAnalyticsEvent get() {
        return CoreAnalyticsEvent.LOWER_MENU__CITY
    }
}
