/*
 * Key record whose JSON keyUid maps to id; name and notify may be null.
 */
package net.calmelor.feature.keys_selling_impl.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Key(
    @SerializedName("keyUid")
    val id: String,
    val name: String?,
    val isPayed: Boolean,
    val notify: Boolean?
) : Serializable
