/*
 * Describes one reported event: its type, a numeric time, an optional local time, and a map of
 * free-form attribute values keyed by name.
 */
package net.calmelor.feature.call_impl.data

import com.google.gson.annotations.SerializedName

data class EventStreamAttributes(@SerializedName("type") var type: String,
                                 @SerializedName("time") var time: Double,
                                 @SerializedName("localtime") var localtime: Double? = null,
                                 @SerializedName("attributes") var attributes : Map<String, Any?>)
