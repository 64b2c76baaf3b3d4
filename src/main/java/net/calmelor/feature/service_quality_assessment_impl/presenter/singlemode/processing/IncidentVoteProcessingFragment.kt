/*
 * Shows a bottom sheet that sends a vote through the activity-scoped IncidentViewModel and follows
 * it by swapping a loading, failure or success state dialog into its own container. onAttach
 * injects the factory before the shared view model is built. onViewCreated then starts two
 * collectors on the same voteStatus flow. One collector maps each vote state to a dialog, but
 * holds back success while needTips is set. The other combines vote state with the tips receiver
 * and its error, and either opens the full tips screen and closes this sheet, or shows the success
 * dialog.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.processing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import net.calmelor.android.feature.service_quality_assessment_impl.R
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.service_quality_assessment_impl.di.ServiceQualityAssessmentComponentProvider
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.IncidentViewModel
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.TipsFragment
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_common.models.UIState

class IncidentVoteProcessingFragment : BottomSheetDialogFragment() {

    /**
     * Kept in the arguments by newInstance, so an instance the system recreates still has them;
     * an instance made without newInstance holds null here.
     */
    private val incidentId: String? by lazy { arguments?.getString(INCIDENT_ID_KEY) }
    /**
     * The nullable cast accepts a stored null. Like incidentId, this is null when no arguments
     * were set.
     */
    private val executorUserId: Long? by lazy { arguments?.get(EXECUTOR_USER_ID_KEY) as Long? }

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to the activity, so this sheet shares one view model with the activity's other
     * fragments. factory must be injected before the first read, which onAttach ensures.
     */
    private val viewModel: IncidentViewModel by activityViewModels { factory }

    /**
     * Each dialog is built at most once per sheet instance and reused on every later showState
     * call. Its button dismisses this whole sheet, not only the child dialog.
     */
    private val successDialog by lazy {
        StateDialogFragment.instance(
            DialogState.Success(
                subtitle = getString(R.string.service_quality_vote_success_subtitle),
                primaryButton = DialogStateButton(
                    getString(R.string.service_quality_vote_success_btn_text),
                    true,
                    buttonDelegate = { dismiss() }
                )
            )
        )
    }

    private val failureDialog by lazy {
        StateDialogFragment.instance(
            DialogState.Failure(
                title = getString(R.string.service_quality_vote_failure_title),
                subtitle = getString(R.string.service_quality_vote_failure_subtitle),
                primaryButton = DialogStateButton(
                    getString(R.string.service_quality_vote_failure_btn_text),
                    true,
                    buttonDelegate = { dismiss() }
                )
            )
        )
    }

    /**
     * Has no button, so the sheet stays until another state replaces this dialog.
     */
    private val loadingDialog by lazy {
        StateDialogFragment.instance(
            DialogState.Loading(
                subtitle = getString(R.string.service_quality_vote_loading_subtitle)
            )
        )
    }

    /**
     * Injection runs before super.onAttach, so factory is ready before any lifecycle step can read
     * viewModel.
     */
    override fun onAttach(context: Context) {
        ServiceQualityAssessmentComponentProvider.initAndGet(requireActivity().application)
        ServiceQualityAssessmentComponentProvider.component.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_incident_vote_processing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent once: a sheet the system recreates shows the vote state the activity's view model kept.
        if (savedInstanceState == null) viewModel.send()

        setupObservers()
    }

    private fun setupObservers() {
        observeTipsConditions()
        observeVoteState()
    }

    /**
     * Collection waits until the fragment is at least CREATED.
     */
    private fun observeVoteState() = lifecycleScope.launchWhenCreated {
        viewModel.voteStatus.collect {
            when (it) {
                is UIState.Loading -> showState(loadingDialog)
                is UIState.Failure -> showState(failureDialog)
                is UIState.Success -> if (!viewModel.needTips) showState(successDialog)

                // No vote state yet, so the container is left as it is.
                null -> Unit
            }
        }
    }

    /**
     * combine emits only after all three flows have each emitted once. stateIn starts collecting
     * in lifecycleScope, which runs the side effects in the lambda, and the resulting value is
     * discarded.
     */
    private fun observeTipsConditions() = lifecycleScope.launch {
        combine(viewModel.voteStatus, viewModel.receiverForTips, viewModel.receiverForTipsError) { voteState, tipsIncident, tipError ->
            when {
                // пользователь переходит на полную версию экрана чаевых
                voteState is UIState.Success && tipsIncident != null -> {
                    // This branch is checked first, so tips data wins when a receiver and an error
                    // are both present.
                    TipsFragment.newInstanceFullVersion(incidentId, executorUserId, tipsIncident)
                        .showOnce(requireActivity().supportFragmentManager)
                    // The tips screen is shown on the activity's manager, so it stays after this
                    // sheet closes.
                    dismiss()
                }

                // при ошибке получения данных для чаевых пользователь получает сообщение об успешной оценке
                voteState is UIState.Success && tipError != null -> showState(successDialog)
            }
        }.stateIn(lifecycleScope)
    }

    /**
     * Replaces whichever state dialog holds the container, so only one state shows at a time. The
     * commit is queued, not immediate.
     */
    private fun showState(fragment: StateDialogFragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.container_state, fragment)
            .commit()
    }

    companion object {
        private const val INCIDENT_ID_KEY = "incident id"
        private const val EXECUTOR_USER_ID_KEY = "executor user id"

        internal fun newInstance(incidentId: String?, executorUserId: Long?): IncidentVoteProcessingFragment {
            return IncidentVoteProcessingFragment().apply {
                // Both keys are written even when an id is null, and the lazy readers then get
                // null back.
                arguments = bundleOf(INCIDENT_ID_KEY to incidentId, EXECUTOR_USER_ID_KEY to executorUserId)
            }
        }
    }
}
