package net.calmelor.feature.smart_sockets_impl.domain.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import net.calmelor.feature.smart_sockets_api.data.DeviceStatus

/**
 * server's form of device status
 */
@Parcelize
data class SmartDeviceStatus(
    @SerializedName("POWER")
    var power: DeviceStatus
) : Parcelable
