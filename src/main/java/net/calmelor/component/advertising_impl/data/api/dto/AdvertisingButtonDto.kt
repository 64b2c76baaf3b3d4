/*
 * Describes an advertising button read by Gson: required label text plus optional action, web URL,
 * URL and deep link fields, each null when absent.
 */
package net.calmelor.component.advertising_impl.data.api.dto

import com.google.gson.annotations.SerializedName

data class AdvertisingButtonDto(
    @SerializedName("text")
    val text: String,

    @SerializedName("action")
    val action: String? = null,

    // web
    @SerializedName("web_url")
    val webUrl: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("deeplink")
    val deepLink: String? = null
)
