/*
 * One service with its category, nullable details and optional important settings. Priority is
 * mutable and defaults to 0. Because it is a constructor property, changing it also changes equals
 * and hashCode results.
 */
package net.calmelor.feature.services_impl.domain.services.models

data class ServiceModel(
    val id: Int?,
    val service: String,
    val title: String,
    val description: String?,
    val url: String?,
    val iconUrl: String?,
    val trackEventName: String?,
    val notificationsCount: Int?,
    val category: ServiceCategoryModel,
    val importantSettingsModel: ImportantSettingsModel? = null,
    var priority: Int = 0
)
