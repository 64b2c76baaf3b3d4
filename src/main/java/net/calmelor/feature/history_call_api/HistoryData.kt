/*
 * Models one page of history records that Gson fills from the JSON keys data, page, perPage and
 * count.
 */
package net.calmelor.feature.history_call_api

import com.google.gson.annotations.SerializedName

data class HistoryData(
        @SerializedName("data")
        val data: List<HistoryDataItem>,
        @SerializedName("page")
        val page: Int,
        @SerializedName("perPage")
        val perPage: Int,
        @SerializedName("count")
        val count: Int
)
