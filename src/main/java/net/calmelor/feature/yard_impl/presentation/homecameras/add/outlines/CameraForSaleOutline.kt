/*
 * Shows a camera offered for sale as a selectable row with its name, a remote image and a
 * radio-button icon, and passes taps to the onClick callback given at construction. The list picks
 * this outline through isRelativeItem, builds rows with getViewHolder and compares them with
 * getDiffUtil. Each bind reads the item's cameraForSale and checked flag. The row does not change
 * its own selection: the caller must supply a new item with a different checked value, and the
 * diff then redraws the row.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.outlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.target
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.HomeCamerasSelectItemBinding
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraForSale
import net.calmelor.feature.yard_impl.data.model.home_cameras.CameraForSaleItem
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.android.library.core_common_ui.R as CoreUiR

internal class CameraForSaleOutline(private val onClick: ((HomeCameraForSale) -> Unit)) :
    ItemOutline<HomeCamerasSelectItemBinding, CameraForSaleItem> {

    override fun isRelativeItem(item: Item): Boolean = item is CameraForSaleItem

    override fun getLayoutId(): Int {
        return R.layout.home_cameras_select_item
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<HomeCamerasSelectItemBinding, CameraForSaleItem> {
        val binding = HomeCamerasSelectItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<CameraForSaleItem> {
        return object : DiffUtil.ItemCallback<CameraForSaleItem>() {
            override fun areItemsTheSame(
                oldItem: CameraForSaleItem,
                newItem: CameraForSaleItem
            ): Boolean {
                // A row counts as the same item only when the item's equals returns true for the
                // whole CameraForSaleItem.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CameraForSaleItem,
                newItem: CameraForSaleItem
            ): Boolean {
                // For example, same svcPriceId with old checked=false and new checked=true gives
                // false, so the row rebinds and its radio icon switches.
                return oldItem.cameraForSale.svcPriceId == newItem.cameraForSale.svcPriceId &&
                        oldItem.checked == newItem.checked
            }
        }
    }

    /**
     * Declared inner so the holder can reach the outer onClick.
     */
    inner class ViewHolder(binding: HomeCamerasSelectItemBinding) :
        BaseViewHolder<HomeCamerasSelectItemBinding, CameraForSaleItem>(binding) {

        override fun onBind(item: CameraForSaleItem) {
            binding.also {
                it.selectName.text = item.cameraForSale.cameraName
                // Coil's shared loader fetches cameraImage asynchronously into selectImg, and
                // ic_home_camera is shown if the load fails.
                SingletonImageLoader.get(it.selectImg.context).enqueue(
                    ImageRequest.Builder(it.selectImg.context)
                        .data(item.cameraForSale.cameraImage)
                        .target(it.selectImg)
                        .error(R.drawable.ic_home_camera)
                        .build()
                )
                // Both icons are set explicitly because a reused view would otherwise keep the
                // previous item's selection look.
                it.selectChecked.setImageResource(
                    if (item.checked) {
                        CoreUiR.drawable.radiobutton_on
                    } else {
                        CoreUiR.drawable.radiobutton_off
                    }
                )
                // Set again on every bind so the listener captures the item now shown, not one
                // from an earlier use of the recycled view.
                it.root.setOnClickListener {
                    onClick(item.cameraForSale)
                }
            }
        }
    }
}
