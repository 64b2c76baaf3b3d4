/*
 * Gson model of an incident with an id, a creation time as text, an optional description and
 * address, and its list of attachments.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.AppealAttachment

/**
 * Serializable so the whole object can be passed at once, but a non-null address and each
 * attachment must also be Serializable for that to succeed.
 */
data class Incident(
    @SerializedName("id")
    val id: Long,
    @SerializedName("description")
    val description: String?,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("address")
    val address: AppealAddress?,
    @SerializedName("attachments")
    val attachments: List<AppealAttachment>
) : Serializable
