/*
 * Tells the list how to show the enabled add row. Unlike the disabled row, it forwards taps to the
 * addAction callback passed in at construction. getViewHolder hands that callback to each new
 * holder, and onBind sets it as the root view's click listener. A tap anywhere on the row
 * therefore calls addAction once.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomAccessAddEnableItemBinding
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class PermAccessAddEnabledOutline(
    private val addAction: () -> Unit,
) : ItemOutline<YardIntercomAccessAddEnableItemBinding, EditableListType.AddEnabled> {

  override fun getLayoutId(): Int = R.layout.yard_intercom_access_add_enable_item

  /**
   * Only the AddEnabled object matches, so this outline never handles the disabled row or user
   * rows.
   */
  override fun isRelativeItem(item: Item): Boolean = item is EditableListType.AddEnabled

  override fun getViewHolder(
      layoutInflater: LayoutInflater,
      parent: ViewGroup
  ): BaseViewHolder<YardIntercomAccessAddEnableItemBinding, EditableListType.AddEnabled> {
    return ViewHolder(
        YardIntercomAccessAddEnableItemBinding.inflate(layoutInflater, parent, false),
        addAction
    )
  }

  inner class ViewHolder(
      binding: YardIntercomAccessAddEnableItemBinding,
      private val addAction: () -> Unit,
  ) : BaseViewHolder<YardIntercomAccessAddEnableItemBinding, EditableListType.AddEnabled>(binding) {

    override fun onBind(item: EditableListType.AddEnabled) {
      // The listener is set again on every bind, which replaces any listener left on a recycled
      // holder. Every holder calls the same addAction.
      binding.root.setOnClickListener { addAction.invoke() }
    }
  }

  override fun getDiffUtil(): DiffUtil.ItemCallback<EditableListType.AddEnabled> {
    return object : DiffUtil.ItemCallback<EditableListType.AddEnabled>() {
      /**
       * AddEnabled is a single object, so any two compared rows are the same item with unchanged
       * contents. A list update that keeps this row therefore does not rebind it or reset its
       * listener.
       */
      override fun areItemsTheSame(
          oldItem: EditableListType.AddEnabled,
          newItem: EditableListType.AddEnabled
      ): Boolean = oldItem == newItem

      override fun areContentsTheSame(
          oldItem: EditableListType.AddEnabled, newItem: EditableListType.AddEnabled
      ): Boolean = true
    }
  }
}
