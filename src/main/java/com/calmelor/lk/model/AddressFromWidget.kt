/*
 * Holds one address record that Gson fills from JSON, mapping upper-case keys such as
 * GOROD_STREET_NAME onto camel-case properties.
 */
package com.calmelor.lk.model

import com.google.gson.annotations.SerializedName

/**
 * The building and flat values are nullable, but the street values are not.
 */
data class AddressFromWidget(
        @SerializedName("ID")
        val id: Boolean,
        @SerializedName("GOROD_STREET_NAME")
        val gorodStreetName: String,
        @SerializedName("STREET_ID")
        val streetId: String,
        val street: String,
        @SerializedName("BUILDING_ID")
        val buildingId: String?,
        val building: String?,
        @SerializedName("FLAT_ID")
        val flatId: String?,
        val flat: String?
)
