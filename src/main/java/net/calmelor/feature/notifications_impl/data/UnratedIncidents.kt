/*
 * Gson fills these from the uppercase COUNT and MAXID keys, both kept as strings, maxId nullable.
 */
package net.calmelor.feature.notifications_impl.data

import com.google.gson.annotations.SerializedName

data class UnratedIncidents(
    @SerializedName("COUNT")
    val count: String,
    @SerializedName("MAXID")
    val maxId: String?
)
