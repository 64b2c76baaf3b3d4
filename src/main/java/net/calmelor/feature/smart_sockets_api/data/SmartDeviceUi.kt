/*
 * Holds display and account data for one smart device, with status defaulting to UNKNOWN. It is
 * Java-Serializable, but imageStatus is marked transient, so the drawable is skipped when
 * serialized and comes back null afterwards.
 */
package net.calmelor.feature.smart_sockets_api.data

import android.graphics.drawable.Drawable

import java.io.Serializable

data class SmartDeviceUi(
    var id: Int,
    var name: String,
    var backgroundColor: Int,
    var status: DeviceStatus? = DeviceStatus.UNKNOWN,
    val deviceId: String? = null,
    var textStatus: String,
    var textImitationStatus: String? = null,
    var imitationStatus: Boolean = false,
    @Transient
    var imageStatus: Drawable? = null,
    val userId: Int? = null,
    val insDate: String? = null,
    val tmpActiveCode: Int? = null,
    val isConfig : Int? = null,
    val dateActiveCode : String? = null,
    val simulation : Int? = null
) : Serializable
