/*
 * Tells the list how to show the disabled add row. It claims only EditableListType.AddDisabled,
 * inflates the matching layout into a holder and supplies a DiffUtil callback. Binding attaches no
 * click listener, so the row does not react to taps and only writes a debug log line. The outline
 * keeps no state, so one instance can serve every disabled row.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomAccessAddDisableItemBinding
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline
import timber.log.Timber

class PermAccessAddDisabledOutline() :
    ItemOutline<YardIntercomAccessAddDisableItemBinding, EditableListType.AddDisabled> {

  override fun getLayoutId(): Int = R.layout.yard_intercom_access_add_disable_item

  /**
   * Used to pick the outline for an item, and only the AddDisabled object matches it.
   */
  override fun isRelativeItem(item: Item): Boolean = item is EditableListType.AddDisabled

  override fun getViewHolder(
      layoutInflater: LayoutInflater,
      parent: ViewGroup
  ): BaseViewHolder<YardIntercomAccessAddDisableItemBinding, EditableListType.AddDisabled> {
    // Inflates with attachToParent set to false because the RecyclerView attaches holder views
    // itself.
    return ViewHolder(
        YardIntercomAccessAddDisableItemBinding.inflate(layoutInflater, parent, false)
    )
  }

  inner class ViewHolder(
      binding: YardIntercomAccessAddDisableItemBinding,
  ) : BaseViewHolder<YardIntercomAccessAddDisableItemBinding, EditableListType.AddDisabled>(
      binding
  ) {

    override fun onBind(item: EditableListType.AddDisabled) {
      Timber.d("Successful binding")
    }
  }

  override fun getDiffUtil(): DiffUtil.ItemCallback<EditableListType.AddDisabled> {
    return object : DiffUtil.ItemCallback<EditableListType.AddDisabled>() {
      /**
       * AddDisabled is a single object, so == always holds between two of them. Its contents never
       * change, so areContentsTheSame returns true and no rebind is requested.
       */
      override fun areItemsTheSame(
          oldItem: EditableListType.AddDisabled,
          newItem: EditableListType.AddDisabled
      ): Boolean = oldItem == newItem

      override fun areContentsTheSame(
          oldItem: EditableListType.AddDisabled, newItem: EditableListType.AddDisabled
      ): Boolean = true
    }
  }
}
