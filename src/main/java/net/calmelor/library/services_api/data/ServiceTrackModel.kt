/*
 * Holds the event name used to track a service.
 */
package net.calmelor.library.services_api.data

data class ServiceTrackModel(
    val eventName: String
)
