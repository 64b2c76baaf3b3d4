package net.calmelor.feature.yard_data_api.api.model.update_camera

/**
 * Only id, firmwareVersion and agentVersion are required; name and description default to null.
 */
data class CameraVersion(
    val id: String, // идентификатор версии
    val name: String? = null, // название версии
    val description: String? = null, // описание версии
    val firmwareVersion: String, // версия прошивки
    val agentVersion: String // версия агента
)
