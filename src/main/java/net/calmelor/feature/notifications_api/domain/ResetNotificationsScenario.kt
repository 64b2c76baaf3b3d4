/*
 * Suspending operations that reset all notifications and check or set a menu service's visited
 * flag.
 */
package net.calmelor.feature.notifications_api.domain

interface ResetNotificationsScenario {
    suspend fun resetAll()
    suspend fun checkVisitMenuService(menuServiceName: MenuServiceName)
    suspend fun setVisitedMenuService(menuServiceName: MenuServiceName, isVisited: Boolean)
}
