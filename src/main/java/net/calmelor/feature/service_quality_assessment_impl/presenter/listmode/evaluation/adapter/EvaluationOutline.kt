/*
 * Binds each IncidentUi to a row whose ViewHolder keeps three pieces of state between binds: the
 * bound item, the chosen suggestion and the typed comment text. Both onBind and the star listener
 * end in showRating, which calls showComments, so the comment group, label, send button and chips
 * are redrawn from the item's rating and expanded flag. The star listener writes the new rating
 * into the bound item object itself before notifying Actions. The chosen comment and the text
 * leave the row only through Actions.send.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DiffUtil
import com.calmelor.extensions.parseToDate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.stringDate
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import net.calmelor.android.feature.service_quality_assessment_impl.R
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.ServiceQualityAssessmentItemForRecyclerBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.CommentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.IncidentUi

/**
 * An incident in the list of incidents to rate. Collapsed it shows its type, date and icon; a tap
 * asks to expand it. Expanded it shows the stars, and once rated, the suggested comments of that
 * side (below four stars the negative ones), a comment field and the send button, which hands the
 * rating with the chosen comment and the typed text to Actions.send. The same rules as the
 * single-incident sheet (IncidentFragment, IncidentViewModel).
 */
class EvaluationOutline(
    private val actions: Actions
) : ItemOutline<ServiceQualityAssessmentItemForRecyclerBinding, IncidentUi> {

    interface Actions {
        /**
         * state is the rating read from the item at tap time; selectedComment is null when no chip
         * is chosen, and commentText is null or empty until the user types.
         */
        fun send(item: IncidentUi, state: Int, selectedComment: CommentUi?, commentText: String?)
        fun expand(item: IncidentUi)
        fun changeExpanded(incidentUi: IncidentUi)
        fun changeStars(incidentId: String, rating: Int)
    }

    override val layoutId: Int = R.layout.service_quality_assessment_item_for_recycler

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OutlineViewHolder<ServiceQualityAssessmentItemForRecyclerBinding, IncidentUi> =
        ViewHolder(ServiceQualityAssessmentItemForRecyclerBinding.inflate(layoutInflater, parent, false))

    override val diffUtil: DiffUtil.ItemCallback<IncidentUi> = object : DiffUtil.ItemCallback<IncidentUi>() {
        // Matched by id only, so a content change on the same incident goes through onBind, which
        // then keeps the typed text and the chosen comment.
        override fun areItemsTheSame(oldItem: IncidentUi, newItem: IncidentUi): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: IncidentUi, newItem: IncidentUi): Boolean = oldItem == newItem
    }

    override fun isRelativeItem(item: Item): Boolean = item is IncidentUi

    inner class ViewHolder(
        binding: ServiceQualityAssessmentItemForRecyclerBinding
    ) : BaseViewHolder<ServiceQualityAssessmentItemForRecyclerBinding, IncidentUi>(binding) {

        /**
         * Null only before the first bind, hence the early returns in the listeners.
         */
        private var item: IncidentUi? = null
        /**
         * Cleared on a star change or on a bind to a different incident.
         */
        private var selectedComment: CommentUi? = null
        private var commentText: String? = null

        private val commentsAdapter = OutlinesAdapter(listOf(CommentsAdapter { comment -> selectComment(comment) }))

        init {
            binding.expanded.suggestedComments.run {
                layoutManager = FlexboxLayoutManager(context).also {
                    it.flexDirection = FlexDirection.ROW
                    it.justifyContent = JustifyContent.CENTER
                }
                adapter = commentsAdapter
                itemAnimator = null
            }
            binding.expanded.comment.editText.hint =
                binding.root.resources.getString(R.string.service_quality_comment_hint)
            binding.expanded.comment.editText.doAfterTextChanged { commentText = it?.toString() }
            binding.main.root.setOnClickListener { item?.let(actions::expand) }
            binding.expanded.ratingBar.rating.setOnRatingBarChangeListener { _, rating, fromUser ->
                val incident = item ?: return@setOnRatingBarChangeListener
                // Skips changes made from code, such as the value set in onBind, and a value equal
                // to the current whole-star rating; toInt truncates, so 3.5 compares as 3.
                if (!fromUser || incident.rating == rating.toInt()) return@setOnRatingBarChangeListener
                // Written into the bound item so showRating below sees it without a rebind.
                incident.rating = rating.toInt()
                // A new rating can swap the negative and positive chip sets, so the old choice is
                // dropped.
                selectedComment = null
                actions.changeStars(incident.id, incident.rating)
                showRating(incident)
                actions.changeExpanded(incident)
            }
            // Enabled only when the rating is above 0 (see showRating), so a tap here sends a
            // rating of at least 1.
            binding.expanded.send.setOnClickListener {
                val incident = item ?: return@setOnClickListener
                actions.send(incident, incident.rating, selectedComment, commentText)
            }
        }

        override fun onBind(item: IncidentUi) {
            // A different id means the holder now shows another incident, so its choice and text
            // are reset; the same id keeps them.
            if (this.item?.id != item.id) {
                selectedComment = null
                // setText fires doAfterTextChanged, which stores an empty string, so the null
                // below must come after it.
                binding.expanded.comment.editText.setText("")
                commentText = null
            }
            this.item = item
            with(binding.main) {
                title.text = item.type
                evaluateDate.text = item.date.parseToDate("yyyy-MM-dd HH:mm:ss").stringDate
                img.setImageDrawable(ContextCompat.getDrawable(root.context, item.iconId))
                arrow.rotation = if (item.expanded) 180f else 0f
            }
            if (item.expanded) binding.expanded.expandedGroup.setVisible() else binding.expanded.expandedGroup.setGone()
            // Set from code, the bar reports fromUser false and the listener ignores it.
            binding.expanded.ratingBar.rating.rating = item.rating.toFloat()
            showRating(item)
        }

        private fun showRating(item: IncidentUi) = with(binding.expanded) {
            val rated = item.rating > 0
            if (rated && item.expanded) commentGroup.setVisible() else commentGroup.setGone()
            // Below 4 picks the negative label, so an unrated 0 gets the negative label too; 4 and
            // 5 get the positive one.
            reviewLabel.text = root.resources.getString(
                if (item.rating < POSITIVE_RATING) R.string.service_quality_review_label_negative
                else R.string.service_quality_review_label_positive
            )
            send.isEnabled = rated
            showComments(item)
        }

        private fun selectComment(comment: CommentUi) {
            // Tapping the chosen chip again clears it and another chip replaces it, so at most one
            // is chosen.
            selectedComment = comment.takeUnless { it.id == selectedComment?.id }
            item?.let(::showComments)
        }

        private fun showComments(item: IncidentUi) {
            val comments = if (item.rating < POSITIVE_RATING) item.negativeSuggestedComments else item.positiveSuggestedComments
            // Copies each comment with isSelected matched by id; the item's own lists stay
            // untouched.
            commentsAdapter.submitList(comments.map { it.copy(isSelected = it.id == selectedComment?.id) })
        }
    }

    private companion object {
        const val POSITIVE_RATING = 4
    }
}
