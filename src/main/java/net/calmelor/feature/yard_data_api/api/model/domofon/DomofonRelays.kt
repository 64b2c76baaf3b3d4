/*
 * Describes one relay entry as Gson builds it from JSON, each annotated field taking the
 * upper-case key named in its @SerializedName. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor, and keys absent from the JSON keep those
 * defaults. QR and TOTP settings nest as their own Serializable types, so a whole instance can go
 * through Java serialization.
 */
package net.calmelor.feature.yard_data_api.api.model.domofon

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty
import java.io.Serializable

open class DomofonRelays(
    @field:SerializedName("ADDRESS")
    var address: String = String.empty(),

    @field:SerializedName("RELAY_ID")
    var relayId: String = String.empty(),

    @field:SerializedName("STATUS_CODE")
    var statusCode: Int = 0,

    @field:SerializedName("STATUS_TEXT")
    var statusText: String = "",

    @field:SerializedName("IMAGE_URL")
    var imageUrl: String? = null,

    @field:SerializedName("CAN_SHARE")
    var canShare: Boolean = false,

    @field:SerializedName("IS_MAIN")
    var main: Int = 0,

    @field:SerializedName("HAS_VIDEO")
    var hasVideo: Int = 0,

    @field:SerializedName("MAC_ADDR")
    var mac: String? = null,

    @field:SerializedName("ENTRANCE_UID")
    var uuid: String? = null,

    @field:SerializedName("PORCH_NUM")
    var entranceNum: Int? = null,

    @field:SerializedName("RELAY_TYPE")
    var relayType: String? = null,

    @field:SerializedName("RELAY_DESCR")
    var relayDesc: String? = null,

    @field:SerializedName("BUILDING_ID")
    var buildingId: String? = null,

    @field:SerializedName("SMART_INTERCOM")
    var smartIntercom: Int = 0,

    @field:SerializedName("QR_OPTIONS")
    var qrOptions: IntercomQrOptions? = null,

    @field:SerializedName("TOTP_OPTIONS")
    var totpOptions: IntercomTotpOptions? = null,

    var openerType: String? = null,
    var openerRelayId: Int? = null,
    var openerRelayNum: Int? = null,
    var openerMac: String? = null,
) : Serializable {
    /**
     * Declared in the body, so constructor arguments never set it and it starts at zero.
     */
    var id = 0L
}
