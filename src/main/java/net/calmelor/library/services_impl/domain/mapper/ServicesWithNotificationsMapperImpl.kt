/*
 * Returns a copy of the menu services in which each labelled service whose badge key matches a
 * notification key takes that notification's count; all other entries are kept unchanged.
 */
package net.calmelor.library.services_impl.domain.mapper

import javax.inject.Inject

import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.ServicesWithNotificationsMapper

internal open class ServicesWithNotificationsMapperImpl @Inject constructor() : ServicesWithNotificationsMapper {

    override fun joinWithNotifications(
        services: List<MenuService>,
        notifications: List<CountNotification>,
    ): List<MenuService> {
        val oldServices = services.toMutableList()
        // Matching reads the original list, so a later notification with the same key replaces an
        // earlier one unless its count equals the original.
        notifications.forEach { notification ->
            services.filter { it.badgeCountKey == notification.key }
                .forEach { oldService ->
                    if (oldService.badgeCount != notification.count && oldService.hasLabel) {
                        val newService = oldService.copy(
                            badgeCount = notification.count,
                        )
                        // The slot is found in the unchanged input list, so each replacement keeps
                        // the service's position.
                        oldServices[services.indexOf(oldService)] = newService
                    }
                }
        }
        return oldServices
    }
}
