package net.calmelor.feature.yard_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Constants carry no value of their own, so renaming one changes its name.
 * YARD_SETTING_GET_ACCESS_CLICK, YARD_GET_ACCESS_CLICK and YARD_GET_ACCESS_BUTTON_CLICK all cover
 * clicks about getting an access code. Each is a separate constant, so changing one leaves the
 * others as they are. Appending keeps earlier ordinals unchanged.
 */
enum class IntercomEvents : BaseEvent {

    /** Появление экранной заглушки с кодом доступа к домофонам */
    YARD_INACCESS_DOMOFON_CODE_CARD_VIEW,

    /** Исчезновение экранной заглушки с кодом доступа к домофонам: клик на карточку или обновление данных истории. */
    YARD_INACCESS_DOMOFON_CODE_CARD_HIDE,

    /** Клик по кнопке в карточке "Получите доступ к домофонам" и в тосте "Получить код доступа"*/
    YARD_SETTING_GET_ACCESS_CLICK,

    // Код доступа

    /** Клик по кнопке "Получить код доступа"*/
    YARD_GET_ACCESS_CLICK,

    /** Клик по кнопке "Установить"*/
    YARD_INSTALL_INTERCOM_CLICK,

    /** Появление экрана с кодом доступа*/
    YARD_GET_ACCESS_VIEW,

    /** Ok на экране с кодом доступа*/
    YARD_GET_ACCESS_OK,

    /** Fail на экране с кодом доступа*/
    YARD_GET_ACCESS_FAIL,

    /** Экран ошибки о неверном коде доступа*/
    YARD_GET_ACCESS_WRONG_CODE_VIEW,

    /** Клик по кнопке "Попробовать ещё раз" на экране с ошибкой вызова"*/
    YARD_GET_ACCESS_WRONG_CODE_RETRY,

    /** Клик по  кнопке "Отмена" на экране с ошибкой вызова*/
    YARD_GET_ACCESS_WRONG_CODE_CANCEL,

    /** Клик по кнопке "Ok" на экране с кодом доступа или на кнопке получить код доступа */
    YARD_GET_ACCESS_BUTTON_CLICK,

    // Звонок на домофон с Алисы

    /** Появление экрана Звонок на домофон с Алисы*/
    YARD_CALL_ALICE_SCREEN_VIEW,

    /** Клик по кнопке "Открывать по расписанию"*/
    YARD_CALL_ALICE_SCHEDULE_CLICK,

    /** Клик по кнопке "Добавить устройство"*/
    YARD_CALL_ALICE_ADD_DEVICE_CLICK,

    /** Клик по кнопке "Скопировать код"*/
    YARD_CALL_ALICE_COPY_CODE_CLICK,

    /** Клик по кнопке "Инструкция на сайте"*/
    YARD_CALL_ALICE_INSTRUCTION_CLICK,

    /** Появление тоста об успешном копировании кода*/
    YARD_CALL_ALICE_TOAST_SHOW,

    /**Появление онбординга с # в карточке пошаговой инструкции подключения "Звонок на домофон с Алисы" */
    YARD_CALL_ALICE_SCHEDULE_ONBOARDING_SHOW,

    /**Появление онбординга с добавлением устройств в карточке пошаговой инструкции подключения "Звонок на домофон с Алисы" */
    YARD_CALL_ALICE_ADD_DEVICE_ONBOARDING_SHOW,

    //alert attention
    /** Клик по кнопке "Получить код" в расширенном тосте Звонок на домофон с Алисы */
    YARD_TAB_DOMOFON_CALL_ALICE_CLICK,

    /** Появление алерта "Внимание" на вкладке Домофон */
    YARD_TAB_DOMOFON_ALERT_SHOW,

    /** Клик на кнопку в алерте "Внимание" на вкладке Домофон */
    YARD_TAB_DOMOFON_ALERT_BUTTON_CLICK,

}
