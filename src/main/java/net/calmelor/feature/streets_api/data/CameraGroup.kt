/*
 * Pairs a group id and a Long timestamp with the group's camera list; unlike the other models, it
 * is not Serializable.
 */
package net.calmelor.feature.streets_api.data

data class CameraGroup(
    val groupId: String,
    val timestamp: Long, //времена выгрузки
    val list: List<CameraInfo>
)
