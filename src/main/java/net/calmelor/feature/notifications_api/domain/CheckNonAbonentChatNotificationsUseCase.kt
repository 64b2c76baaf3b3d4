package net.calmelor.feature.notifications_api.domain

/**
 * The call gives back nothing, so any result has to be read from other state.
 */
interface CheckNonAbonentChatNotificationsUseCase {
    /**
     *  Проверяет наличие у неабонентов чатов
     */
    suspend operator fun invoke()
}
