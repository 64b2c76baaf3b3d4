package net.calmelor.feature.profile_impl.data.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Analytics events raised from the main profile screen, one constant per user action described
 * below. The constants carry no fields, so each constant itself is the only thing that identifies
 * its event.
 */
enum class ProfileMainAnalyticsEvent : BaseEvent {

    /**
     * Просмотр экрана авторизации по номеру телефона.
     */
    PROFILE__OFFER_PHONE_AUTH__,

    /**
     * Согласие пользователя с правилами.
     */
    PROFILE__OFFER_PHONE_AUTH__AGREED,

    /**
     * Клик по кнопке "Подключить номер" в дашборде.
     */
    PROFILE__ADDRESS_BANNER_CLICK__,

    /**
     * Нажатие на кнопку "Перейти к авторизации" на баннере в профиле.
     */
    PROFILE__CONFIRM_ADDRESS_BANNER_CLICK__,

    /**
     * Клик по элементу "Пункты оплаты".
     */
    PROFILE__PAY_PLACES,

    /**
     * Клик по элементу "Задать оценку поддержке".
     */
    PROFILE__INCIDENTS_RATE,

    /**
     * Клик по кнопке "Написать разработчикам".
     */
    MAIL_DEVELOPERS__,

    /**
     * Нажатие на Шеринг во вкладке "Профиль"
     */
    PROFILE_SHARING_CLICK,

    /**
     * Нажатие на "Управление адресами"
     */
    PROFILE_ADDRESS_MANAGEMENT_CLICK,

    /**
     * Нажатие на пункт устройств пользователя в настройках профиля
     */
    PROFILE_SETTINGS_DEVICES_CLICK
}
