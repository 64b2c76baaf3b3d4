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
        // Each list update makes new drawables, so imageStatus is compared through the status it
        // is made from; a change to it or to the imitation fields alone also rebinds the row.
        return oldItem.backgroundColor == newItem.backgroundColor
                && oldItem.name == newItem.name
                && oldItem.textStatus == newItem.textStatus
                && oldItem.status == newItem.status
                && oldItem.textImitationStatus == newItem.textImitationStatus
                && oldItem.imitationStatus == newItem.imitationStatus
    }
}
