/*
 * Gson request body that serializes photo and name under the JSON keys "photo" and "name".
 */
package net.calmelor.feature.face_id_impl.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddFaceIdBody(
    @SerializedName("photo")
    val photo: String,
    @SerializedName("name")
    val name: String,
) : Serializable
