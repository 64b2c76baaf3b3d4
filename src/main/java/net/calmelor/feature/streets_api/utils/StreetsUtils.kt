/*
 * Holds shared constants and marker-resource accessors, a comparator that orders cameras by name
 * with the userCity name first, and a freshness check that flags a CameraGroup for re-sync once
 * its timestamp is old enough.
 */
package net.calmelor.feature.streets_api.utils

import java.util.Comparator
import java.util.concurrent.TimeUnit

import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.library.core_common_ui.maps.MarkerInfo

const val TYPE_CAMERA = "CAMERA"
const val YARD_GROUP_ID = "1406"
const val INTERCOMS_GROUP_ID = "436"
const val YARD_TYPE = "yard"
const val INTERCOM_TYPE = "intercom"
const val SELF_GROUP_ID = "selfGroup"
const val RN_ARCHIVE_PROPS = "cameraId"
const val DB_LIST_LIMIT_SIZE = 2_500
/**
 * Read as hours by needToSync.
 */
const val TTL_CAMERA_INFO = 24 // TimeUnit.HOURS
const val ID_KEY = "id_key"

val streetsMarkerRes
    get() = MarkerInfo.STREETS.iconDrawableId
val streetsMarkerColor
    get() = MarkerInfo.STREETS.iconColorId

val CameraInfo.isCamera
    get() = objectType == TYPE_CAMERA

// The user's city always goes first, the rest are sorted by name
fun cameraComparator(userCity: String?): Comparator<CameraInfo> {
    return Comparator { a, b ->
       when {
           // Equal names return 0 before the userCity checks, so two entries both named userCity
           // tie instead of contradicting each other.
           a.camName == b.camName -> 0
           a.camName == userCity -> -1
           b.camName == userCity -> 1
           else -> (a.camName as Comparable<String?>).compareTo(b.camName)
       }
    }
}

fun CameraGroup.needToSync(): Boolean {
    // toHours truncates, so 23h59m elapsed gives 23 and returns false, while exactly 24h returns
    // true.
    val hoursDiff = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - this.timestamp)
    return hoursDiff >= TTL_CAMERA_INFO
}
