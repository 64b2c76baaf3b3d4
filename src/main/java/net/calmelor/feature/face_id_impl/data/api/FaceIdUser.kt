package net.calmelor.feature.face_id_impl.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A person linked to Face ID, one entry of FaceIdResult.linkedPersons.
 */
data class FaceIdUser(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
) : Serializable
