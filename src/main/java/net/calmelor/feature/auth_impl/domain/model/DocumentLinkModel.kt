/*
 * JSON shape of a document link, read from its title and url keys.
 */
package net.calmelor.feature.auth_impl.domain.model

import com.google.gson.annotations.SerializedName

data class DocumentLinkModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
