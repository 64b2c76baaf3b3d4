package net.calmelor.feature.profile_impl.data.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Analytics events for the profile settings screen. LOGOUT records that the exit confirmation was
 * shown and LOGOUT_CLICK that the user chose to leave, so they are two separate steps.
 */
enum class ProfileSettingsAnalyticsEvent : BaseEvent {

    /**
     * Просмотр всплывашки подтверждения выхода из сессии пользователя с кнопками "Выйти" и "Остаться"
     */
    LOGOUT,

    /**
     * Нажатие на кнопку "Выйти"
     */
    LOGOUT_CLICK,

    /**
     * Клик по элементу "Настройка приложений"
     */
    PROFILE_SETTINGS__,

    /**
     * Клик по элементу "Очистить кэш"
     */
    CLEAR_CACHE__,

    /**
     * Клик по элементу "Скопировать информацию для сервисной службы"
     */
    COPY_MOBILE_INFO__,

    /**
     * Клик по элементу "Настройка уведомлений"
     */
    NOTIFICATIONS_SETTINGS__,

    /**
     * Клик по элементу "Политика конфиденциальности"
     */
    CONFIDENTIALITY_POLICY__,

    /**
     * Клик по элементу "Поставить оценку приложению"
     */
    APP_RATING__,

    /**
     * Клик по элементу "Управление услугами"
     */
    SERVICES_SETTINGS__
}
