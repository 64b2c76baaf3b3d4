/*
 * Gson model of one notification. SerializedName maps each snake_case JSON field, and the dates
 * stay raw strings.
 */
package net.calmelor.feature.notifications_api.data

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

data class Notification(

    @SerializedName("id")
    val id: Int,

    @SerializedName("ins_date")
    val insDate: String,

    @SerializedName("life_date")
    val lifeDate: String,

    @SerializedName("subject")
    val subject: String?,

    @SerializedName("push_message")
    val pushMessage: String?,

    @SerializedName("full_message")
    val fullMessage: String?,

    @SerializedName("status")
    val status: Int,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("review_date")
    val reviewDate: String?,

    @SerializedName("tag")
    val tag: String?,

    @SerializedName("payload")
    val payload: String?,

    @SerializedName("short_address")
    val shortAddress: String?,

    @SerializedName("address")
    val address: String?
) {

    /**
     * True when reviewDate is null or has zero length, so a record without a review date counts as
     * new.
     */
    val isNew: Boolean
        get() = reviewDate == null || reviewDate.isEmpty()

    /**
     * Tries pushMessage first, then fullMessage, then String.empty(), so the UI always receives a
     * non-null String.
     */
    val messageForUI: String
        get() = pushMessage ?: fullMessage ?: String.empty()
}
