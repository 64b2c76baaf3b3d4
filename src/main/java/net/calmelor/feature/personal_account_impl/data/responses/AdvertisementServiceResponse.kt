/*
 * Gson model of an advertised service; every field is nullable, so a missing JSON key leaves that
 * property null.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

data class AdvertisementServiceResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("link")
    val link: String?
)
