/*
 * Hosts the confirmation step of the connection flow as a Compose screen driven by
 * NewConfirmConnectionViewModel, which sends one-off effects back to this fragment for navigation,
 * dialogs, snackbars and fragment results. Once the view exists, it hands openBy to the view model
 * and collects its planning state. A successful planning post is tracked, then leads either to the
 * support chat or to the promotions info section. Equipment deletion is a round trip: an effect
 * opens a confirm dialog, its buttons send intents back to the view model, and other effects show
 * a snackbar and set a fragment result under equipment_delete_key.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope

import io.sellmair.evas.Events

import kotlinx.coroutines.launch

import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsConfirmEvent
import net.calmelor.feature.promotions_impl.data.ConnectionEquipmentModel
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.screen.ConfirmConnection
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.events.ActionLoadPlanningBanner
import net.calmelor.library.core_common.extensions.Bundle
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.android.library.core_common_ui.R

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class NewConfirmConnectionFragment : ConnectionPageFragment(), KoinComponent {

    override val titleResId: Int = R.string.connection_page_confirm
    override var currentFragment = ConnectionPage.NEW_CONFIRM

    /**
     * The view model is scoped to this fragment and built by the factory that the base page
     * supplies.
     */
    private val viewModel: NewConfirmConnectionViewModel by viewModels { factory }
    /**
     * This event bus is used only to emit ActionLoadPlanningBanner after a successful planning in
     * chat mode.
     */
    private val appEvents: Events by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The remote flag is read when the screen composes. rootFragment may be null, so
        // specificConnectionPage can reach the screen as null.
        return content {
            App {
                ConfirmConnection(
                    viewModel = viewModel,
                    onEffect = ::handleEffect,
                    specificConnectionPage = rootFragment?.specificConnectionPage,
                    planningChatConfirmEnabled = remoteConfigManager.getPlanningChatConfirmEnabled()
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // openBy is copied into the view model each time the view is created, before planning
        // collection starts.
        viewModel.openBy = openBy
        // Collection follows the view lifecycle. Null emissions are skipped, and handleState gets
        // onSuccessPlanning as its callback.
        viewModel.planning.collectWithRepeatLifecycle(viewLifecycleOwner) {
            it?.handleState(::onSuccessPlanning)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to this page, so the screen-view event is sent each time,
        // not just once.
        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_CONFIRM_APPLICATION_SCREEN_VIEW)
    }

    private fun handleEffect(effect: NewConfirmConnectionEffect) {
        // Object effects match by equality, and effects that carry data match by type so their
        // payload can be read.
        when (effect) {
            is NewConfirmConnectionEffect.NavigateToPage ->
                changePage(effect.page)
            NewConfirmConnectionEffect.NavigateToChat ->
                navigateToChat()
            is NewConfirmConnectionEffect.ShowDeleteEquipmentDialog ->
                showDeleteEquipmentDialog(effect.equipment)
            is NewConfirmConnectionEffect.ShowEquipmentDeletedSnackbar ->
                showEquipmentDeletedSnackbar(effect.equipmentTitle)
            NewConfirmConnectionEffect.SetEquipmentDeleteFragmentResult ->
                setEquipmentDeleteFragmentResult()
        }
    }

    private fun onSuccessPlanning(post: PlanningPost?) {
        // A null post stops here, with no analytics and no navigation.
        post ?: return

        trackAnalytics(
            PromotionsConfirmEvent.SELF_PLAN_CONFIRM_CLICK_PLANNED_SUCCESS,
            viewModel.getSendPlanningTrackParams(openBy, post.userId),
        )

        // Both conditions must hold. For example, with the flag on but createMode false, control
        // goes to the promotions info branch.
        if (remoteConfigManager.getPlanningChatConfirmEnabled() && createMode) {
            // emit suspends, so it runs in the view lifecycle scope and is cancelled with the
            // view. The navigation below does not wait for it.
            viewLifecycleOwner.lifecycleScope.launch {
                appEvents.emit(ActionLoadPlanningBanner)
            }
            // The start block qid sent here comes from the same remote config value used as
            // startBlockId below, so the analytics event and the chat it opens match.
            viewModel.trackEvent(
                CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
                Bundle {
                    putString(Param.PARAM_SOURCE.value, Param.PARAM_SELF_PLAN.value)
                    putString(
                        Param.PARAM_CHAT_START_BLOCK_QID.value,
                        remoteConfigManager.getPlanningConfirmConnection()
                    )
                }
            )
            sectionNavigator.toSection(
                activity = requireActivity(),
                section = AppSection.CHAT,
                params = mapOf("startBlockId" to remoteConfigManager.getPlanningConfirmConnection())
            )
        } else {
            // The planning value from the post is what identifies the planning to the promotions
            // info section.
            val params = mapOf("planning_key" to post.planning)
            sectionNavigator.toSection(requireActivity(), AppSection.PROMOTIONS_INFO, params)
        }
    }

    private fun navigateToChat() {
        // removeTask is false here, while the planning chat route above leaves it at the default.
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.CHAT,
            params = mapOf("startBlockId" to internetPromotionQid),
            removeTask = false
        )
    }

    private fun showDeleteEquipmentDialog(item: ConnectionEquipmentModel) {
        val title = getString(R.string.processing_delete_equipment_title)
        val subtitle = getString(R.string.processing_delete_equipment_subtitle, item.title)

        showStateAlert(
            title = title,
            subtitle = subtitle,
            positiveAction = getString(R.string.processing_delete_equipment_label) to {
                // The fragment only reports the user's choice; the view model decides what follows
                // the delete.
                viewModel.onIntent(NewConfirmConnectionIntent.ConfirmEquipmentDelete(item))
            },
            negativeAction = getString(R.string.planned_screen_call_alert_dialog_negative_button) to {
                // Cancelling also goes back as an intent, so both outcomes of the dialog reach the
                // view model.
                viewModel.onIntent(NewConfirmConnectionIntent.CancelEquipmentDelete)
            },
            alertState = AlertState.WARNING
        )
    }

    private fun showEquipmentDeletedSnackbar(equipmentTitle: String) {
        val text = getString(R.string.processing_delete_equipment_success, equipmentTitle)
        showOnTopSnackbar(text)
    }

    private fun setEquipmentDeleteFragmentResult() {
        // The flag is always true. Only a listener registered under this same key receives the
        // result.
        setFragmentResult(
            "equipment_delete_key",
            Bundle { putBoolean("equipment_delete_param_key", true) }
        )
    }
}
