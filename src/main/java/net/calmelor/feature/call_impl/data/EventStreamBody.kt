/*
 * Groups a list of events with the single user they are reported for.
 */
package net.calmelor.feature.call_impl.data

import com.google.gson.annotations.SerializedName

data class EventStreamBody(@SerializedName("events") var events: List<EventStreamAttributes>,
                           @SerializedName("user") var user: EventStreamUser)
