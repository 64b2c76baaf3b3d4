package net.calmelor.feature.yard_api.service

/**
 * Управляет сервисом уведомлении
 */
interface NotificationServiceManager {

    /**
     * Запускает сервис
     */
    fun restartService()

    /**
     * Останавливает сервис
     */
    fun stopService()

}
