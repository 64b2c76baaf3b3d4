/*
 * One service's position for a user; the mutable id defaults to 0.
 */
package net.calmelor.library.services_api.data

data class PositionMenuServiceEntity(
    var id: Int = 0,
    val userId: Long,
    val serviceName: String,
    val position: Int
)
