/*
 * Draws the header row of the video list. The outline claims only Header items and inflates the
 * header binding. It also supplies the diff callback that decides when the row is redrawn. The
 * view holder shows or hides the map and report cards and passes their clicks to the two
 * constructor callbacks.
 */
package net.calmelor.feature.yard_impl.presentation.video.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardVideoListHeaderItemBinding
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class YardVideoListHeaderOutline(
  private val mapAction: (String) -> Unit,
  private val reportAction: () -> Unit
): ItemOutline<YardVideoListHeaderItemBinding, ExpandedItems.Header> {
  override fun isRelativeItem(item: Item): Boolean = item is ExpandedItems.Header

  override fun getLayoutId(): Int = R.layout.yard_video_list_header_item

  override fun getViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
  ): BaseViewHolder<YardVideoListHeaderItemBinding, ExpandedItems.Header> {
    return ViewHolder(YardVideoListHeaderItemBinding.inflate(layoutInflater, parent, false))
  }

  override fun getDiffUtil(): DiffUtil.ItemCallback<ExpandedItems.Header> {
    return object : DiffUtil.ItemCallback<ExpandedItems.Header>() {
      /**
       * Any two headers count as the same row, which suits a list with one header. Whether it is
       * redrawn then rests on areContentsTheSame, which compares mapUrl and isReportAvailable
       * through data-class equality.
       */
      override fun areItemsTheSame(oldItem: ExpandedItems.Header, newItem: ExpandedItems.Header): Boolean {
        return true
      }

      override fun areContentsTheSame(oldItem: ExpandedItems.Header, newItem: ExpandedItems.Header): Boolean {
        return oldItem == newItem
      }
    }
  }

  inner class ViewHolder(binding: YardVideoListHeaderItemBinding):
    BaseViewHolder<YardVideoListHeaderItemBinding, ExpandedItems.Header>(binding) {
    override fun onBind(item: ExpandedItems.Header) {
      binding.apply {
        // The map card is hidden when mapUrl is null. The click handler below checks for null
        // again before calling mapAction.
        mapCard.isVisible = item.mapUrl != null
        reportCard.isVisible = item.isReportAvailable

        // The listeners are set again on each bind, so each click uses the item most recently
        // bound, not the first one.
        mapCard.setSafeOnClickListener {
          item.mapUrl?.let { mapAction.invoke(it) }
        }

        reportCard.setSafeOnClickListener {
          reportAction.invoke()
        }
      }
    }
  }
}
