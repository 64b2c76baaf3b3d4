/*
 * Maps a server comment through Gson. The user key fills userId with a UserAppealComment object,
 * and userText is a mutable var defaulting to null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppealCommentResponse(@SerializedName("id") val id: Long, @SerializedName("text") val text: String,
                                 @SerializedName("date") val date: String, @SerializedName("user") val userId: UserAppealComment,
                                 var userText: String? = null): Serializable
