/*
 * Holds one service-management screen state as three separate lists: recommended and connected
 * ServiceModel entries, plus advertisement entries.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.service_item

import net.calmelor.feature.personal_account_impl.domain.models.AdvertisementServiceModel
import net.calmelor.feature.personal_account_impl.domain.models.ServiceModel

data class ServiceManagementUi(
    val recommended: List<ServiceModel>,
    val connected: List<ServiceModel>,
    val advertisement: List<AdvertisementServiceModel>
)
