/*
 * Voice-channel error reasons; Gson reads the lowercase strings given in SerializedName into these
 * constants.
 */
package net.calmelor.skyplayer.webrtc.models.voice

import com.google.gson.annotations.SerializedName

enum class WebRtcVoiceStateError {
    @SerializedName("internal_error")
    INTERNAL_ERROR,
    @SerializedName("not_supported")
    NOT_SUPPORTED,
    @SerializedName("busy")
    BUSY,
    @SerializedName("offline")
    OFFLINE
}
