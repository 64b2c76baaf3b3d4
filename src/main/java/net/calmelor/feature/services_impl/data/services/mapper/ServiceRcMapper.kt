/*
 * Converts two service sources into the same ServiceModel: remote-settings menu entries through
 * map, and API service records through mapApiServices. Missing optional settings in a menu entry
 * become empty strings, zero priorities or a null important-settings block. API records take their
 * category from the caller and get an important-settings block only when the caller asks for one.
 */
package net.calmelor.feature.services_impl.data.services.mapper

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.services_impl.domain.services.models.ImportantSettingsModel
import net.calmelor.feature.services_impl.domain.services.models.ServiceCategoryModel
import net.calmelor.feature.services_impl.domain.services.models.ServiceModel
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.data.ServiceApiModel

class ServiceRcMapper @Inject constructor() {
    /**
     * Every newServiceSettings field is read null-safely, so an entry without those settings still
     * maps, with a null description and icon, an empty category and priorities of 0.
     */
    fun map(data: MenuService): ServiceModel {
        return ServiceModel(
            id = data.id,
            service = data.name,
            title = data.label,
            description = data.newServiceSettings?.description,
            url = data.url,
            iconUrl = data.newServiceSettings?.newIconUrl,
            trackEventName = data.trackEventName,
            notificationsCount = data.badgeCount,
            category = ServiceCategoryModel(
                type = data.newServiceSettings?.serviceCategory?.type ?: String.empty(),
                title = data.newServiceSettings?.serviceCategory?.type ?: String.empty(),
                priority = data.newServiceSettings?.serviceCategory?.priority ?: 0
            ),
            importantSettingsModel = data.newServiceSettings?.importantSettings?.let {
                // Built only when importantSettings is present; a null priority there becomes 0.
                ImportantSettingsModel(
                    iconUrl = it.iconUrl,
                    priority = it.priority ?: 0
                )
            },
            priority = data.newServiceSettings?.priority ?: 0
        )
    }

    /**
     * isImportant defaults to false, so callers that leave it out get a null
     * importantSettingsModel.
     */
    internal fun mapApiServices(
        data: ServiceApiModel,
        category: ServiceCategoryModel,
        isImportant: Boolean = false
    ): ServiceModel {

        return ServiceModel(
            id = data.id,
            service = data.name,
            title = data.title,
            description = data.description,
            url = data.link,
            iconUrl = data.icons.light,
            trackEventName = data.track?.eventName,
            notificationsCount = data.badges.count,
            category = category,
            importantSettingsModel = if (isImportant) {
                // The important block reuses the light icon and the record's own priority, so a
                // record with priority 3 has 3 in both places.
                ImportantSettingsModel(
                    iconUrl = data.icons.light,
                    priority = data.priority,
                )
            } else null,
            priority = data.priority,
        )
    }
}
