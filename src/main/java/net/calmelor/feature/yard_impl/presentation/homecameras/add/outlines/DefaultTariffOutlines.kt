/*
 * Shows a default tariff as a tappable row with a secondary layout, carrying the same name, price
 * and free-period fields as the active tariff row. A tap hands the row's charge to onClick.
 * isRelativeItem sends DefaultTariff items here, getViewHolder inflates the row, getDiffUtil
 * compares rows first by equals and then by charge.typeId, and onBind fills the views.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.outlines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.HomeCameraTariffsItemSecondaryBinding
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraTariff
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * onClick receives the bare HomeCameraCharge, not the DefaultTariff wrapper around it.
 */
internal class DefaultTariffOutlines(private val onClick: ((HomeCameraCharge) -> Unit)) :
    ItemOutline<HomeCameraTariffsItemSecondaryBinding, HomeCameraTariff.DefaultTariff> {

    override fun isRelativeItem(item: Item): Boolean = item is HomeCameraTariff.DefaultTariff

    override fun getLayoutId(): Int {
        return R.layout.home_camera_tariffs_item_secondary
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<HomeCameraTariffsItemSecondaryBinding, HomeCameraTariff.DefaultTariff> {
        val binding = HomeCameraTariffsItemSecondaryBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<HomeCameraTariff.DefaultTariff> {
        return object : DiffUtil.ItemCallback<HomeCameraTariff.DefaultTariff>() {
            override fun areItemsTheSame(
                oldItem: HomeCameraTariff.DefaultTariff,
                newItem: HomeCameraTariff.DefaultTariff
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: HomeCameraTariff.DefaultTariff,
                newItem: HomeCameraTariff.DefaultTariff
            ): Boolean {
                // Only charge.typeId is compared, so a new price or freeMonth value under the same
                // typeId does not trigger a rebind.
                return oldItem.charge.typeId == newItem.charge.typeId
            }
        }
    }

    /**
     * Declared inner so the holder can call the outer onClick.
     */
    inner class ViewHolder(binding: HomeCameraTariffsItemSecondaryBinding) :
        BaseViewHolder<HomeCameraTariffsItemSecondaryBinding, HomeCameraTariff.DefaultTariff>(binding) {

        override fun onBind(item: HomeCameraTariff.DefaultTariff) {
            binding.also {
                // Both branches set visibility because a recycled row keeps the badge state of
                // whatever it showed before.
                it.tariffFreePeriod.visibility = if (item.charge.freeMonth) View.VISIBLE else View.GONE
                it.tariffName.text = item.charge.typeDescr
                // The price is formatted into the home_cameras_tariff_item_price string resource.
                it.tariffPrice.text = itemView.context.getString(R.string.home_cameras_tariff_item_price, item.charge.price)
                // Replaced on each bind so the tap reports the charge of the item currently bound
                // to this reused view.
                it.root.setOnClickListener {
                    onClick(item.charge)
                }
            }
        }
    }
}
