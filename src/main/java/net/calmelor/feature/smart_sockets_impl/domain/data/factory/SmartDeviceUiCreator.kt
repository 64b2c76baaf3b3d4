/*
 * Converts SmartDevice domain records into SmartDeviceUi display items, resolving strings,
 * drawables and a color through the injected resource provider. create walks the list, and each
 * helper reads one device on its own. getStatus works out a single DeviceStatus per device. The
 * text and image lookups call getStatus again, so they always agree with the status field. The
 * simulation value feeds both a boolean flag and an optional label.
 */
package net.calmelor.feature.smart_sockets_impl.domain.data.factory

import com.calmelor.extensions.toBool
import com.calmelor.extensions.toInt

import javax.inject.Inject

import net.calmelor.android.feature.smart_sockets_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.smart_sockets_api.data.DeviceStatus
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi
import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice

class SmartDeviceUiCreator @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {

    /**
     * A null list gives null and an empty list gives an empty list. Otherwise each device yields
     * exactly one item, in the same order.
     */
    fun create(smartDevices: List<SmartDevice>?): List<SmartDeviceUi>? {
        return smartDevices?.map { smartDevice ->
            SmartDeviceUi(
                id = smartDevice.id,
                name = smartDevice.deviceName,
                status = getStatus(smartDevice),
                deviceId = smartDevice.deviceId,
                textStatus = getTextStatus(smartDevice),
                backgroundColor = getBackgroundColor(),
                imageStatus = getImageStatus(smartDevice),
                textImitationStatus = getImitationStatusText(smartDevice),
                imitationStatus = getImitationStatus(smartDevice),
                simulation = smartDevice.simulation
            )
        }
    }


    /**
     * The conversion to Boolean is left entirely to the toBool extension.
     */
    private fun getImitationStatus(smartDevice: SmartDevice): Boolean =
        smartDevice.simulation.toBool()

    /**
     * Only ON and OFF get their own drawable. OFFLINE, UNKNOWN and any other status fall through
     * to the offline button.
     */
    private fun getImageStatus(smartDevice: SmartDevice) = resourceProvider.drawable(
        when (getStatus(smartDevice)) {
            DeviceStatus.ON -> R.drawable.button_on
            DeviceStatus.OFF -> R.drawable.button_off
            else -> R.drawable.button_offline
        }
    )

    /**
     * Gives a label only when simulation equals the integer form of true from the toInt extension.
     * Otherwise it gives null, which lets the UI leave the label out.
     */
    private fun getImitationStatusText(smartDevice: SmartDevice): String? = if (smartDevice.simulation == true.toInt()) {
        resourceProvider.string(R.string.socket_imitation_status_text_on)
    } else {
        null
    }


    /**
     * Unlike the image, OFFLINE has its own text here. Only statuses other than ON, OFF and
     * OFFLINE fall back to the unknown text.
     */
    private fun getTextStatus(smartDevice: SmartDevice) = resourceProvider.string(
        when (getStatus(smartDevice)) {
            DeviceStatus.ON -> R.string.socket_status_on
            DeviceStatus.OFF -> R.string.socket_status_off
            DeviceStatus.OFFLINE -> R.string.socket_status_offline
            else -> R.string.socket_status_unknown
        }
    )

    /**
     * Precedence runs from UNKNOWN up to a reported status. For example, deviceId "a1" with a null
     * status gives OFFLINE, a null deviceId with a null status gives UNKNOWN, and a non-null
     * status wins in every case.
     */
    private fun getStatus(smartDevice: SmartDevice): DeviceStatus {
        var status = DeviceStatus.UNKNOWN
        if (smartDevice.deviceId != null) {
            status = DeviceStatus.OFFLINE
        }
        smartDevice.status?.let { status = it }
        return status
    }

    /**
     * The color is the same for every device, so it takes no argument.
     */
    private fun getBackgroundColor() =
        resourceProvider.color(net.calmelor.android.library.core_common_ui.R.color.gray_add_6)
}
