/*
 * Shows the details of one appeal, which arrives as a navigation argument, by hosting a Compose
 * screen driven by the injected view model. The fragment injects itself on attach, renders the
 * screen, then in onViewCreated gives the view model the appeal and registers fragment callbacks
 * for alerts, comments navigation and back. The view model calls those callbacks to show dialogs
 * or navigate. Confirming the close-success dialog sends a Load event back to the view model,
 * which closes the loop.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.screen.AppealDetailsScreen
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.state.AppealDetailsUiEvents

class AppealDetailsFragmentNew : Fragment() {

    /**
     * Set by component injection in onAttach; the viewModel delegate reads it lazily, so the view
     * model must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: AppealDetailsViewModelNew by viewModels { viewModelFactory }

    private val args: AppealDetailsFragmentNewArgs by navArgs()

    /**
     * Injection happens before super.onAttach so the factory is ready before any lifecycle code
     * can resolve viewModel.
     */
    override fun onAttach(context: Context) {
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        AppealDetailsScreen(viewModel)
    }

    /**
     * Runs on every view creation, so the appeal and callbacks bound to this fragment are
     * registered again after each view recreation. The rated check is issued last, once all
     * callbacks are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setAppeal(args.appeal)
        viewModel.setOnCloseAppealSuccess(this::showCloseAppealSuccessAlert)
        viewModel.setOnRateAppealSuccess(this::showRateAppealSuccessAlert)
        viewModel.setOnBackClick { onBackClick() }
        viewModel.setOnCommentsClick(this::toAppealComments)
        viewModel.setOnCloseAppeal(this::showCloseAppealAlert)
        viewModel.isAppealRated(args.appeal.id)
    }

    // region ALERT

    private fun showCloseAppealAlert(onCloseAppeal: () -> Unit) {
        showStateAlert(
            title = R.string.zhkh_close_appeal_alert_title_text,
            subtitle = R.string.zhkh_close_appeal_alert_subtitle_text,
            positiveAction = getString(R.string.action_close) to { onCloseAppeal() },
            negativeAction = getString(R.string.default_disagree) to { }
        )
    }

    /**
     * The subtitle is formatted with appealId. Confirming asks the view model to load that appeal
     * again, so the screen reflects its closed state.
     */
    private fun showCloseAppealSuccessAlert(appealId: Long) {
        showStateAlert(
            title = getString(R.string.zhkh_close_appeal_success_alert_title_text),
            subtitle = getString(R.string.zhkh_close_appeal_success_alert_subtitle_text, appealId),
            positiveAction = getString(R.string.button_confirm) to {
                viewModel.onEvent(AppealDetailsUiEvents.Load(appealId))
            },
            alertState = AlertState.SUCCESS
        )
    }

    private fun showRateAppealSuccessAlert() {
        showStateAlert(
            title = R.string.zhkh_label,
            subtitle = R.string.zhkh_rate_appeal_success_alert_subtitle_text,
            positiveAction = getString(R.string.button_confirm) to {
                // do nothing
            },
            alertState = AlertState.SUCCESS
        )
    }

    // endregion

    private fun toAppealComments() {
        findNavController().navigate(
            AppealDetailsFragmentNewDirections.toAppealComments(appeal = args.appeal)
        )
    }

    /**
     * popBackStack returns false when the back stack has nothing to pop.
     */
    private fun onBackClick(): Boolean {
        return findNavController().popBackStack()
    }
}
