/*
 * Maps "service_type" strings to constants through @SerializedName; Gson reads strings not listed
 * here as null, and value repeats the same string, so CINEMA carries "is_kino".
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

enum class ServiceTypeResponse(val value: String) {
    @SerializedName("tariff")
    TARIFF("tariff"),
    @SerializedName("cctv")
    CCTV("cctv"),
    @SerializedName("periodic")
    PERIODIC("periodic"),
    @SerializedName("is_kino")
    CINEMA("is_kino"),
    @SerializedName("new_connect")
    NEW_CONNECT("new_connect"),
}
