package net.calmelor.feature.smart_sockets_impl.domain.data

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа сервера на регистрацию девайса (активацию кода)
 */
data class SmartDeviceActivation(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("mqttAuth")
    val mqttAuth: Int
)
