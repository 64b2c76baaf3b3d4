/*
 * Category keyed by type and title; its mutable priority defaults to 0 and counts in equality.
 */
package net.calmelor.feature.services_impl.domain.services.models

data class ServiceCategoryModel(
    val type: String,
    val title: String,
    var priority: Int = 0,
)
