/*
 * Shows one incident in a bottom sheet: a header with the incident's type, date and icon, and an
 * expanded part where the user rates it, writes or picks a comment and sends. The incident travels
 * as JSON in the arguments and is handed to an activity-scoped IncidentViewModel. The views report
 * rating, comment text and picked suggestions to that view model. The fragment observes
 * ratingChanged, comments and sendEnabled to update visibility, the review label, the suggestion
 * list and the send button. Sending saves the rating, opens IncidentVoteProcessingFragment and
 * dismisses the sheet, while cancelling calls viewModel.cancel.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.calmelor.extensions.parseToDate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.stringDate
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.ServiceQualityAssessmentItemForSingleModeBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.feature.service_quality_assessment_impl.presenter.base.BaseBottomSheetFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.adapter.CommentsAdapter
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.CommentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.IncidentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.SingleIncidentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.processing.IncidentVoteProcessingFragment
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_common_ui.utils.dpToPx

class IncidentFragment : BaseBottomSheetFragment() {

    /**
     * Kept in the arguments as JSON by newInstance, so a sheet the system recreates still has its
     * incident; it stays null if the fragment is created any other way. Every use below is written
     * to tolerate null.
     */
    private val incidentUi: IncidentUi? by lazy {
        arguments?.getString(INCIDENT_KEY)?.let {
            // The stored flag picks the class Gson builds, because the JSON carries no type of its
            // own. A SingleIncidentUi saved by newInstance therefore comes back as
            // SingleIncidentUi, which the is-check in setupStaticView depends on.
            Gson().fromJson(it, if (requireArguments().getBoolean(SINGLE_KEY)) SingleIncidentUi::class.java else IncidentUi::class.java)
        }
    }

    /**
     * Scoped to the hosting activity, not this fragment, so the same instance outlives the sheet's
     * dismissal.
     */
    private val viewModel: IncidentViewModel by activityViewModels { factory }

    private val binding by viewBinding(ServiceQualityAssessmentItemForSingleModeBinding::bind)

    /**
     * The body runs only when a suggestion is tapped, by which time binding exists. Clearing focus
     * takes the cursor out of the comment field once a suggestion is chosen.
     */
    private val selectCommentAction: (CommentUi) -> Unit by lazy {
        { comment ->
            viewModel.selectComment(comment)
            binding.expanded.comment.editText.clearFocus()
        }
    }

    /**
     * Holds a single CommentsAdapter outline. Its items come only from viewModel.comments through
     * setupCommentsObserver.
     */
    internal val suggestedCommentsAdapter = OutlinesAdapter(
        outlines = listOf(
            CommentsAdapter(selectCommentAction)
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        net.calmelor.android.feature.service_quality_assessment_impl.R.layout.service_quality_assessment_item_for_single_mode,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupObservers runs first, so viewModel.init has the incident before any view listener
        // can call into the view model.
        setupObservers()
        setupStaticView()
        setupDynamicView()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The view model is told about the cancel before the base class handles it.
        viewModel.cancel()
        super.onCancel(dialog)
    }

    private fun setupObservers() {
        viewModel.init(incidentUi)
        setupRatingChangedObserver()
        setupCommentsObserver()
        setupSendBtnEnabledObserver()
    }

    private fun setupRatingChangedObserver() {
        viewModel.ratingChanged.observe(viewLifecycleOwner) {
            // Only true emissions update the views. A rating of 0 hides the comment group, and the
            // label is negative below POSITIVE_RATING and positive at or above it.
            if (it) {
                binding.expanded.commentGroup.setVisibility(if (binding.expanded.ratingBar.rating.rating > 0f) View.VISIBLE else View.GONE)
                binding.expanded.reviewLabel.text = binding.expanded.root.resources.getString(
                    if (binding.expanded.ratingBar.rating.rating < IncidentViewModel.POSITIVE_RATING) {
                        net.calmelor.android.feature.service_quality_assessment_impl.R.string.service_quality_review_label_negative
                    } else {
                        net.calmelor.android.feature.service_quality_assessment_impl.R.string.service_quality_review_label_positive
                    }
                )
            }
        }
    }

    /**
     * Runs on the fragment's own lifecycleScope, not the view's, and resumes whenever the fragment
     * is at least created.
     */
    private fun setupCommentsObserver() = lifecycleScope.launchWhenCreated {
        viewModel.comments.collect { comments ->
            suggestedCommentsAdapter.submitList(comments)
        }
    }

    private fun setupSendBtnEnabledObserver() = lifecycleScope.launchWhenCreated {
        viewModel.sendEnabled.collect { enabled ->
            binding.expanded.send.isEnabled = enabled
        }
    }

    private fun setupStaticView() = with(binding.main) {
        arrow.setGone()
        title.text = incidentUi?.type
        // A SingleIncidentUi date is read as day-first with dots, and any other as year-first with
        // dashes. Both are then reformatted through stringDate.
        incidentUi?.date?.let { stringDate ->
            evaluateDate.text = (if (incidentUi is SingleIncidentUi) {
                stringDate.parseToDate("dd.MM.yyyy HH:mm:ss")
            } else {
                stringDate.parseToDate("yyyy-MM-dd HH:mm:ss")
            }).stringDate
        }
        incidentUi?.let { img.setImageDrawable(ContextCompat.getDrawable(root.context, it.iconId)) }
    }

    private fun setupDynamicView() {
        // This local shadows the property with the expanded part, so the outer binding below must
        // be reached as this.binding.
        val binding = binding.expanded
        binding.expandedGroup.setVisible()

        val editText = binding.comment.editText

        editText.hint = this.binding.root.resources.getString(
            net.calmelor.android.feature.service_quality_assessment_impl.R.string.service_quality_comment_hint
        )
        // Looks up the Material TextInputLayout's end icon button by its library id so its minimum
        // size can be set.
        val button = binding.comment.textInput.findViewById<AppCompatImageButton>(
            com.google.android.material.R.id.text_input_end_icon
        )

        button.minimumHeight =
            editText.resources.getDimensionPixelSize(R.dimen.service_quality_input_end_icon_min_size_default)

        // Widen the end icon area when the comment wraps onto a second line
        editText.doAfterTextChanged {
            // Only one and two lines change the width. With three or more lines the last width set
            // stays.
            if (editText.lineCount == 1) {
                button.minimumWidth =
                    button.resources.getDimensionPixelSize(R.dimen.service_quality_input_end_icon_min_size_default)
            }
            if (editText.lineCount == 2) {
                button.minimumWidth =
                    button.resources.getDimensionPixelSize(R.dimen.service_quality_input_end_icon_min_size_with_indent)
            }
        }

        setupSuggestedComments()

        // The initial rating is set before the listener is attached, so it is not reported to
        // changeRating. It falls back to 0 without an incident.
        binding.ratingBar.rating.rating = incidentUi?.rating?.toFloat() ?: 0f
        binding.ratingBar.rating.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.changeRating(rating)
        }

        binding.send.setOnClickListener {
            // The float rating is truncated, so 3.5 is saved as 3.
            viewModel.saveData(binding.ratingBar.rating.rating.toInt())
            // Both ids are null when there is no incident. The processing sheet goes on the
            // activity's fragment manager, so dismissing this sheet does not remove it.
            IncidentVoteProcessingFragment.newInstance(incidentUi?.id, incidentUi?.executorUserId)
                .showOnce(requireActivity().supportFragmentManager)
            dismiss()
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit forwards the full current text, or null if the editable is null.
                viewModel.changeCommentText(s?.toString())
            }
        })
        // Keep the parent from intercepting touches while the comment field is being scrolled
        binding.comment.editText.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Masking keeps only the action code, so an ACTION_UP is still recognised when pointer
            // bits are set. Returning false leaves normal EditText handling intact.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP)
                view.parent.requestDisallowInterceptTouchEvent(false)
            false
        }
    }

    private fun setupSuggestedComments() = with(binding.expanded.suggestedComments) {
        // Flexbox lays the suggestion chips out in rows that wrap, centred on each line.
        layoutManager = FlexboxLayoutManager(binding.expanded.root.context).also {
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.CENTER
        }
        adapter = suggestedCommentsAdapter
        // No item animator, so resubmitted comment lists change without animation.
        itemAnimator = null
        this
    }

    companion object {
        private const val INCIDENT_KEY = "incident"
        private const val SINGLE_KEY = "single incident"

        internal fun newInstance(incidentUi: IncidentUi) = IncidentFragment().also {
            // The JSON and the SingleIncidentUi flag are stored together, because the incidentUi
            // delegate needs both to rebuild the right type.
            it.arguments = bundleOf(INCIDENT_KEY to Gson().toJson(incidentUi), SINGLE_KEY to (incidentUi is SingleIncidentUi))
        }
    }
}
