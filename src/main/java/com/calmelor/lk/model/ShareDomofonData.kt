/*
 * Gson maps the upper-case JSON keys onto these fields, with DESCR becoming name.
 */
package com.calmelor.lk.model

import com.google.gson.annotations.SerializedName

data class ShareDomofonData(
    @SerializedName("PHONE")
    val phone: String?,
    @SerializedName("DESCR")
    val name: String?,
    @SerializedName("USER_ID")
    val userId: Int,
    @SerializedName("CODE")
    val code: Int,
    @SerializedName("RESULT")
    val result: Int
)
