/*
 * Groups alerts, connected and recommended services, and advertisements into one immutable value.
 */
package net.calmelor.feature.personal_account_impl.domain.models

data class ServiceManagementModel(
    val alerts: List<AlertModel>,
    val connected: List<ServiceModel>,
    val recommended: List<ServiceModel>,
    val advertisement: List<AdvertisementServiceModel>
)
