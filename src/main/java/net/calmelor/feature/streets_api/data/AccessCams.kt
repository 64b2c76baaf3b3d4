/*
 * Holds a camera's live and archive access rules, which Gson reads from the LIVE and ARCHIVE JSON
 * keys.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccessCams(
    @SerializedName("LIVE")
    val liveAccess: AccessModel,

    @SerializedName("ARCHIVE")
    val archiveAccess: AccessModel
) : Serializable
