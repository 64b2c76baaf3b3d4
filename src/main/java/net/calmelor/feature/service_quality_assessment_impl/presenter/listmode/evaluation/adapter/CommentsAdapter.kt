/*
 * Binds CommentUi items into suggested_comment rows. ViewHolder is an inner class, so its click
 * listener can reach the outline's selectAction. It extends BaseViewHolder, which the outline
 * returns where an OutlineViewHolder is expected. Comments are matched by id and compared by
 * equality, so a comment whose fields change is rebound in place.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.service_quality_assessment_impl.R
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.SuggestedCommentBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlineViewHolder
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.CommentUi

/**
 * A suggested comment: its text, shown selected when it is the chosen one; a tap hands it to
 * selectAction.
 */
class CommentsAdapter(
    private val selectAction: (CommentUi) -> Unit
) : ItemOutline<SuggestedCommentBinding, CommentUi> {

    override val layoutId: Int = R.layout.suggested_comment

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): OutlineViewHolder<SuggestedCommentBinding, CommentUi> =
        ViewHolder(SuggestedCommentBinding.inflate(layoutInflater, parent, false))

    override val diffUtil: DiffUtil.ItemCallback<CommentUi> = object : DiffUtil.ItemCallback<CommentUi>() {
        override fun areItemsTheSame(oldItem: CommentUi, newItem: CommentUi): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CommentUi, newItem: CommentUi): Boolean = oldItem == newItem
    }

    override fun isRelativeItem(item: Item): Boolean = item is CommentUi

    inner class ViewHolder(binding: SuggestedCommentBinding) : BaseViewHolder<SuggestedCommentBinding, CommentUi>(binding) {
        /**
         * Only the text and the selected state are shown, so other fields do not change the row.
         */
        override fun onBind(item: CommentUi) {
            binding.comment.text = item.text
            binding.comment.isSelected = item.isSelected
            // Passes the item from this bind, so a tap after a rebind hands over the newer item.
            binding.root.setOnClickListener { selectAction(item) }
        }
    }
}
