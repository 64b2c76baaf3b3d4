/*
 * Immutable value pairing an optional icon URL with an integer priority.
 */
package net.calmelor.feature.services_impl.domain.services.models

data class ImportantSettingsModel(
    val iconUrl: String?,
    val priority: Int
)
