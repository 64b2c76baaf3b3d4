/*
 * Holds a flat id that Gson serializes under the key FLAT_ID.
 */
package net.calmelor.component.address_api.data.models

import com.google.gson.annotations.SerializedName

data class AddressRequest(
    @SerializedName("FLAT_ID") val flatId:Int
)
