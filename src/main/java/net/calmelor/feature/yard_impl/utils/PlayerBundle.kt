/*
 * Flattens a CameraInfo and the player options into a String-to-Any map keyed by the private
 * constants in the companion object. Most optional camera fields fall back to an empty string or
 * false, so their keys are always present. The relay id, start time and access entries are added
 * only when their source is non-null. Enum options are stored by name.
 */
package net.calmelor.feature.yard_impl.utils

import com.calmelor.extensions.empty

import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.streets_api.data.PlayerMenuType

/**
 * Every constructor value is private and read only by create, and every argument except cameraInfo
 * has a default.
 */
class PlayerBundle(
    private val cameraInfo: CameraInfo,
    private val cameraSourceType: CameraSourceType = CameraSourceType.UNKNOWN,
    private val relayId: String? = null,
    private val startPlayingTime: String? = null,
    private val playerMenuType: PlayerMenuType = PlayerMenuType.NONE,
    private val muteArchive: Boolean = true,
    private val hasShareBtn: Boolean = false,
    private val useRtspUrl: Boolean = false
) {

    /**
     * Builds a fresh map on each call, so changes made to a returned map do not affect later
     * calls.
     */
    fun create() = buildMap<String, Any> {
        put(EXTRA_CAMERA_ID, cameraInfo.camId)
        put(EXTRA_CAMERA_UUID, cameraInfo.camUuid ?: String.empty())
        put(EXTRA_CAMERA_SHORT_NAME, cameraInfo.shortName ?: String.empty())
        put(EXTRA_CAMERA_NAME, cameraInfo.camName)
        put(EXTRA_ARCHIVE_START_TIME, cameraInfo.archiveInfo?.startTime ?: String.empty())
        put(EXTRA_ARCHIVE_STOP_TIME, cameraInfo.archiveInfo?.stopTime ?: String.empty())
        // hls and its live block are read without safe calls, so only main and lowLatency may be
        // null here, while rtsp and webRtc below may be missing entirely. For example, a camera
        // with no rtsp block gets rtspMain mapped to an empty string.
        put(EXTRA_HLS, cameraInfo.camsMedia.hls.live.main ?: String.empty())
        put(EXTRA_HLS_REALTIME, cameraInfo.camsMedia.hls.live.lowLatency ?: String.empty())
        put(EXTRA_RTSP_MAIN, cameraInfo.camsMedia.rtsp?.live?.main ?: String.empty())
        put(EXTRA_WEBRTC_MAIN, cameraInfo.camsMedia.webRtc?.live?.main ?: String.empty())
        put(EXTRA_WEBRTC_WITHOUT_STREAMS, cameraInfo.camsMedia.webRtc?.withoutStreams?.main ?: String.empty())
        // A missing supportedFeatures, or a null flag inside it, yields false for voice, ptz and
        // zoom.
        put(EXTRA_WEBRTC_VOICE_SUPPORTED, cameraInfo.supportedFeatures?.voice ?: false)
        put(EXTRA_WEBRTC_PTZ_SUPPORTED, cameraInfo.supportedFeatures?.ptz ?: false)
        put(EXTRA_WEBRTC_ZOOM_SUPPORTED, cameraInfo.supportedFeatures?.zoom ?: false)
        put(EXTRA_ANNOTATIONS_SUPPORTED, cameraInfo.videoAnalyticsFeatures?.annotation ?: false)
        put(EXTRA_ARCHIVE_URL, cameraInfo.camsMedia.hls.archive ?: String.empty())
        // Stored as the constant's name, so the default UNKNOWN becomes the string "UNKNOWN".
        put(EXTRA_CAMERA_SOURCE_TYPE, cameraSourceType.name)
        put(PLAYER_MENU_TYPE, playerMenuType.name)
        put(EXTRA_MUTE_ARCHIVE, muteArchive)
        put(EXTRA_HAS_SHARE_BTN, hasShareBtn)
        put(EXTRA_USE_RTSP_URL, useRtspUrl)
        // These nullable options are skipped, not defaulted, so a reader of the map must handle a
        // missing relayId or startPlayingTime key.
        relayId?.let { put(EXTRA_INTERCOM_RELAY_ID, it) }
        startPlayingTime?.let { put(EXTRA_START_PLAYING_TIME, it) }

        // The four access entries are added together or not at all. Statuses are converted with
        // toString, and reasons are put as they are.
        cameraInfo.accessInfo?.also {
            put(EXTRA_ACCESS_ARCHIVE, it.archiveAccess.accessStatus.toString())
            put(EXTRA_ARCHIVE_REASON, it.archiveAccess.accessReason)
            put(EXTRA_ACCESS_LIVE, it.liveAccess.accessStatus.toString())
            put(EXTRA_LIVE_REASON, it.liveAccess.accessReason)
        }
    }

    /**
     * Each key is used exactly once by create and is not visible outside this class.
     */
    companion object {
        private const val EXTRA_USE_RTSP_URL = "useRtspUrl"
        private const val EXTRA_CAMERA_ID = "cameraId"
        private const val EXTRA_CAMERA_UUID = "cameraUuid"
        private const val EXTRA_CAMERA_SHORT_NAME = "cameraShortName"
        private const val EXTRA_CAMERA_NAME = "cameraName"
        private const val EXTRA_ARCHIVE_START_TIME = "archiveStartTime"
        private const val EXTRA_ARCHIVE_STOP_TIME = "archiveStopTime"
        private const val EXTRA_HLS = "hls"
        private const val EXTRA_HLS_REALTIME = "realtimeHls"
        private const val EXTRA_RTSP_MAIN = "rtspMain"
        private const val EXTRA_WEBRTC_MAIN = "webRtcMain"
        private const val EXTRA_WEBRTC_WITHOUT_STREAMS = "webRtcWithoutStreams"
        private const val EXTRA_WEBRTC_VOICE_SUPPORTED = "webRtcVoiceSupported"
        private const val EXTRA_WEBRTC_PTZ_SUPPORTED = "webRtcPtzSupported"
        private const val EXTRA_WEBRTC_ZOOM_SUPPORTED = "webRtcZoomSupported"
        private const val EXTRA_ANNOTATIONS_SUPPORTED = "annotationSupported"
        private const val EXTRA_CAMERA_SOURCE_TYPE = "cameraSourceType"
        private const val PLAYER_MENU_TYPE = "playerMenuType"
        private const val EXTRA_MUTE_ARCHIVE = "muteArchive"
        private const val EXTRA_HAS_SHARE_BTN = "hasShareBtn"
        private const val EXTRA_ACCESS_ARCHIVE = "accessArchive"
        private const val EXTRA_ARCHIVE_REASON = "accessArchiveReason"
        private const val EXTRA_ACCESS_LIVE = "accessLive"
        private const val EXTRA_LIVE_REASON = "accessLiveReason"
        private const val EXTRA_ARCHIVE_URL = "archiveLink"
        private const val EXTRA_INTERCOM_RELAY_ID = "relayId"
        private const val EXTRA_START_PLAYING_TIME = "startPlayingTime"
    }
}
