package net.calmelor.library.logout_api

import android.app.Activity
import net.calmelor.library.core_navigation.section.AppSection

/**
 * Интерфейс-обработчик валидности авторизации
 */
interface AuthorizationRevokeHandler {

    /**
     * Обработчик состояния и действий при невалидной авторизации
     */
    fun handleInvalidAuth(
        currentActivity: Activity,
        destination: AppSection,
        params: Map<String, Any>? = null
    )

    /**
     * Обработчик состояния и действий при отзыве авторизации
     * @param userId ID пользователя, для которого отозван токен
     * @param currentActivity текущая активити
     * @param destination секция, на которую необходимо перейти при выполнении действий
     */
    fun handleAuthRevoked(
        currentActivity: Activity?,
        destination: AppSection,
        userId: String? = null,
        params: Map<String, Any>? = null
    )
}
