/*
 * Shows an appeal's comments as rows in a RecyclerView. Callers submit lists to the ListAdapter,
 * which diffs them through DiffUtilCallback and binds only the rows that changed. Each row is
 * inflated from its view binding. The bind step turns a stored comment into display strings
 * through UIAppealComment and writes those strings into the row's three text views.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import net.calmelor.android.feature.zhkh_impl.databinding.AppealCommentItemBinding
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment

class AppealCommentsAdapter @Inject constructor() :
  ListAdapter<AppealComment, AppealCommentsAdapter.ViewHolder>(DiffUtilCallback()) {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ViewHolder {
    // The row is not attached to the parent here, because RecyclerView attaches item views itself.
    val binding = AppealCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int,
  ) {
    holder.bind(getItem(position))
  }

  private class DiffUtilCallback : DiffUtil.ItemCallback<AppealComment>() {

    override fun areItemsTheSame(
      old: AppealComment,
      new: AppealComment,
    ): Boolean {
      return old == new
    }

    override fun areContentsTheSame(
      old: AppealComment,
      new: AppealComment,
    ): Boolean {
      return old.id == new.id
    }
  }

  inner class ViewHolder(private val binding: AppealCommentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    internal fun bind(appealComment: AppealComment) {
      // A new UIAppealComment is made for each bind, because build overwrites that object's fields
      // and returns the same object.
      val uiComment = UIAppealComment().build(appealComment)
      with(binding) {
        userName.text = uiComment.userText
        comment.text = uiComment.comment
        // The date arrives already reformatted, so seconds are dropped and an unparsable-to-null
        // value shows as empty.
        date.text = uiComment.date
      }
    }
  }
}
