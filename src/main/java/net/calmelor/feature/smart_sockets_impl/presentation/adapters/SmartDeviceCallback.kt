package net.calmelor.feature.smart_sockets_impl.presentation.adapters

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi

internal class SmartDeviceCallback : DiffUtil.ItemCallback<SmartDeviceUi>() {
    override fun areItemsTheSame(
        oldItem: SmartDeviceUi,
        newItem: SmartDeviceUi
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: SmartDeviceUi,
        newItem: SmartDeviceUi
    ): Boolean {
        // Only these three fields are compared, so a change to imageStatus or the imitation fields
        // alone does not rebind the row.
        return oldItem.backgroundColor == newItem.backgroundColor
                && oldItem.name == newItem.name
                && oldItem.textStatus == newItem.textStatus
    }
}
