package net.calmelor.feature.yard_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Constants carry no constructor value, so each one's name and ordinal are all it holds. Renaming
 * a constant changes its name and what valueOf accepts. Inserting one mid-list shifts the ordinal
 * of every later constant, so appending is the only change that leaves existing ordinals alone.
 * The line comments split the list into flow sections: the tab, model choice, connection step,
 * tariff, QR scan, no connection, Wi-Fi setup, restart, settings list and camera update. A few
 * constants sit after the section they belong to by name, such as TARIFF_ITEM_CLICK after the
 * restart group and the two ACCORDION constants after the update group. Order here is not
 * grouping. Two prefixes are in use, YARD_PERSONAL_CAMERAS_ and YARD_PERS_CAMS_, and names are
 * used as they stand. The two ACCORDION constants share one doc text, so only their names tell
 * expand from collapse. The trailing comma after the last constant is valid Kotlin.
 */
enum class HomeCameraEvents : BaseEvent {

    //вкладка Я дома
    /** Открываем вкладку Я дома */
    YARD_PERSONAL_CAMERAS_SCREEN_VIEW,

    /** Клик на кнопку купить тариф*/
    YARD_PERSONAL_CAMERAS_BUY_CLICK,

    /** Клик на кнопку добавить камеру*/
    YARD_PERSONAL_CAMERAS_ADD_CLICK,

    /** Появился бот шит.*/
    YARD_PERSONAL_CAMERAS_BOT_SHEET_SHOW,

    /** Клик по кнопке в бот шите*/
    YARD_PERSONAL_CAMERAS_BOT_SHEET_CLICK,

    //модель камеры
    /** Появление экрана выбора модели добавляемой камеры*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_MODEL_SCREEN_VIEW,

    /** Клик по кнопке закрыть*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_MODEL_CLOSE_CLICK,

    /** Клик по кнопке подключение по Wi Fi*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_MODEL_WI_FI_CLICK,

    /** Клик по кнопке подключение через кабель*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_MODEL_CABLE_CLICK,

    //добавляем камеру бот шит
    /** Появление бот шита подключения и выбора секунд*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_SCREEN_VIEW,

    /** Появление лоадера*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_LOADER_VIEW,

    /** Клик по кнопке закрыть*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_CLOSE_CLICK,

    /** Клик на кнопку начать подключение*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_BUTTON_CLICK,

    //тариф
    /** Появление страницы выбора тарифа*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_TARIFF_SCREEN_VIEW,

    /** Клик по кнопке закрыть*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_TARIFF_CLOSE_CLICK,

    /** Клик по кнопке дальше*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_TARIFF_FURTHER_CLICK,

    /** Успешный выбор тарифа*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SUCCESS,

    /** Появление алерта с предложением заполнить телефон*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_ALERT_VIEW,

    /** Клик по кнопке "Продолжить" и "Заполнить" в алерте*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_ALERT_BUTTON_CLICK,

    //сканируем QR
    /** Появление страницы сканирования QR*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SCAN_QR_SCREEN_VIEW,

    /** Клик по кнопке  "Включить фонарик" или "выключить"*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SCAN_QR_BUTTON_CLICK,

    /** Успешный QR scan*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SCAN_QR_SUCCESS,

    /** Не успешный QR scan*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SCAN_QR_FAIL,

    //нет связи с камерой
    /** Появление бот шита "Нет связи с камерой"*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SERIAL_NUM_BOT_SHEET_VIEW,

    /** Клик по кнопке в бот шите нет связи с камерой*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SERIAL_NUM_BOT_SHEET_BUTTON_CLICK,

    /** Успешный ввод серийника*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SERIAL_NUM_ENTER_SUCCESS,

    /** Не успешный ввод серийника*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SERIAL_NUM_ENTER_FAIL,

    //настройка Wi-fi
    /** Появление экрана с выбором Wi-Fi сети и вводом пароля*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_SCREEN_VIEW,

    /** Ввод пароля Wi-fi*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_PASSWORD_ENTER,

    /** Клик по кнопке "Искать камеру"*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_BUTTON_CLICK,

    /** Появление тоста успешного сохранения данных настроек*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_TOAST_VIEW,

    /** Успешный ввод пароля*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_SUCCESS,

    /** Не успешный ввод пароля*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SELECT_NETWORK_FAIL,

    //перезагружаем камеру
    /** Появление страницы перезагрузки камеры*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_RESTART_CAMERA_SCREEN_VIEW,

    /** Клик по кнопке готово*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_RESTART_CAMERA_BUTTON_CLICK,

    /** Клик по кнопке оплатить в тарифе*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_TARIFF_ITEM_CLICK,

    /** Не успешное добавление камеры*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_FAIL,

    /** Подключение к сокету камеры*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_SOCKET_CONNECTED,

    /** Появление тоста действий*/
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_TOAST_SHOW,

    /** Клик на тост */
    YARD_PERSONAL_CAMERAS_ADD_CAMERA_STEP_TOAST_TEXT_CLICK,

    //список камер (Настройки)
    /** Появление страницы настроек камеры*/
    YARD_PERS_CAMS_SETTINGS_SCREEN_VIEW,

    /** Клик на один из разделов настроек камеры*/
    YARD_PERS_CAMS_SETTINGS_BUTTON_CLICK,

    /** Изменение toggle'a*/
    YARD_PERS_CAMS_SETTINGS_SWITCH_CHANGE,

    /** Закрытие экрана  настроек */
    YARD_PERS_CAMS_SETTINGS_CLOSE,

    /** Появление тоста на экране настроек */
    YARD_PERS_CAMS_SETTINGS_TOAST_VIEW,

    //обновление камеры
    /** Появление экрана обновления камеры */
    YARD_PERS_CAMS_UPDATES_SCREEN_VIEW,

    /** Клик по кнопке в обновлении камеры*/
    YARD_PERS_CAMS_UPDATES_BUTTON_CLICK,

    /** Появление алерта*/
    YARD_PERS_CAMS_UPDATES_ALERT_VIEW,

    /** Клик по кнопке в алерте обновления камеры*/
    YARD_PERS_CAMS_UPDATES_ALERT_BUTTON_CLICK,

    /** Камера успешно обновлена*/
    YARD_PERS_CAMS_UPDATES_UPDATE_SUCCESS,

    /** Камера не успешно обновлена*/
    YARD_PERS_CAMS_UPDATES_UPDATE_FAIL,

    /** Клик по кнопке в Чувствительности*/
    YARD_PERS_CAMS_SETTINGS_ACCORDION_EXPAND,

    /** Клик по кнопке в Чувствительности*/
    YARD_PERS_CAMS_SETTINGS_ACCORDION_COLLAPSE,

    /** Клик по кнопке Предпросмотр*/
    YARD_CAMERA_PREVIEW_BUTTON_CLICK,

    /** Успешная загрузка данных настроек*/
    YARD_CAMERA_ACTION_SUCCESS,

    /** Не успешная загрузка данных настроек*/
    YARD_CAMERA_ACTION_FAIL,

    /** Появление сообщения с ошибкой подключения к камере */
    YARD_PERSONAL_CAMERAS_ALERT_VIEW,

    /** Клик по кнопке в сообщении с ошибкой подключения к камере*/
    YARD_PERSONAL_CAMERAS_ALERT_BUTTON_CLICK,
}
