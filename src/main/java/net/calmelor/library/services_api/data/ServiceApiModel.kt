package net.calmelor.library.services_api.data

/**
 * Модель сервиса
 */
data class ServiceApiModel(
    val id: Int,
    val name: String,
    val title: String,
    val description: String,
    val link: String?,
    val icons: ServiceIconsModel,
    val priority: Int,
    val badges: ServiceBadgesModel,
    val track: ServiceTrackModel?,
    val notHidden: Boolean?,
    val hideNavigationBar: Boolean?
)
