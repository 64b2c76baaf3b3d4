package net.calmelor.feature.yard_impl.data.model.home_cameras

/**
 * Сообщение по WebSocket
 *
 * @property status результат сообщения [HomeCameraWSResult]
 */
data class HomeCameraWSMessage(
    val status: HomeCameraWSResult?
)
