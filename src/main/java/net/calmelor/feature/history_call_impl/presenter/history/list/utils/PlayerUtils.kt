/*
 * Defines the string keys of a player parameter map and builds that map from a CameraInfo plus
 * playback options. Nullable camera text fields become empty strings, enum options are stored by
 * name, and flags are stored as booleans. The relay id, start time and access entries are added
 * only when present, so a reader must handle missing keys as well as empty values.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.utils

import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.streets_api.data.PlayerMenuType

const val EXTRA_CAMERA_ID = "cameraId"

const val EXTRA_CAMERA_UUID = "cameraUuid"

const val EXTRA_CAMERA_NAME = "cameraName"

const val EXTRA_CAMERA_SHORT_NAME = "cameraShortName"

const val EXTRA_ARCHIVE_START_TIME = "archiveStartTime"

const val EXTRA_ARCHIVE_STOP_TIME = "archiveStopTime"

const val EXTRA_HLS = "hls"

const val EXTRA_HLS_REALTIME = "realtimeHls"

const val EXTRA_RTSP_MAIN = "rtspMain"

const val EXTRA_ARCHIVE_URL = "archiveLink"

const val EXTRA_INTERCOM_RELAY_ID = "relayId"

const val EXTRA_START_PLAYING_TIME = "startPlayingTime"

const val EXTRA_CAMERA_SOURCE_TYPE = "cameraSourceType"

const val PLAYER_MENU_TYPE = "playerMenuType"

/**
 * File-private, so code elsewhere cannot name this key through the constant.
 */
private const val EXTRA_MUTE_ARCHIVE = "muteArchive"

const val EXTRA_HAS_SHARE_BTN = "hasShareBtn"

const val EXTRA_USE_RTSP_URL = "useRtspUrl"

const val EXTRA_ACCESS_ARCHIVE = "accessArchive"

const val EXTRA_ARCHIVE_REASON = "accessArchiveReason"

const val EXTRA_ACCESS_LIVE = "accessLive"

const val EXTRA_LIVE_REASON = "accessLiveReason"

/**
 * hasShareBtn has no default, so every caller must pass it. The other options fall back to the
 * defaults shown.
 */
fun getPlayerParams(
    cameraInfo: CameraInfo,
    cameraSourceType: CameraSourceType = CameraSourceType.UNKNOWN,
    relayId: String? = null,
    startPlayingTime: String? = null,
    playerMenuType: PlayerMenuType = PlayerMenuType.NONE,
    muteArchive: Boolean = true,
    hasShareBtn: Boolean,
    useRtspUrl: Boolean = false,
): Map<String, Any?> {
    return buildMap {
        // Camera id and name are stored as given, without the empty-string fallback used for the
        // other camera fields.
        put(EXTRA_CAMERA_ID, cameraInfo.camId)
        put(EXTRA_CAMERA_UUID, cameraInfo.camUuid.orEmpty())
        put(EXTRA_CAMERA_SHORT_NAME, cameraInfo.shortName.orEmpty())
        put(EXTRA_CAMERA_NAME, cameraInfo.camName)
        put(EXTRA_ARCHIVE_START_TIME, cameraInfo.archiveInfo?.startTime.orEmpty())
        put(EXTRA_ARCHIVE_STOP_TIME, cameraInfo.archiveInfo?.stopTime.orEmpty())
        put(EXTRA_HLS, cameraInfo.camsMedia.hls.live.main.orEmpty())
        put(EXTRA_HLS_REALTIME, cameraInfo.camsMedia.hls.live.lowLatency.orEmpty())
        // A missing rtsp block or live stream yields an empty string. The hls live block is read
        // without null checks.
        put(EXTRA_RTSP_MAIN, cameraInfo.camsMedia.rtsp?.live?.main.orEmpty())

        put(EXTRA_ARCHIVE_URL, cameraInfo.camsMedia.hls.archive.orEmpty())
        put(EXTRA_CAMERA_SOURCE_TYPE, cameraSourceType.name)
        put(PLAYER_MENU_TYPE, playerMenuType.name)
        put(EXTRA_MUTE_ARCHIVE, muteArchive)
        put(EXTRA_HAS_SHARE_BTN, hasShareBtn)
        put(EXTRA_USE_RTSP_URL, useRtspUrl)
        // A null relayId or startPlayingTime leaves its key out rather than mapping it to null.
        if (relayId != null) put(EXTRA_INTERCOM_RELAY_ID, relayId)
        if (startPlayingTime != null) put(EXTRA_START_PLAYING_TIME, startPlayingTime)

        // Access entries appear only when accessInfo is set. Statuses are stored as their toString
        // text, and reasons as given.
        cameraInfo.accessInfo?.let { accessInfo ->
            put(EXTRA_ACCESS_ARCHIVE, accessInfo.archiveAccess.accessStatus.toString())
            put(EXTRA_ARCHIVE_REASON, accessInfo.archiveAccess.accessReason)
            put(EXTRA_ACCESS_LIVE, accessInfo.liveAccess.accessStatus.toString())
            put(EXTRA_LIVE_REASON, accessInfo.liveAccess.accessReason)
        }
    }
}
