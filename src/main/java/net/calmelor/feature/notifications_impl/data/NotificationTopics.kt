/*
 * Gson model of per-topic flags; each flag is nullable, so null stays distinct from false.
 */
package net.calmelor.feature.notifications_impl.data

import com.google.gson.annotations.SerializedName

data class NotificationTopics(

    @SerializedName("agreement")
    val agreement: Boolean?,

    @SerializedName("news")
    val news: Boolean?,

    @SerializedName("payment")
    val payment: Boolean?,

    @SerializedName("share")
    val share: Boolean?,

    @SerializedName("zhkh")
    val zhkh: Boolean?
)
