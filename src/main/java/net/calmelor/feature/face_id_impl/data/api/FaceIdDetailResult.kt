/*
 * Gson model for one error detail entry, with a loc list, message from "msg", and a type string.
 */
package net.calmelor.feature.face_id_impl.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FaceIdDetailResult(
    @SerializedName("loc")
    val loc: List<String>,
    @SerializedName("msg")
    val message: String,
    @SerializedName("type")
    val type: String
) : Serializable
