/*
 * Gson model that maps the JSON keys "name" and "url" to fileName and url, both defaulting to
 * empty strings, while userName has no default.
 */
package net.calmelor.feature.face_id_impl.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

import java.io.Serializable

data class FaceIdAttachment(
    @SerializedName(value = "name")
    val fileName: String = String.empty(),
    @SerializedName(value = "url")
    val url: String = String.empty(),
    @Expose(serialize = false)
    val userName : String
) : Serializable
