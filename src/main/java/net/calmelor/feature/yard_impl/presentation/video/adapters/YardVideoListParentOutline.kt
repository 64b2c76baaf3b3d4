/*
 * Draws the header row of a camera group in the expandable yard video list. onBind shows the name,
 * an optional icon and divider, and an arrow rotated to match isExpanded. A tap reports the row's
 * current adapter position to expandAction or collapseAction, depending on the state captured at
 * bind time. Nothing is stored between binds; the next state reaches the row only when it is bound
 * again with the updated item.
 */
package net.calmelor.feature.yard_impl.presentation.video.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardVideoParentListItemBinding
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * A camera group row of the yard video list. A tap on a group that can collapse expands or
 * collapses it by its position in the flat list; the arrow follows the expanded state.
 */
class YardVideoListParentOutline(
  private val expandAction: (Int) -> Unit,
  private val collapseAction: (Int) -> Unit
): ItemOutline<YardVideoParentListItemBinding, ExpandedItems.Parent<CameraInfo>> {
  /**
   * Type arguments are erased at runtime, so any Parent matches, whatever it holds.
   */
  override fun isRelativeItem(item: Item): Boolean = item is ExpandedItems.Parent<*>

  override fun getLayoutId(): Int = R.layout.yard_video_parent_list_item

  override fun getViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
  ): BaseViewHolder<YardVideoParentListItemBinding, ExpandedItems.Parent<CameraInfo>> {
    return ViewHolder(YardVideoParentListItemBinding.inflate(layoutInflater, parent, false))
  }

  override fun getDiffUtil(): DiffUtil.ItemCallback<ExpandedItems.Parent<CameraInfo>> {
    return object : DiffUtil.ItemCallback<ExpandedItems.Parent<CameraInfo>>() {
      /**
       * Groups are matched by id alone, so a renamed group stays the same row.
       */
      override fun areItemsTheSame(
        oldItem: ExpandedItems.Parent<CameraInfo>,
        newItem: ExpandedItems.Parent<CameraInfo>
      ): Boolean = oldItem.id == newItem.id

      /**
       * isExpanded is checked on its own as well, so a change of expanded state counts as a
       * content change and the row is rebound, which updates the arrow and the state the next tap
       * reads.
       */
      override fun areContentsTheSame(
        oldItem: ExpandedItems.Parent<CameraInfo>,
        newItem: ExpandedItems.Parent<CameraInfo>
      ): Boolean = oldItem == newItem && oldItem.isExpanded == newItem.isExpanded
    }
  }

  inner class ViewHolder(binding: YardVideoParentListItemBinding):
    BaseViewHolder<YardVideoParentListItemBinding, ExpandedItems.Parent<CameraInfo>>(binding) {
    override fun onBind(item: ExpandedItems.Parent<CameraInfo>) {
      binding.apply {
        itemViewTitle.text = item.name
        // Group rows never show a subtitle.
        itemViewSubtitle.isVisible = false
        itemViewDivider.isVisible = item.showDivider
        itemViewIcon.isVisible = item.icon != null
        // The icon view is hidden when the icon is null, so any image left from an earlier bind is
        // not visible.
        item.icon?.let { itemViewIcon.setImageResource(it) }
        itemViewArrow.isVisible = item.canCollapse
        // A rotation of 180 degrees turns the arrow to point the opposite way when the group is
        // open; 0 degrees leaves it as drawn.
        itemViewArrow.rotation = if (item.isExpanded) ARROW_EXPANDED else ARROW_COLLAPSED

        root.setSafeOnClickListener {
          // The position is read when the tap happens, not at bind time, because expanding or
          // collapsing a group above can move this row after it was bound.
          val position = bindingAdapterPosition
          // Taps are ignored on groups that cannot collapse and on rows the adapter no longer
          // places, such as a row being removed.
          if (!item.canCollapse || position == RecyclerView.NO_POSITION) return@setSafeOnClickListener
          // The choice uses isExpanded as it was at bind time; the second tap collapses the group
          // only after the list has rebound this row with the expanded item.
          if (item.isExpanded) collapseAction(position) else expandAction(position)
        }
      }
    }
  }

  private companion object {
    const val ARROW_EXPANDED = 180f
    const val ARROW_COLLAPSED = 0f
  }
}
