/*
 * Gson model of a damage record with a begin date as text, a description, notification text, and
 * nested category, status and type objects.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.zhkh_api.data.Category

/**
 * closeDate and endDate are typed Any?, so Gson fills them with whatever JSON shape arrives, or
 * with null.
 */
data class Damage(
    @SerializedName("beginDate")
    val beginDate: String,
    @SerializedName("category")
    val category: Category,
    @SerializedName("closeDate")
    val closeDate: Any?,
    @SerializedName("description")
    val description: String,
    @SerializedName("endDate")
    val endDate: Any?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("notificationText")
    val notificationText: String,
    @SerializedName("status")
    val status: Status,
    @SerializedName("type")
    val type: Type
)
