/*
 * Holds the two icon values of a service, light and dark.
 */
package net.calmelor.library.services_api.data

data class ServiceIconsModel(
    val light: String,
    val dark: String,
)
