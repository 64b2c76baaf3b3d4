package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Медиа компонент уличной камеры
 *
 * @property snapshot фото с камеры
 * @property hls HLS видеопоток
 * @property mse Media Source Extension видеопоток
 * @property rtsp RTSP видеопоток
 * @property webRtc WebRTC видеопоток
 */
data class CamsMedia(
    @SerializedName("SNAPSHOT") val snapshot: MediaSnapshot? = null,
    @SerializedName("HLS") val hls: HLS,
    @SerializedName("MSE") val mse: Mse? = null,
    @SerializedName("RTSP") val rtsp: Rtsp? = null,
    @SerializedName("WEBRTC") val webRtc: WebRtc? = null
) : Serializable
