/*
 * Tells the devices list adapter how to show one device row. isRelativeItem picks this outline for
 * DeviceItem entries, getViewHolder inflates the row, getDiffUtil decides on updates whether a row
 * moves or is rebound, and the inner ViewHolder fills three texts from item.device.
 */
package net.calmelor.feature.user_devices_impl.presentation.adapter.outlines

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.user_devices_impl.R
import net.calmelor.android.feature.user_devices_impl.databinding.DeviceItemBinding
import net.calmelor.feature.user_devices_impl.presentation.adapter.UserDeviceItem
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Renders one signed-in device: its name, how it signed in, and when it was last seen.
 */
class DeviceOutline : ItemOutline<DeviceItemBinding, UserDeviceItem.DeviceItem> {
    override fun isRelativeItem(item: Item): Boolean = item is UserDeviceItem.DeviceItem

    override fun getLayoutId(): Int = R.layout.device_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<DeviceItemBinding, UserDeviceItem.DeviceItem> =
        ViewHolder(DeviceItemBinding.inflate(layoutInflater, parent, false))

    /**
     * A new callback object is built on each call.
     */
    override fun getDiffUtil(): DiffUtil.ItemCallback<UserDeviceItem.DeviceItem> =
        object : DiffUtil.ItemCallback<UserDeviceItem.DeviceItem>() {
            // Rows are matched by deviceId, so a device whose name or description changes keeps
            // its row and is only rebound.
            override fun areItemsTheSame(
                oldItem: UserDeviceItem.DeviceItem,
                newItem: UserDeviceItem.DeviceItem
            ): Boolean = oldItem.device.deviceId == newItem.device.deviceId

            // Called only for pairs with equal deviceId; equals on the item decides whether the
            // row is rebound.
            override fun areContentsTheSame(
                oldItem: UserDeviceItem.DeviceItem,
                newItem: UserDeviceItem.DeviceItem
            ): Boolean = oldItem == newItem
        }

    /**
     * As an inner class, each holder keeps a reference to the outline that made it.
     */
    inner class ViewHolder(
        binding: DeviceItemBinding
    ) : BaseViewHolder<DeviceItemBinding, UserDeviceItem.DeviceItem>(binding) {
        /**
         * All three texts are set on every bind, so a recycled row keeps nothing of the previous
         * device.
         */
        override fun onBind(item: UserDeviceItem.DeviceItem) {
            binding.deviceItemName.text = item.device.fullDeviceName
            binding.deviceItemType.text = item.device.authType
            binding.deviceItemDesc.text = item.device.description
        }
    }
}
