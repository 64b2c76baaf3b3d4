/*
 * Shows an active home-camera tariff as a list row that cannot be tapped. isRelativeItem sends
 * ActiveTariff items to this outline, getViewHolder inflates the row, getDiffUtil decides when a
 * row can be kept, and onBind fills the name, price and free-period badge from the item's charge.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.outlines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.HomeCameraTariffsItemBinding
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraTariff
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

internal class ActiveTariffOutlines :
    ItemOutline<HomeCameraTariffsItemBinding, HomeCameraTariff.ActiveTariff> {

    override fun isRelativeItem(item: Item): Boolean = item is HomeCameraTariff.ActiveTariff

    override fun getLayoutId(): Int {
        return R.layout.home_camera_tariffs_item
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<HomeCameraTariffsItemBinding, HomeCameraTariff.ActiveTariff> {
        // attachToRoot is false because RecyclerView adds the row to its parent itself, while
        // passing the parent still lets the row's layout params resolve.
        val binding = HomeCameraTariffsItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<HomeCameraTariff.ActiveTariff> {
        return object : DiffUtil.ItemCallback<HomeCameraTariff.ActiveTariff>() {
            override fun areItemsTheSame(
                oldItem: HomeCameraTariff.ActiveTariff,
                newItem: HomeCameraTariff.ActiveTariff
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: HomeCameraTariff.ActiveTariff,
                newItem: HomeCameraTariff.ActiveTariff
            ): Boolean {
                // Runs only after areItemsTheSame returns true, and compares charge.typeId alone,
                // so a changed price or description under the same typeId leaves the drawn row as
                // it is.
                return oldItem.charge.typeId == newItem.charge.typeId
            }
        }
    }

    inner class ViewHolder(binding: HomeCameraTariffsItemBinding) :
        BaseViewHolder<HomeCameraTariffsItemBinding, HomeCameraTariff.ActiveTariff>(binding) {

        override fun onBind(item: HomeCameraTariff.ActiveTariff) {
            binding.also {
                // Both branches set visibility because a recycled view keeps the badge state of
                // its last item, and GONE also frees the badge's space.
                it.tariffFreePeriod.visibility = if (item.charge.freeMonth) View.VISIBLE else View.GONE
                it.tariffName.text = item.charge.typeDescr
                // The price is put into the home_cameras_tariff_item_price format string, so the
                // text around it comes from the resource.
                it.tariffPrice.text = itemView.context.getString(R.string.home_cameras_tariff_item_price, item.charge.price)
            }
        }
    }
}
