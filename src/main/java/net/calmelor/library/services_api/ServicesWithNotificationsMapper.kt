/*
 * Single-method contract that merges notification counts into a list of menu services and returns
 * the resulting service list.
 */
package net.calmelor.library.services_api

import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.library.core_remote_settings.data.MenuService

interface ServicesWithNotificationsMapper {

    fun joinWithNotifications(
        services: List<MenuService>,
        notifications: List<CountNotification>
    ): List<MenuService>
}
