/*
 * Holds an optional JSON string of services under an id that defaults to 1.
 */
package net.calmelor.library.services_impl.data.db.api_services.entity

data class ServicesJsonEntity(
    val id: Int = 1,
    val servicesJson: String?
)
