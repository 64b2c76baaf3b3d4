/*
 * Pairs the services a user has added with those still available.
 */
package net.calmelor.library.services_api.data

data class EditorServices(
    val addedServices: List<ServiceApiModel>,
    val availableServices: List<ServiceApiModel>
)
