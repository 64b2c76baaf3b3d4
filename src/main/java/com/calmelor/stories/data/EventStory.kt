/*
 * Gson-mapped record linking an event name to one story id.
 */
package com.calmelor.stories.data

import com.google.gson.annotations.SerializedName

data class EventStory(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("story_id") val storyId: Int = -1,
)
