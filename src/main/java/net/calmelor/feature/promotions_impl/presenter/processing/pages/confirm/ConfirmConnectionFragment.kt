/*
 * Runs the confirmation step of a multi-page connection flow. It shows the order totals and a list
 * of the chosen services, equipment and tariffs, and sends the order when the user confirms.
 * onViewCreated subscribes to the view model's info, services, planning, error and call-back
 * streams, and handleState routes each UI state to a success delegate or to loadingState. User
 * actions such as editing a page, deleting equipment, confirming or cancelling call the view model
 * or changePage and log analytics. A successful planning result then opens either a chat section
 * or a promotions info section, depending on a remote config flag and createMode.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible

import io.sellmair.evas.Events

import java.util.Locale

import kotlinx.coroutines.launch

import net.calmelor.android.feature.promotions_impl.databinding.FragmentConfirmConnectionBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsConfirmEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.feature.promotions_impl.analytics.PromotionsScreenEvent
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.adapter.ProductOutline
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.adapter.ServiceOutline
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.adapter.TariffOutline
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.OrderUi
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ProductItem
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ServiceUi
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.TariffItem
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.events.ActionLoadPlanningBanner
import net.calmelor.library.core_common.extensions.Bundle
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.AppSection

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

internal class ConfirmConnectionFragment :
    ConnectionPageFragment(net.calmelor.android.feature.promotions_impl.R.layout.fragment_confirm_connection),
    KoinComponent {
    override val titleResId: Int = net.calmelor.android.library.core_common_ui.R.string.connection_page_confirm

    /**
     * Marks this page as ConnectionPage.CONFIRM for the page logic inherited from
     * ConnectionPageFragment.
     */
    override var currentFragment = ConnectionPage.CONFIRM

    private var errorCode: Int? = null

    private val binding by viewBinding(FragmentConfirmConnectionBinding::bind)
    private val viewModel: ConfirmConnectionViewModel by viewModels { factory }
    private val appEvents: Events by inject()
    /**
     * Stays null until initServiceRecycler assigns it; successServicesDelegate reaches it through
     * a safe call.
     */
    private var outlineAdapter: OutlinesAdapter? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the summary is requested again after the
        // user returns from an edit page; the screen-view event is also logged on each resume.
        viewModel.updateConfirmScreen()
        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_CONFIRM_APPLICATION_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.info.observe(viewLifecycleOwner, infoObserver)
        viewModel.services.observe(viewLifecycleOwner, servicesObserver)
        // Planning arrives as a flow collected under the view lifecycle rather than as LiveData;
        // null emissions are skipped, and only the success and loading states are handled here.
        viewModel.planning.collectWithRepeatLifecycle(viewLifecycleOwner) {
            it?.handleState(
                successDelegate = ::successPlanningDelegate,
                loadingDelegate = ::loadingState
            )
        }

        // Both error and call-back results come back as LiveData bound to the view lifecycle, so
        // they stop after the view is destroyed.
        viewModel.errorState.observe(viewLifecycleOwner, errorStateObserver)
        viewModel.callBackResult.observe(viewLifecycleOwner, callBackObserver)

        initServiceRecycler()
        initYardSubTooltip()

        binding.confirm.apply {
            setOnClickListener(confirmButtonEventListener)
            // Picks the label in priority order: the edit-mode text whenever a specific page is
            // set, otherwise the chat text if the remote flag is on, otherwise the plain confirm
            // text.
            text =
                if (rootFragment?.specificConnectionPage !== null) getString(R.string.confirm_button_edit_mode)
                else if (remoteConfigManager.getPlanningChatConfirmEnabled()) getString(R.string.confirm_with_chat_button)
                else getString(R.string.confirm_button)
        }
        binding.cancel.setOnClickListener(cancelButtonEventListener)
    }

    private fun initServiceRecycler() {
        // With no specific page both actions are shown; opening only for DATE hides the tariff
        // plus action, and opening only for TARIFFS hides the service complete action.
        val showPlusAction = rootFragment?.specificConnectionPage != ConnectionPage.DATE
        val showCompleteAction = rootFragment?.specificConnectionPage != ConnectionPage.TARIFFS
        val serviceOutline = ServiceOutline(showCompleteAction) {
            serviceAction(it)
        }.apply { setSelectedSpecificPage(editMode) }
        val productOutline = ProductOutline(productActions)
        val tariffOutline = TariffOutline(showPlusAction, tariffActions)

        outlineAdapter = OutlinesAdapter(listOf(serviceOutline, productOutline, tariffOutline))
        binding.services.adapter = outlineAdapter
        // A null item animator disables change animations when a new list is submitted.
        binding.services.itemAnimator = null
    }

    private fun initYardSubTooltip() {
        binding.info.yardSubInfo.apply {
            setOnClickListener {
                startTooltip(this)
            }
        }
    }

    private fun startTooltip(targetView: View) {
        // The reset uses the same id as the sequence below; without it the showcase library would
        // show a single-use sequence with that id only once, so later taps would show nothing.
        MaterialShowcaseView.resetSingleUse(requireContext(), "yard sub tooltip")
        val tooltip: MaterialShowcaseView.Builder = YardTooltipBuilder.setUpTooltip(
            requireContext(),
            targetView,
            net.calmelor.android.library.core_common_ui.R.string.connection_page_yard_sub_info
        )

        MaterialShowcaseSequence(
            requireActivity(),
            "yard sub tooltip"
        ).apply {
            addSequenceItem(tooltip)
            start()
        }
    }

    private val infoObserver = Observer<UIState<OrderUi>> {
        it?.handleState(
            successDelegate = ::successInfoUiDelegate,
            loadingDelegate = ::loadingState
        )
    }

    private val servicesObserver = Observer<UIState<List<Item>>> {
        it?.handleState(
            successDelegate = ::successServicesDelegate,
            loadingDelegate = ::loadingState
        )
    }

    /**
     * Logs the click with tracking params built from openBy, then calls confirmOrder; the outcome
     * returns through the planning flow or the errorState LiveData.
     */
    private val confirmButtonEventListener = View.OnClickListener {
        trackAnalytics(
            PromotionsConfirmEvent.SELF_PLAN_CONFIRM_CLICK_PLANNED,
            viewModel.getSendPlanningTrackParams(openBy)
        )

        viewModel.confirmOrder()
    }

    private val cancelButtonEventListener = View.OnClickListener {
        trackEvent(
            PromotionsAnalyticsEvent.SELF_PLAN_EXIT_CLICK,
            bundleOf("exit_method" to "BUTTON_CANCEL".lowercased(Locale.ROOT))
        )
        // Info is cleared only in the full flow, where no specific page is set; when a single page
        // is being edited, this handler does not clear it before the activity finishes.
        if (rootFragment?.specificConnectionPage == null) viewModel.clearInfo()
        requireActivity().finish()
    }

    private val errorStateObserver = Observer<ErrorState> {
        trackEvent(
            PromotionsAnalyticsEvent.SELF_PLAN_ERROR_PLANNING_ORDER,
            viewModel.getSendPlanningTrackParams(openBy)
        )

        // Switches to the error layout first, so both branches below fill a visible state view.
        errorState()

        // No internet gives a retry that calls confirmOrder again; every other error stores its
        // code and offers a call-back button and a chat link.
        if (it == ErrorState.NoInternet) {
            trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_NO_INTERNET)
            binding.state.updateState(it) { viewModel.confirmOrder() }
        } else {
            errorCode = it.code
            trackScreen(PromotionsScreenEvent.SELF_PLAN_ERROR_ORDER_PLANNING)
            trackAnalytics(
                CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
                bundleOf(Param.PARAM_SOURCE.value to "self_plan_status_application")
            )

            // A remote config value decides whether the call-back button is shown.
            binding.state.setSpannableTextVisibility(remoteConfigManager.getShowCallBackButtonPromotions())

            // The primary callback requests a call back and then disables the button; any tap on
            // the disabled button only logs is_blocked true. callBackObserver enables the button
            // again if the request fails.
            binding.state.updateState(
                state = it,
                primaryCallback = {
                    trackEvent(
                        PromotionsAnalyticsEvent.SELF_PLAN_ERROR_PLANNING_ORDER_BUTTON_CLICK,
                        bundleOf(Param.PARAM_TYPE_BUTTON.value to "call_me_back",
                            "is_blocked" to false)
                    )

                    viewModel.callBackLater()
                    binding.state.changeSpannableButtonState(isEnabled = false) {
                        trackEvent(
                            PromotionsAnalyticsEvent.SELF_PLAN_ERROR_PLANNING_ORDER_BUTTON_CLICK,
                            bundleOf(Param.PARAM_TYPE_BUTTON.value to "call_me_back",
                                "is_blocked" to true)
                        )
                    }
                },
                spannableCallback = {
                    sectionNavigator.toSection(
                        requireActivity(),
                        AppSection.CHAT,
                        mapOf("startBlockId" to internetPromotionQid),
                        false
                    )
                }

            )
        }
    }

    /**
     * On success the server message is shown in a normal snackbar. On failure it is shown in red,
     * and the button is enabled again with a handler that retries the call back and logs
     * is_blocked false.
     */
    private val callBackObserver = Observer<CallBackLaterResponse> {
        if (it.isSuccess) {
            showOnTopSnackbar(it.message)
        } else {
            showOnTopSnackbarRed(it.message)
            binding.state.changeSpannableButtonState(isEnabled = true) {
                viewModel.callBackLater()
                trackEvent(
                    PromotionsAnalyticsEvent.SELF_PLAN_ERROR_PLANNING_ORDER_BUTTON_CLICK,
                    bundleOf(Param.PARAM_TYPE_BUTTON.value to "call_me_back",
                        "is_blocked" to false)
                )
            }
        }
    }

    /**
     * Fills the price fields, shows the yard sub group according to the order, and then switches
     * to the content layout.
     */
    internal fun successInfoUiDelegate(item: OrderUi) {
        binding.info.apply {
            initTextFields(item)
            yardSubGroup.setVisibility(item.yardSubVisibility)
            showContent()
        }
    }

    private fun initTextFields(order: OrderUi) {
        binding.info.apply {
            connectionPrice.text = order.deliveryAndInstallation

            oneTimePaymentPrice.text = order.oneTimePayment
            oneTimePaymentDescr.text = order.descriptionOneTimePayment
            // An empty description hides its view, so a blank line is not shown under the price.
            oneTimePaymentDescr.isVisible = order.descriptionOneTimePayment.isNotEmpty()

            monthlyPaymentDescr.text = order.descriptionMonthlyPayment
            monthlyPaymentDescr.isVisible = order.descriptionMonthlyPayment.isNotEmpty()
            monthlyPaymentPrice.text = order.monthlyPayment
        }
    }


    private val productActions = object : ProductOutline.Actions {
        override fun toDetail(item: ProductItem) {
            // Navigation to equipment detail happens only when the view model can resolve the
            // item; a null lookup makes the tap do nothing.
            viewModel.getEquipmentById(item)?.let { equipmentUi ->
                sectionNavigator.toSection(
                    requireActivity(),
                    AppSection.PROMOTIONS_EQUIPMENT_DETAIL,
                    mapOf("equipmentUiState" to equipmentUi),
                    false
                )
            }
        }

        // Logs the delete tap and the alert view, then shows a cancelable warning alert; the
        // equipment is removed only if the user taps the positive action.
        override fun delete(item: ProductItem) {
            trackAnalytics(
                PromotionsConfirmEvent.SELF_PLAN_CONFIRM_CLICK_EQUIPMENT_DELETE,
                bundleOf(
                    PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to item.title,
                    PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to item.groupType
                )
            )
            trackAnalytics(PromotionsConfirmEvent.SELF_PLAN_CONFIRM_ALERT_VIEW)

            val title = getString(R.string.processing_delete_equipment_title)
            val description = getString(R.string.processing_delete_equipment_subtitle, item.title)
            val confirm = getString(R.string.processing_delete_equipment_label) to {
                viewModel.deleteEquipment(item)
                // Publishes true under "equipment_delete_key" for any fragment-result listener
                // registered with that key, after the view model has removed the item.
                setFragmentResult(
                    "equipment_delete_key",
                    bundleOf("equipment_delete_param_key" to true)
                )
                trackAnalytics(PromotionsConfirmEvent.SELF_PLAN_CONFIRM_ALERT_CLICK_DELETE)
                showSuccessDeletedAlert(item)
            }

            // Cancelling only logs an event; the equipment list is not changed.
            val cancel = getString(R.string.planned_screen_call_alert_dialog_negative_button) to {
                trackAnalytics(PromotionsConfirmEvent.SELF_PLAN_CONFIRM_ALERT_CLICK_CANCEL)
            }

            showStateAlert(
                title = title,
                subtitle = description,
                positiveAction = confirm,
                negativeAction = cancel,
                cancelable = true,
                alertState = AlertState.WARNING,
            )
        }
    }

    private val tariffActions = object : TariffOutline.Actions {
        override fun change(item: TariffItem) {
            // Moves to the page linked to the tariff row, then logs which condition was changed.
            changePage(item.connectionPage)
            trackEvent(
                PromotionsAnalyticsEvent.SELF_PLAN_CONFIRM_APPLICATION_CHANGE,
                bundleOf("change_condition" to item.event.value)
            )
        }
    }

    internal fun successServicesDelegate(services: List<Item>) {
        outlineAdapter?.submitList(services)
        // Only ProductItem entries go to the view model; for example, a list of [service, product
        // A, tariff, product B] passes [product A, product B].
        viewModel.setProducts(services.filterIsInstance<ProductItem>())
        showContent()
    }

    internal fun serviceAction(item: ServiceUi) {
        trackEvent(
            PromotionsAnalyticsEvent.SELF_PLAN_CONFIRM_APPLICATION_CHANGE,
            bundleOf("change_condition" to item.event.value)
        )
        // The address page needs an extra changeAddress call before navigation; other pages just
        // switch.
        if (item.connectionPage == ConnectionPage.ADDRESS) viewModel.changeAddress()
        changePage(item.connectionPage)
    }

    internal fun successPlanningDelegate(planningPost: PlanningPost?) {
        // A null result is ignored, so no analytics are logged and no navigation happens.
        if (planningPost == null) return
        trackAnalytics(
            PromotionsConfirmEvent.SELF_PLAN_CONFIRM_CLICK_PLANNED_SUCCESS,
            viewModel.getSendPlanningTrackParams(openBy, planningPost.userId)
        )

        // The chat branch needs both the remote flag and createMode; in every other case the flow
        // goes to the promotions info section below.
        if (remoteConfigManager.getPlanningChatConfirmEnabled() && createMode) {
            // The banner event is emitted in the view lifecycle scope, so the emit is cancelled if
            // the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                appEvents.emit(ActionLoadPlanningBanner)
            }

            trackAnalytics(
                CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
                Bundle {
                    putString(Param.PARAM_SOURCE.value, Param.PARAM_SELF_PLAN.value)
                    putString(
                        Param.PARAM_CHAT_START_BLOCK_QID.value,
                        remoteConfigManager.getPlanningConfirmConnection()
                    )
                }
            )

            // The chat starts at the block id from remote config, the same value logged just
            // above.
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.CHAT,
                params = mapOf("startBlockId" to remoteConfigManager.getPlanningConfirmConnection())
            )
        } else {
            // Passes the planning object so the info section can show the planned order.
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.PROMOTIONS_INFO,
                params = mapOf("planning_key" to planningPost.planning)
            )
        }
    }

    private fun showSuccessDeletedAlert(item: ProductItem) {
        val text = getString(R.string.processing_delete_equipment_success, item.title)
        showOnTopSnackbar(text)

        trackAnalytics(
            PromotionsConfirmEvent.SELF_PLAN_CONFIRM_TOAST_VIEW,
            bundleOf(
                PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to item.title,
                PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to item.groupType
            )
        )
    }

    /**
     * showContent, errorState and loadingState each leave only one of content, progress and state
     * visible; the cancel button is visible only here and only when editMode is true.
     */
    private fun showContent() {
        binding.content.setVisible()
        binding.targerElements.setVisible()
        binding.cancel.setVisibility(editMode)
        binding.progress.setGone()
        binding.state.setGone()
    }

    /**
     * Hides the content and the targerElements view along with the cancel button, so only the
     * state view remains.
     */
    private fun errorState() {
        binding.state.setVisible()
        binding.progress.setGone()
        binding.content.setGone()
        binding.targerElements.setGone()
        binding.cancel.setGone()
    }

    /**
     * Passed as the loading delegate for the info, services and planning states, so any pending
     * request hides the content behind the progress view.
     */
    internal fun loadingState() {
        binding.state.setGone()
        binding.progress.setVisible()
        binding.content.setGone()
        binding.targerElements.setGone()
        binding.cancel.setGone()
    }
}
