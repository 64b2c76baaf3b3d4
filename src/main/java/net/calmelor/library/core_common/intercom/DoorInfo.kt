/*
 * One door as Gson stores it: the address and relay id under upper-case JSON names, plus an
 * optional alias.
 */
package net.calmelor.library.core_common.intercom

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DoorInfo(
    @SerializedName("ADDRESS")
    val address: String,
    @SerializedName("RELAY_ID")
    val relayId: String,
    var alias: String?,
) : Serializable
