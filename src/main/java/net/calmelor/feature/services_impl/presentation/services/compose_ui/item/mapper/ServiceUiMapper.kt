/*
 * Turns domain service models into UI list items, one output for each input in the same order. The
 * isImportant flag given to map is passed on to the icon choice, while every other field is copied
 * across directly.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui.item.mapper

import javax.inject.Inject

import net.calmelor.feature.services_impl.domain.services.models.ServiceModel
import net.calmelor.library.ui_kit.models.ServiceUiModels.AllServicesUi

class ServiceUiMapper @Inject constructor() {

    /**
     * Returns an empty list for empty input, and the one isImportant value applies to every item.
     */
    fun map(data: List<ServiceModel>, isImportant: Boolean = false): List<AllServicesUi> {
        return data.map { item ->
            mapItem(item, isImportant)
        }
    }

    private fun mapItem(data: ServiceModel, isImportant: Boolean = false): AllServicesUi {
        // A null notificationsCount becomes a badgeCount of 0.
        return AllServicesUi(
            id = data.id,
            serviceName = data.service,
            serviceLabel = data.title,
            iconUrl = getServiceIcon(data, isImportant),
            url = data.url,
            trackEventName = data.trackEventName,
            badgeCount = data.notificationsCount ?: 0,
            description = data.description,
            groupType = data.category.type,
        )
    }

    private fun getServiceIcon(
        data: ServiceModel,
        isImportant: Boolean = false
    ): String? {
        // The important icon is used only when the flag is true and the model has important
        // settings; for example, a true flag with null settings falls back to data.iconUrl.
        return if (data.importantSettingsModel != null && isImportant) {
            data.importantSettingsModel.iconUrl
        } else {
            data.iconUrl
        }
    }

}
