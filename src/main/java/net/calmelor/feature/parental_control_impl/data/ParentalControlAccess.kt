/*
 * Gson model for the has-access response: an "all" flag and a list read from JSON key "GET",
 * either of which may be null.
 */
package net.calmelor.feature.parental_control_impl.data

import com.google.gson.annotations.SerializedName

data class ParentalControlAccess(

    @SerializedName("all")
    val all: Boolean?,

    @SerializedName("GET")
    val get: List<String>?,
)
