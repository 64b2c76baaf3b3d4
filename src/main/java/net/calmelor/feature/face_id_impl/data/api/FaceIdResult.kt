/*
 * Gson response model whose fields are all nullable and default to null, so absent keys stay null.
 * "linked_persons" maps to linkedPersons and "detail" maps to errorDetails.
 */
package net.calmelor.feature.face_id_impl.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FaceIdResult(
    @SerializedName("result")
    val result: Boolean? = null,
    @SerializedName("linked_persons")
    val linkedPersons: List<FaceIdUser>? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("detail")
    val errorDetails: List<FaceIdDetailResult>? = null,
) : Serializable
