/*
 * Gson maps the JSON keys id and text onto a status.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("id")
    val id: Long,
    @SerializedName("text")
    val text: String);
