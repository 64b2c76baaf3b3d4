/*
 * Draws one camera tile under a group in the expandable yard video list. hasSubscription is a
 * single flag on the outline that every ViewHolder it creates reads during onBind. The flag
 * decides whether the no-access overlay and lock image are shown and whether the snapshot is
 * loaded blurred. Snapshot loading goes through the injected YardSnapshotLoader, keyed by camera
 * id. Taps on the tile and on its more button are passed on to the two callbacks from the
 * constructor.
 */
package net.calmelor.feature.yard_impl.presentation.video.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardVideoListItemBinding
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_data_api.api.data.loader.YardVideoSnapshotLoaderInfo
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * A camera tile of the yard video list: its snapshot, name and short name. A tap opens the
 * camera, the "more" button opens the camera among the street cameras. Without a video
 * subscription (setSubsState(false)) tiles are shown blurred under the no-access overlay.
 */
class YardVideoListChildOutline(
  private val snapshotLoader: YardSnapshotLoader,
  private val cameraAction: (CameraInfo) -> Unit,
  private val moreAction: (CameraInfo) -> Unit
): ItemOutline<YardVideoListItemBinding, ExpandedItems.Child<CameraInfo>> {

  /**
   * Starts as true, so tiles are drawn clear until setSubsState(false) is called.
   */
  private var hasSubscription = true

  /**
   * Only the flag is stored here; tiles that are already bound keep their old look until they are
   * bound again.
   */
  fun setSubsState(isAvailable: Boolean) {
    hasSubscription = isAvailable
  }

  /**
   * Type arguments are erased at runtime, so this checks only that the item is a Child.
   */
  override fun isRelativeItem(item: Item): Boolean = item is ExpandedItems.Child<*>

  override fun getLayoutId(): Int = R.layout.yard_video_list_item

  override fun getViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
  ): BaseViewHolder<YardVideoListItemBinding, ExpandedItems.Child<CameraInfo>> {
    return ViewHolder(YardVideoListItemBinding.inflate(layoutInflater, parent, false))
  }

  override fun getDiffUtil(): DiffUtil.ItemCallback<ExpandedItems.Child<CameraInfo>> {
    return object : DiffUtil.ItemCallback<ExpandedItems.Child<CameraInfo>>() {
      /**
       * Both the group id and the camera id must match, so the same camera listed under two groups
       * gives two separate rows.
       */
      override fun areItemsTheSame(
        oldItem: ExpandedItems.Child<CameraInfo>,
        newItem: ExpandedItems.Child<CameraInfo>
      ): Boolean = oldItem.parentId == newItem.parentId && oldItem.data.camId == newItem.data.camId

      /**
       * Compares the whole Child with equals.
       */
      override fun areContentsTheSame(
        oldItem: ExpandedItems.Child<CameraInfo>,
        newItem: ExpandedItems.Child<CameraInfo>
      ): Boolean = oldItem == newItem
    }
  }

  inner class ViewHolder(binding: YardVideoListItemBinding):
    BaseViewHolder<YardVideoListItemBinding, ExpandedItems.Child<CameraInfo>>(binding) {
    override fun onBind(item: ExpandedItems.Child<CameraInfo>) {
      val info = item.data
      binding.apply {
        yardVideoTitle.text = info.camName
        // A missing short name shows as empty text.
        yardVideoSubtitle.text = info.shortName.orEmpty()
        // The overlay and the lock image are shown or hidden together, both driven by the same
        // flag.
        yardVideoNotAccessOverlay.isVisible = !hasSubscription
        yardVideoBlockingImg.isVisible = !hasSubscription
        // The snapshot is loaded from the lossy link with the camera id, and blurred exactly when
        // there is no subscription.
        snapshotLoader.loadInto(
          YardVideoSnapshotLoaderInfo(
            link = info.snapshot.lossy,
            view = yardVideoImg,
            id = info.camId,
            withBlur = !hasSubscription
          )
        )
        // Both listeners are set again on every bind, so a recycled holder opens the camera it now
        // shows.
        yardVideoItemRoot.setSafeOnClickListener { cameraAction(info) }
        yardVideoMore.setSafeOnClickListener { moreAction(info) }
      }
    }
  }
}
