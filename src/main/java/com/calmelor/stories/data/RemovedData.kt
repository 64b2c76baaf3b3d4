/*
 * Gson-mapped payload pairing a list of story ids with one integer value.
 */
package com.calmelor.stories.data

import com.google.gson.annotations.SerializedName

data class RemovedData(
    @SerializedName("story_id") val storyIds: List<Int>,
    @SerializedName("value") val value: Int
)
