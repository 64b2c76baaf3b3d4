/*
 * Models the rows of the user devices list as a closed set of items: a titled header with an
 * optional description, one device, and a revoke-all row.
 */
package net.calmelor.feature.user_devices_impl.presentation.adapter

import net.calmelor.feature.user_devices_impl.data.dto.UserDeviceUI
import net.calmelor.library.core_common.recyclerview.Item

sealed class UserDeviceItem : Item {
    data class HeaderItem(val text: String, val description: String?) : UserDeviceItem()
    data class DeviceItem(val device: UserDeviceUI) : UserDeviceItem()
    data object RevokeAllItem : UserDeviceItem()
}
