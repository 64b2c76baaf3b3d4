/*
 * Gson model of a named camera group and its CameraInfo list, with two boolean flags read from
 * renamed JSON keys.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

data class SelfCameraGroup(
    val id: String,
    val groupName: String,
    @SerializedName("isManagementCompanyOwns") val isCompanyOwns: Boolean,
    @SerializedName("annotationAllowed") val isAnnotationAllowed: Boolean = false,
    val cameras: List<CameraInfo>
)
