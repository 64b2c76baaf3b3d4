/*
 * Gson request body carrying a camera uuid and a date.
 */
package net.calmelor.feature.yard_data_impl.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are private, so Kotlin callers cannot read them after construction, while Gson still
 * serializes them.
 */
data class ReportRequest(

    @SerializedName("cams_uuid")
    private val uuid: String,

    @SerializedName("date")
    private val date: String

)
