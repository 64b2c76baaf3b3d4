/*
 * Holds a named, prioritised category of services.
 */
package net.calmelor.library.services_api.data

data class ServicesCategoriesApiModel(
    val name: String,
    val title: String,
    val priority: Int,
    val items: List<ServiceApiModel>,
) {
    /**
     * Computed once when the category is built, from items whose badge count is above zero.
     */
    val notificationServicesList = items.filter { it.badges.count > 0 }
}
