/*
 * Holds one access rule read from STATUS and REASON; the status is Boolean?, so callers must
 * handle null.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccessModel(
    @SerializedName("STATUS")
    val accessStatus: Boolean?,

    @SerializedName("REASON")
    val accessReason: String
) : Serializable
