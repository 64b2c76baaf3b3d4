/*
 * Holds the event name that Gson parses from the "eventName" key, used to track a service.
 */
package net.calmelor.library.services_impl.data.model.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.library.services_api.data.ServiceTrackModel

data class ServiceTrackDto(
    @SerializedName("eventName") val eventName: String
) {
    internal fun toModel() = ServiceTrackModel(
        eventName = this.eventName
    )
}
