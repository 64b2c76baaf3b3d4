package net.calmelor.feature.smart_sockets_impl.domain.data

import com.google.gson.annotations.SerializedName
import net.calmelor.feature.smart_sockets_api.data.DeviceStatus

/**
 * Модель устройства из списка
 */
data class SmartDevice(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("IOT_DEVICE_ID")
    val deviceId: String? = null,
    @SerializedName("NAME_DEVICE")
    val deviceName: String,
    @SerializedName("USER_ID")
    val userId: Int,
    @SerializedName("INS_DATE")
    val insDate: String,
    @SerializedName("TMP_ACTIV_CODE")
    val tmpActiveCode: Int,
    @SerializedName("IS_CONFIG")
    val isConfig: Int,
    @SerializedName("DATE_ACTIV_CODE")
    val dateActiveCode: String,
    @SerializedName("SIMULATION")
    val simulation: Int,
    var status: DeviceStatus? = DeviceStatus.UNKNOWN
)
