/*
 * Gson model of a consent check: a flag for requesting user data, plus an optional url, title and
 * message.
 */
package com.calmelor.lk.api

import com.google.gson.annotations.SerializedName

data class ConsentData(
    @SerializedName("request_user_data")
    val requestUserData: Boolean,
    @SerializedName("url")
    val url: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
)
