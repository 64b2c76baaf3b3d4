/*
 * Models the service status response parsed by Gson: the JSON key status fills type, and only
 * title, status and description carry @Expose, which matters when Gson skips unannotated fields.
 */
package net.calmelor.library.status_api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceStatus(
    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("status")
    val type: String? = null,

    @Expose
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("deep_link")
    val deepLink: String? = null,

    @SerializedName("deep_link_text")
    val deepLinkText: String? = null,

    @SerializedName("type_button")
    var typeButton: String? = null
)
