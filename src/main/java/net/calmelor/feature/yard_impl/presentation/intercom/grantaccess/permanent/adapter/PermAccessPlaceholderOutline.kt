/*
 * Tells the list how to show the placeholder row. Items of type EditableListType.Placeholder get
 * the placeholder layout, and binding starts the shimmer animation on the layout's root view. The
 * outline has no state and no callbacks.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomAccessPlaceholderItemBinding
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class PermAccessPlaceholderOutline() :
    ItemOutline<YardIntercomAccessPlaceholderItemBinding, EditableListType.Placeholder> {

  override fun getLayoutId(): Int = R.layout.yard_intercom_access_placeholder_item

  override fun isRelativeItem(item: Item): Boolean = item is EditableListType.Placeholder

  override fun getViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
  ): BaseViewHolder<YardIntercomAccessPlaceholderItemBinding, EditableListType.Placeholder> {
    return ViewHolder(
      YardIntercomAccessPlaceholderItemBinding.inflate(layoutInflater, parent, false),
    )
  }

  inner class ViewHolder(
    binding: YardIntercomAccessPlaceholderItemBinding,
  ) : BaseViewHolder<YardIntercomAccessPlaceholderItemBinding, EditableListType.Placeholder>(
    binding
  ) {

    override fun onBind(item: EditableListType.Placeholder) {
      // Called on every bind, including when a recycled holder is bound again, so the shimmer runs
      // whenever the row is shown. The binding's root view is the one that provides startShimmer.
      binding.root.startShimmer()
    }
  }

  override fun getDiffUtil(): DiffUtil.ItemCallback<EditableListType.Placeholder> {
    return object : DiffUtil.ItemCallback<EditableListType.Placeholder>() {
      /**
       * Returns true without comparing, unlike the == check in the other outlines. Placeholder is
       * a single object, so the result is the same, and DiffUtil sees any two placeholder rows as
       * one item with unchanged content.
       */
      override fun areItemsTheSame(
        oldItem: EditableListType.Placeholder,
        newItem: EditableListType.Placeholder
      ): Boolean = true

      override fun areContentsTheSame(
        oldItem: EditableListType.Placeholder, newItem: EditableListType.Placeholder
      ): Boolean = true
    }
  }
}
