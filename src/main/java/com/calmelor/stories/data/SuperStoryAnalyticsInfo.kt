/*
 * Gson model carrying one story id, read and written under key "id".
 */
package com.calmelor.stories.data

import com.google.gson.annotations.SerializedName

data class SuperStoryAnalyticsInfo(
    @SerializedName("id")
    val id: Int,
)
