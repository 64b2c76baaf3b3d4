/*
 * Shows the planning status screen in Compose and sends its button callbacks to analytics,
 * navigation or a reload. The promotions component injects the remote config and view-model
 * factory in onAttach, and the event bus comes from Koin. The view model's planningInfo state
 * drives PlanningScreen. Each callback logs through the view model before it acts.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.calmelor.di.core.viewmodel.ViewModelFactory
import io.sellmair.evas.Events
import javax.inject.Inject
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.di.PromotionsComponentProvider
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.screens.PlanningScreen
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.events.ActionLoadPlanningBanner
import net.calmelor.library.core_common.hideActionBar
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlanningFragmentNew : Fragment(), KoinComponent {
    @Inject
    lateinit var remoteConfig: RemoteSettingsConfigManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val appEvents: Events by inject()

    /**
     * Created lazily with viewModelFactory, so it must not be read before onAttach has run the
     * injection.
     */
    private val viewModel: PlanningViewModelNew by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // The component must be initialised before getComponent is called. Injection runs before
        // super.onAttach, so the lateinit fields are set by the time any later lifecycle method
        // uses them.
        PromotionsComponentProvider.initAndGet(requireActivity().application)
        PromotionsComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content {
            App(Modifier.fillMaxSize()) {
                // The state is collected only while the lifecycle is at least STARTED, and each
                // new value recomposes PlanningScreen.
                val uiState by viewModel.planningInfo.collectAsStateWithLifecycle()
                PlanningScreen(
                    uiState,
                    remoteConfig.getSelfPlanCablePriceInfoText(),
                    ::onBackClick,
                    ::toOrderSettings,
                    ::onErrorUpdateClick
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation. A recreated view logs the screen-view event again and
        // re-emits the banner load action.
        hideActionBar()
        viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_APPLICATION_STATUS_SCREEN_VIEW)
        appEvents.emitAsync(ActionLoadPlanningBanner)
    }

    private fun onErrorUpdateClick() {
        viewModel.trackEvent(
            PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK,
            bundleOf(
                "reason_code" to UNKNOWN_ERROR_CODE,
                Param.PARAM_TYPE_BUTTON.value to BUTTON_UPDATE
            )
        )
        // The retry first logs the error-button event with the fixed 502 reason code and button
        // "update", then requests planning info again.
        viewModel.getPlanningInfo(true)
    }

    private fun onBackClick(isCloseButton: Boolean, isErrorCloseButton: Boolean) {
        // Only the close button is tracked. For example, with isCloseButton true and
        // isErrorCloseButton false, exit_method "button_close" is sent. If both are true, the
        // error event is sent with reason_code 502 and button "close". If isCloseButton is false,
        // nothing is logged.
        if (isCloseButton) {
            val errorTrackingData = bundleOf(
                "reason_code" to UNKNOWN_ERROR_CODE,
                Param.PARAM_TYPE_BUTTON.value to BUTTON_CLOSE
            )

            val event = if (isErrorCloseButton) PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK
                else PromotionsAnalyticsEvent.SELF_PLAN_APPLICATION_STATUS_EXIT_CLICK

            viewModel.trackEvent(
                event,
                if (isErrorCloseButton) errorTrackingData else bundleOf("exit_method" to "button_close")
            )
        }
        // Every back path finishes the whole activity rather than popping the navigation back
        // stack.
        requireActivity().finish()
    }

    private fun toOrderSettings() {
        // Two analytics events are logged before navigating. The first carries the chat id read
        // from remote config.
        viewModel.trackEvent(
            CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
            bundleOf(Param.PARAM_CHAT_QID.value to remoteConfig.getSelfPlanningAbonentExistChatQid())
        )
        viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_APPLICATION_STATUS_QUESTIONS_CLICK)
        val directions = PlanningFragmentNewDirections.toOrderSettings()
        findNavController().navigate(directions)
    }

    companion object {
        private const val BUTTON_CLOSE = "close"
        private const val BUTTON_UPDATE = "update"

        /**
         * Sent as the reason code for every error action, whatever the actual failure was.
         */
        private const val UNKNOWN_ERROR_CODE = 502
    }
}
