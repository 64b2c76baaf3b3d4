/*
 * Shows a list of incidents for the user to rate and reports the outcome of each vote. Injection
 * happens in onAttach, before the view model is first used. In onViewCreated the view model loads
 * incidents using the id and badge extras from the activity intent. The incidents LiveData drives
 * the progress bar, empty text and list, while the voteStatus flow drives the loading, success and
 * failure dialogs. The same voteStatus, combined with the tips receiver flows, opens the tips
 * sheet instead. loadingVoteStateDialog is shared by these handlers so whichever outcome arrives
 * can dismiss it.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showToast
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.calmelor.android.feature.service_quality_assessment_impl.R
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.FragmentEvaluationBinding
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentScreenEvent
import net.calmelor.feature.service_quality_assessment_impl.di.ServiceQualityAssessmentComponentProvider
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.adapter.EvaluationOutline
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.CommentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.IncidentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.TipsFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_common.models.UIState

class EvaluationFragment : Fragment(R.layout.fragment_evaluation) {

    /**
     * Assigned by component injection in onAttach; it must be set before viewModel is first read,
     * because the viewModels delegate creates the model lazily with this factory.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: EvaluationViewModel by viewModels { factory }

    private val binding by viewBinding(FragmentEvaluationBinding::bind)

    /**
     * Row callbacks from the adapter, forwarded to the view model; this fragment keeps no state of
     * its own for them.
     */
    private val actions: EvaluationOutline.Actions = object : EvaluationOutline.Actions {
        override fun send(item: IncidentUi, state: Int, selectedComment: CommentUi?, commentText: String?) {
            viewModel.sendVote(item, state, selectedComment, commentText)
        }

        override fun expand(item: IncidentUi) {
            // Tracking is called before changeList, so the event is sent whatever changeList does
            // to the list.
            viewModel.trackExpand(item)
            viewModel.changeList(item)
        }

        override fun changeExpanded(incidentUi: IncidentUi) {
            // Only an expanded incident is stored; collapsing leaves the previous value in
            // expandedIncidentsUi unchanged.
            if (incidentUi.expanded) {
                viewModel.expandedIncidentsUi = incidentUi.copy()
            }
        }

        override fun changeStars(incidentId: String, rating: Int) {
            viewModel.trackChangeStars(incidentId, rating)
        }
    }

    /**
     * Built at field initialisation with a single outline type, so every row in the adapter is
     * rendered by EvaluationOutline.
     */
    private val evaluationOutlines = listOf(
        EvaluationOutline(actions)
    )

    private val evaluationAdapter = OutlinesAdapter(evaluationOutlines)

    /**
     * A null state is ignored, and so is a success whose list is null; the three lambdas go to
     * incidentsSuccess, incidentsError and showProgressBar.
     */
    private val incidentsObserver = Observer<UIState<List<IncidentUi>?>?> { incidentState ->
        incidentState?.handleState(
            { if (it != null) incidentsSuccess(it) },
            { incidentsError() },
            { showProgressBar() }
        )
    }

    /**
     * Holds the most recent loading dialog; it stays null until the first loading state arrives.
     */
    private var loadingVoteStateDialog: StateDialogFragment? = null

    override fun onAttach(context: Context) {
        // The component has to exist before it can inject, and injection runs before
        // super.onAttach so the factory is ready during fragment creation.
        ServiceQualityAssessmentComponentProvider.initAndGet(requireActivity().application)
        ServiceQualityAssessmentComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().setTitle(R.string.service_quality_assessment_title)
        // This is the first access to viewModel, which is why the factory must already be
        // injected.
        viewModel.trackScreen(ServiceQualityAssessmentScreenEvent.INCIDENTS_RATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments may be null when the activity or its extras are missing.
        viewModel.getInst(getIncidentId(), getCurrentNotificationCount())
        binding.techSupportEvaluateRecycler.run {
            adapter = evaluationAdapter
            // With no item animator, list updates are not animated.
            itemAnimator = null
        }

        initObservers()
    }

    /**
     * Returns null if there is no host activity, no extras, or no value for the key.
     */
    private fun getIncidentId(): String? {
        return activity?.intent?.extras?.getString(INTENT_EXTRA_INCIDENT_ID)
    }

    private fun getCurrentNotificationCount(): String? {
        return activity?.intent?.extras?.getString(INTENT_EXTRA_BADGE)
    }

    private fun initObservers() {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch() {
            viewModel.voteStatus
                .onEach {
                    // The success dialog appears only when tips is exactly false; a null incident,
                    // or tips true or null, skips it so the tips flow can take over.
                    it?.handleState(
                        { incident -> if (incident?.tips == false) voteStatusSuccess() },
                        { voteStatusError() },
                        ::voteStatusLoading
                    )
                }
                .collect()
        }
        viewModel.incidents.observe(viewLifecycleOwner, incidentsObserver)

        observeTipsConditions()
    }

    // Opens the tips sheet once a vote succeeded and a tips receiver is known.
    private fun observeTipsConditions() = viewLifecycleOwner.lifecycleScope.launch {
        // combine emits only after all three flows have produced a value. The error value is
        // ignored, but each of its emissions re-runs the check.
        combine(
            viewModel.voteStatus,
            viewModel.receiverForTips,
            viewModel.receiverForTipsError
        ) { voteStatus, receiverForTips, _ ->
            if (voteStatus is UIState.Success && receiverForTips != null) {
                // The loading dialog is dismissed even when the receiver in the pair is null and
                // no sheet follows.
                loadingVoteStateDialog?.dismiss()
                receiverForTips.second?.let { receiver ->
                    TipsFragment.newInstanceCroppedVersion(
                        receiverForTips.first.id,
                        receiverForTips.first.executorUserId,
                        receiver
                    ).showOnce(requireActivity().supportFragmentManager)
                }
            }
        }.stateIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun incidentsSuccess(data: List<IncidentUi>) {
        binding.progressEvaluate.visibility = View.GONE
        // The empty text is shown only when the list is empty, and the adapter still receives the
        // empty list.
        if (data.isEmpty()) {
            binding.techSupportEvaluateEmpty.visibility = View.VISIBLE
        } else {
            binding.techSupportEvaluateEmpty.visibility = View.GONE
        }
        evaluationAdapter.submitList(data)
    }

    private fun incidentsError() {
        binding.progressEvaluate.setGone()
        // The current list remains on screen; only the progress bar is hidden.
        showToast(getString(R.string.tech_support_callback_load_error))
    }

    private fun voteStatusSuccess() {
        loadingVoteStateDialog?.dismiss()

        val title = getString(R.string.service_quality_vote_success_subtitle)
        val btn = getString(R.string.service_quality_vote_success_btn_text)
        StateDialogFragment.instance(
            DialogState.Success(
                title = title,
                primaryButton = DialogStateButton(
                    buttonText = btn,
                    requiredDismiss = true,
                    buttonDelegate = { viewModel.getInst() }
                )
            )
        ).showAllowingStateLoss(
            childFragmentManager,
            "StateDialogFragment"
        )
    }

    private fun voteStatusError() {
        loadingVoteStateDialog?.dismiss()

        val title = getString(R.string.service_quality_vote_failure_title)
        val subtitle = getString(R.string.service_quality_vote_failure_subtitle)
        val btn = getString(R.string.service_quality_vote_failure_btn_text)
        StateDialogFragment.instance(
            DialogState.Failure(
                title = title,
                subtitle = subtitle,
                primaryButton = DialogStateButton(
                    buttonText = btn,
                    requiredDismiss = true,
                    buttonDelegate = { viewModel.getInst() }
                )
            )
        ).showAllowingStateLoss(
            childFragmentManager,
            "StateDialogFragment"
        )
    }

    private fun showProgressBar() {
        binding.progressEvaluate.setVisible()
    }

    /**
     * The reference is replaced on every loading state, so only the newest loading dialog can be
     * dismissed later.
     */
    private fun voteStatusLoading() {
        val subtitle = getString(R.string.service_quality_vote_loading_subtitle)
        loadingVoteStateDialog = StateDialogFragment.instance(
            DialogState.Loading(
                subtitle = subtitle
            )
        ).also {
            it.showAllowingStateLoss(
                childFragmentManager,
                "StateDialogFragment"
            )
        }
    }

    companion object {
        /**
         * Keys looked up in the host activity's intent extras.
         */
        private const val INTENT_EXTRA_INCIDENT_ID = "id"
        private const val INTENT_EXTRA_BADGE = "badge"
    }
}
