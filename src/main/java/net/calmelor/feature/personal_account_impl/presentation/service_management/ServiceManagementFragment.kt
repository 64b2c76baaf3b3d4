/*
 * Shows a screen with the user's connected services, a merged list of advertisement and
 * recommended services, an info banner, loading and error states, and state dialogs. Dependencies
 * are injected in onAttach, so they exist before the view model factory is first read in
 * onViewCreated, where back handling, the two lists and all observers are set up against the view
 * lifecycle. View model outputs drive the UI: the UIState flow switches between loading, error and
 * content, bannerInfo drives the banner, noInternetError shows a no-connection screen, and
 * dialogState updates or creates one dialog under a shared tag. Item clicks are tracked and then
 * open a bottom sheet, ask the view model for an alert, or follow a deep link through
 * SectionNavigator. On each resume, a session with isUrik set shows a restriction alert, and every
 * way of leaving that alert finishes the activity.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.android.feature.personal_account_impl.databinding.ServiceManagementFragmentBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.dialog_impl.presentation.DialogNavigateListener
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.personal_account_api.data.banner.BannerImpl
import net.calmelor.feature.personal_account_impl.analytics.ServiceManagementAnalyticsEvent
import net.calmelor.feature.personal_account_impl.di.PersonalAccountComponentProvider
import net.calmelor.feature.personal_account_impl.domain.models.AdvertisementServiceModel
import net.calmelor.feature.personal_account_impl.domain.models.BannerInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.ServiceModel
import net.calmelor.feature.personal_account_impl.presentation.service_management.adapter.AdvertisementServicesOutline
import net.calmelor.feature.personal_account_impl.presentation.service_management.adapter.ServiceSpacesDecoration
import net.calmelor.feature.personal_account_impl.presentation.service_management.adapter.ServicesManagementOutline
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.ServiceInfoBottomSheet
import net.calmelor.feature.personal_account_impl.presentation.service_management.service_item.ServiceManagementUi
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.lk_yuriks.LkScreenParams
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkEvents
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkParams
import net.calmelor.library.core_common.events.ActionScreenRefresh
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common_ui.animations.setVisibleWithAnimate
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ServiceManagementFragment :
    Fragment(net.calmelor.android.feature.personal_account_impl.R.layout.service_management_fragment), KoinComponent {

    /**
     * These lateinit fields stay unset until onAttach runs inject(this). Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val appEvents: Events by inject()
    /**
     * The factory lambda runs on the first access to viewModel, which happens in onViewCreated. By
     * then onAttach has already injected viewModelFactory.
     */
    private val viewModel: ServiceManagementViewModel by viewModels { viewModelFactory }

    /**
     * The binding is tied to the current view. It must only be touched between onViewCreated and
     * view destruction, which the view-lifecycle observers below respect.
     */
    private val binding by viewBinding(ServiceManagementFragmentBinding::bind)
    /**
     * Adapters are lazy fields of the fragment, so each is created once and reattached to the new
     * RecyclerView whenever the view is recreated. Every item click in this list goes to
     * handleConnectedServiceClick.
     */
    private val connectedServicesAdapter by lazy {
        OutlinesAdapter(listOf(ServicesManagementOutline(::handleConnectedServiceClick)))
    }
    /**
     * This list has two outlines because setSuccessScreen submits advertisement items and
     * recommended service items together in one list. Each outline has its own click handler.
     */
    private val recommendedServicesAdapter by lazy {
        OutlinesAdapter(
            listOf<ItemOutline<*, *>>(
                AdvertisementServicesOutline(::handleAdvertisementServiceClick),
                ServicesManagementOutline(::handleRecommendedServiceClick),
            )
        )
    }

    /**
     * Calls super first so the fragment is attached before the component is built from the
     * application.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initAndGet has to run before getComponent so that a component exists to inject from.
        PersonalAccountComponentProvider.initAndGet(requireActivity().application)
        PersonalAccountComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Analytics
        viewModel.trackEvent(ServiceManagementAnalyticsEvent.LK_SERVICE_MANAGEMENT_SCREEN_VIEW)
        // The callback is scoped to viewLifecycleOwner, so it is removed when the view is
        // destroyed and re-added on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        setupUi()
        setupObserver()
    }

    override fun onResume() {
        super.onResume()
        // The session is checked on every resume, not once, so the alert can appear again after
        // the app returns from the background.
        if (userSessionFeatureApi.userSessionInfo.invoke().isUrik) setupUrikAlert()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none outlives the view and its binding.
     * The lifecycleScope here belongs to that owner, since it is the innermost receiver.
     */
    private fun setupObserver() {
        with(viewModel) {
            viewLifecycleOwner.run {
                bannerInfo.observe(this, bannerInfoObserver)
                serviceManagementState.collectWithRepeatLifecycle(this, collector = serviceManagementStateObserver)
                noInternetError.observe(this, noInternetErrorObserver)
                dialogState.observe(this) {
                    setDialogState(it)
                }
                // Any ActionScreenRefresh event on the shared app event bus triggers a refetch
                // while the view exists.
                lifecycleScope.collectEventsAsync<ActionScreenRefresh>(appEvents) {
                    viewModel.fetchInfo()
                }
            }
        }
    }

    private fun setupUi() {
        with(binding) {
            // setupActionBar does not use the binding. It only sits inside the with block for
            // grouping.
            setupActionBar()
            setupConnectServices(this)
            setupRecommendedServices(this)
        }
    }

    /**
     * Both sections share a nested layout made of a header and tariffsInfoList, so only the
     * adapter and the title string differ.
     */
    private fun setupConnectServices(binding: ServiceManagementFragmentBinding) {
        with(binding.connectServices) {
            setRecyclerView(tariffsInfoList, connectedServicesAdapter)
            header.text = getString(R.string.connected_service_title)
        }
    }

    private fun setupRecommendedServices(binding: ServiceManagementFragmentBinding) {
        with(binding.recommendedServices) {
            setRecyclerView(tariffsInfoList, recommendedServicesAdapter)
            header.text = getString(R.string.recommended_service_title)
        }
    }

    /**
     * A decoration is added on each call. The call happens once per freshly inflated RecyclerView,
     * so each list ends up with exactly one ServiceSpacesDecoration.
     */
    private fun setRecyclerView(recyclerView: RecyclerView, servicesAdapter: OutlinesAdapter) {
        recyclerView.apply {
            adapter = servicesAdapter
            addItemDecoration(ServiceSpacesDecoration())
        }
    }

    private fun setupActionBar() {
        // The title is set only when the screen is not the root LK screen. The host must be an
        // AppCompatActivity or the cast throws, and a missing action bar is skipped.
        if (!viewModel.isRootLkScreen) {
            (activity as AppCompatActivity).supportActionBar?.run { title = getString(R.string.service_management_page_label) }
        }
    }

    /**
     * Fills the shared error include. A null message falls back to the generic subtitle, and the
     * retry button, which reuses the no-internet button text, refetches directly.
     */
    private fun ServiceManagementFragmentBinding.setErrorScreen(message: String?) = error.run {
        root.setVisible()
        targetIcon.setDrawable(R.drawable.ic_error)
        title.text = getString(R.string.error_state_unknown_title)
        subTitle.text = message ?: getString(R.string.error_state_unknown_subtitle)
        actionBtn.text = getString(R.string.error_state_no_internet_button_text)
        actionBtn.setOnClickListener { viewModel.fetchInfo() }
        actionBtn
    }

    /**
     * Uses the same error include as setErrorScreen, so whichever ran last decides the icon, texts
     * and retry behaviour.
     */
    private fun ServiceManagementFragmentBinding.setNoConnectedScreen() = error.run {
        root.setVisible()
        targetIcon.setDrawable(R.drawable.ic_wifi)
        title.text = getString(R.string.error_state_no_internet_title)
        subTitle.text = getString(R.string.error_state_no_internet_subtitle)
        actionBtn.text = getString(R.string.error_state_no_internet_button_text)
        actionBtn.setOnClickListener {
            // A null connectionType means there is no connection. In that case only a snackbar is
            // shown and no request is made.
            if (ConnectivityUtils(it.context).connectionType() == null) {
                showOnTopSnackbar(
                    getString(R.string.error_state_no_internet_title),
                    ContextCompat.getColor(requireContext(), R.color.colorAccent)
                )
            } else {
                viewModel.fetchInfo()
            }
        }
        actionBtn
    }

    /**
     * Hides any error, then fills both sections from one Success value.
     */
    private fun ServiceManagementFragmentBinding.setSuccessScreen(serviceManagementUi: ServiceManagementUi) {
        error.root.setGone()

        // Advertisement items come first, then recommended ones. For example, 2 advertisements and
        // 3 recommended services give a 5-item list in that order.
        val list = buildList<Item> {
            addAll(serviceManagementUi.advertisement)
            addAll(serviceManagementUi.recommended)
        }

        recommendedServices.apply {
            // The section is hidden only when both sources are empty. For example, 1 advertisement
            // and 0 recommended still shows it.
            root.isVisible = list.isNotEmpty()
            recommendedServicesAdapter.submitList(list)
        }

        val connectedServices = serviceManagementUi.connected

        connectServices.apply {
            // An empty connected list hides the whole connected section, header included.
            root.isVisible = connectedServices.isNotEmpty()
            connectedServicesAdapter.submitList(connectedServices)
        }
    }

    /**
     * Collected with repeat-on-lifecycle, so emissions reach the binding only while the view is in
     * the active state.
     */
    private val serviceManagementStateObserver = object : FlowCollector<UIState<ServiceManagementUi>> {

        override suspend fun emit(state: UIState<ServiceManagementUi>) {
            // The spinner shows only for Loading. Loading leaves the rest untouched, so earlier
            // content or an earlier error stays visible underneath.
            binding.loading.isVisible = state is UIState.Loading
            when (state) {
                is UIState.Loading -> Unit
                is UIState.Failure -> binding.setErrorScreen(state.error)
                is UIState.Success -> binding.setSuccessScreen(state.data)
            }
        }
    }

    /**
     * A null value hides the error include, and any non-null value replaces it with the
     * no-connection screen.
     */
    private val noInternetErrorObserver = Observer<Unit> {
        if (it == null) {
            binding.error.root.setGone()
        } else {
            binding.setNoConnectedScreen()
        }
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {

        // Finishes the whole activity instead of popping the fragment back stack, after tracking
        // the back click.
        override fun handleOnBackPressed() {
            viewModel.trackEvent(ServiceManagementAnalyticsEvent.LK_SERVICE_MANAGEMENT_CLICK_BACK)
            requireActivity().finish()
        }
    }

    /**
     * Runs on each emission, so every non-null banner emission logs another banner view event.
     */
    private val bannerInfoObserver = Observer<BannerInfoModel?> { bannerInfo ->
        if (bannerInfo == null) {
            // A null value hides the banner with animation, keeping the previous content in the
            // view.
            binding.banner.setVisibleWithAnimate(false)
        } else {
            viewModel.trackEvent(
                ServiceManagementAnalyticsEvent.LK_SERVICE_MANAGEMENT_INFO_BANNER_VIEW,
                bundleOf(Param.PARAM_TYPE_BANNER.value to bannerInfo.typeBanner)
            )
            binding.banner.setVisibleWithAnimate(true)
            // The same background color is passed as both the start and end color, which gives a
            // flat fill. If deeplink is null, the button click does nothing.
            binding.banner.banner = (
                BannerImpl(
                    colorStart = bannerInfo.backgroundColor,
                    colorEnd = bannerInfo.backgroundColor,
                    title = bannerInfo.title,
                    description = bannerInfo.message,
                    buttonText = bannerInfo.actionText,
                    bannerButtonClickCallback = {
                        bannerInfo.deeplink?.let { toDeeplink(it) }
                    },
                    iconStyle = bannerInfo.iconStyleName,
                )
            )
        }
    }

    private fun handleConnectedServiceClick(serviceModel: ServiceModel) {
        viewModel.trackEvent(
            event = ServiceManagementAnalyticsEvent.LK_SERVICE_MANAGEMENT_CLICK_SERVICE_CONNECT,
            params = bundleOf(
                Param.TYPE_SERVICE_PARAM.value to serviceModel.uslugaName
            )
        )
        // Only status == true opens the connected bottom sheet. Both false and null ask the view
        // model for an alert by uslugaId, which then arrives through dialogState.
        if (serviceModel.status == true) {
            openServiceInfoBottomSheet(serviceModel, isConnected = true)
        } else {
            viewModel.showAlertByUslugaId(serviceModel.uslugaId)
        }
    }

    /**
     * Recommended items always open the bottom sheet in the recommended mode, whatever their
     * status.
     */
    private fun handleRecommendedServiceClick(serviceModel: ServiceModel) {
        viewModel.trackEvent(
            event = ServiceManagementAnalyticsEvent.LK_SERVICE_MANAGEMENT_CLICK_RECOMMENDED,
            params = bundleOf(
                Param.TYPE_SERVICE_PARAM.value to serviceModel.uslugaName
            )
        )
        openServiceInfoBottomSheet(serviceModel, isConnected = false)
    }

    private fun handleAdvertisementServiceClick(advertisementServiceModel: AdvertisementServiceModel) {
        with(advertisementServiceModel) {
            // An advertisement without a link is ignored on click.
            link?.let { toDeeplink(it) }
        }
    }

    private fun toDeeplink(url: String) {
        sectionNavigator.navigateFromDeepLink(requireActivity(), url)
    }

    /**
     * Shown on childFragmentManager through showOnce, so the sheet is owned by this fragment.
     */
    private fun openServiceInfoBottomSheet(serviceModel: ServiceModel, isConnected: Boolean) {
        ServiceInfoBottomSheet
            .newInstance(
                tariffId = serviceModel.id,
                serviceType = serviceModel.serviceType,
                typeBottomSheet = getBottomSheetType(isConnected),
                serviceName = serviceModel.uslugaName
            )
            .showOnce(childFragmentManager)
    }

    /**
     * Maps the flag to one of the two companion string keys, which are passed to the sheet as
     * typeBottomSheet.
     */
    private fun getBottomSheetType(isConnected: Boolean): String {
        return if (isConnected) CONNECTED_TYPE_BOTTOM_SHEET else RECOMMENDED_TYPE_BOTTOM_SHEET
    }

    /**
     * The tag "StateDialogFragment" is shared with showDialog and dismissAlert. If a dialog
     * already sits under it, that dialog gets the new state in place, so at most one is created.
     */
    private fun setDialogState(state: DialogState) {
        when (val dialog = childFragmentManager.findFragmentByTag("StateDialogFragment")) {
            is StateDialogFragment -> dialog.setState(state)
            else -> showDialog(state)
        }
    }

    /**
     * Reached only when no StateDialogFragment holds the tag. A Dismiss state then dismisses any
     * DialogFragment under that tag, or does nothing if none is found.
     */
    private fun showDialog(state: DialogState) {
        if (state is DialogState.Dismiss) {
            dismissAlert()
        } else {
            // The alert view event uses the state's subtitle as the alert type parameter.
            viewModel.trackEvent(
                event = ServiceManagementAnalyticsEvent.LK_SERVICE_MANAGEMENT_ALERT_VIEW,
                bundleOf(Param.PARAM_TYPE_ALERT.value to state.subtitle)
            )
            StateDialogFragment
                .instance(
                    state,
                    object : DialogNavigateListener {
                        override fun onNavigate(destination: String) {
                            // An empty destination is ignored, and any other value is treated as a
                            // deep link.
                            if (destination.isNotEmpty()) sectionNavigator.navigateFromDeepLink(requireActivity(), destination)
                        }
                    }
                ).showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
        }
    }

    private fun dismissAlert() =
        (childFragmentManager.findFragmentByTag("StateDialogFragment") as? DialogFragment)?.dismiss()

    /**
     * The screen view event is tracked before the alert is shown. All three exits, go, close and
     * outside tap, track their own event and then finish the activity.
     */
    private fun setupUrikAlert() {
        val screenBundle = bundleOf(LkScreenParams.SCREEN.value to LkScreenParams.SERVICE_MANAGMENT.value)
        viewModel.trackEvent(UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_SHOW, screenBundle)
        showStateAlert(
            title = R.string.yurik_alert_title,
            positiveAction = getString(R.string.go_button) to {
                viewModel.trackEvent(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK, bundleOf(
                        LkScreenParams.SCREEN.value to LkScreenParams.SERVICE_MANAGMENT.value,
                        Param.PARAM_TYPE_BUTTON.value to UrikLkParams.FOLLOW.value
                    )
                )
                // The browser intent starts before finish(), so the web page opens as the screen
                // closes.
                openBrowserIntent(viewModel.lkWebUrl)
                requireActivity().finish()
            },
            negativeAction = getString(R.string.action_close) to {
                viewModel.trackEvent(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK, bundleOf(
                        LkScreenParams.SCREEN.value to LkScreenParams.SERVICE_MANAGMENT.value,
                        Param.PARAM_TYPE_BUTTON.value to UrikLkParams.CLOSE.value
                    )
                )
                requireActivity().finish()
            },
            dismissCallback = {
                viewModel.trackEvent(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_OUTSIDE_TAP_CLOSE,
                    bundleOf(LkScreenParams.SCREEN.value to LkScreenParams.SERVICE_MANAGMENT.value)
                )
                requireActivity().finish()
            },
        )
    }

    /**
     * These keys tell ServiceInfoBottomSheet which mode to show. They are chosen only through
     * getBottomSheetType.
     */
    companion object {
        private const val CONNECTED_TYPE_BOTTOM_SHEET = "connected_service"
        private const val RECOMMENDED_TYPE_BOTTOM_SHEET = "recommended_service"
    }
}
