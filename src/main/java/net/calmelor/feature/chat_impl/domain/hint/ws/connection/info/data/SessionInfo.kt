package net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data

import com.google.gson.annotations.SerializedName

/**
 * Информация для получения url для ws
 */
data class SessionInfo(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("room_id")
    val roomId: String? = null,
    @SerializedName("build_version")
    val buildVersion: Long
)
