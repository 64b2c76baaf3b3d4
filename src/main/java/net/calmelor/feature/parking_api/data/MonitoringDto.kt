/*
 * Holds one nullable parking id and has no other data or behavior.
 */
package net.calmelor.feature.parking_api.data

data class MonitoringDto(
    val parkingId: Int?,
)
