/*
 * Holds one history entry that Gson parses from JSON. createDate stays a raw String, type and
 * imageLink may be null, and being Serializable requires its HistoryParams to be Serializable too.
 */
package net.calmelor.feature.history_call_api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HistoryDataItem(
        @SerializedName("create_date")
        val createDate: String,
        @SerializedName("type")
        val type: String?,
        @SerializedName("params")
        val params: HistoryParams,
        @SerializedName("image_link")
        val imageLink: String?
) : Serializable
