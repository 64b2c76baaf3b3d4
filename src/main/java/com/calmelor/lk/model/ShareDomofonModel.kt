/*
 * Gson reads a response's STATUS flag and MESSAGE text into this pair.
 */
package com.calmelor.lk.model

import com.google.gson.annotations.SerializedName

data class ShareDomofonModel(
    @SerializedName("STATUS")
    val status: Boolean,
    @SerializedName("MESSAGE")
    val message: String)
