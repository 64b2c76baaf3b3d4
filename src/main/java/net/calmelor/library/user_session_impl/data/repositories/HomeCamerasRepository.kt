package net.calmelor.library.user_session_impl.data.repositories

/**
 * Holds a single flag: whether smart home cameras are available.
 */
interface HomeCamerasRepository {
    /**
     * Получение доступности умных камер на доме
     */
    fun getHomeCamerasAvailability(): Boolean

    /**
     * Обновление доступности умных камер
     */
    fun updateHomeCameraAvailability(available: Boolean)
}
