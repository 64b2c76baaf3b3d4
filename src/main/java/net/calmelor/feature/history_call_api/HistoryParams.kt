/*
 * Carries a history entry's parameters, each nullable so that missing JSON keys can be held as
 * null.
 */
package net.calmelor.feature.history_call_api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * name is the only var, so changing it after parsing also changes the results of equals and
 * hashCode.
 */
data class HistoryParams(
        @SerializedName("mac")
        val mac: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("imageLink")
        val imageLink: String?,
        @SerializedName("rfid")
        val rfid: String?,
        @SerializedName("name")
        var name: String?
) : Serializable
