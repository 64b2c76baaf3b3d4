package net.calmelor.feature.yard_impl.analytics

enum class Params(val value: String) {
    /** Имеются ли лицевые счета на данном адресе? bool */
    HAS_UDR("have_sub_on_address"),

    /** форма описания, в рамках которой идет аутентификация:
    Аутентификация:
    1. Привязка к лицевому счету
    2. Привязка к адресу двора */
    TYPE_SCREEN("type_screen"),

    /** Описание кнопки на которую нажал пользователь*/
    BUTTON("button"),

    /** Тип привязки:
     *
     * * по лицевому счету - by_udr
     *
     * * по адресу двора - by_address*/
    TYPE("type"),

    /** Нажат ли чекбокс "По неподтверждённому договору"? bool */
    BY_UNCONFIRMED_AGREEMENT("by_unconfirmed_agreement"),

    /**Нажат ли чекбокс "По логину"? bool */
    BY_LOGIN("by_login"),

    /**Запрашивал ли пользователь уже доступ? bool */
    ACCESS_ALREADY_REQUESTED("access_already_requested"),

    // тип привязки
    SEND_REQUEST("send_request"),

    /** Логин пользователя для подтверждения адреса двора*/
    LOGIN("login"),

    /** Ошибка доступа
     * text\bool */
    ERROR("error"),

    // Подтверждение привязки к адресу двора
    GO_TO_CONFIRMATION("go_to_confirmation"),


    /** Разворачиваемая карта, в которой находится bottom sheet
     *
     * * Выбрать точку продажи - point_of_sales
     *
     * * Выбрать точку продажи по адресу - select_by_address

     * */
    TYPE_BOTTOM_SHEET("type_bottom_sheet"),

    /** Описание точки продажи*/
    POINT_OF_SALES("point_of_sales"),

    /**
     * * Поделиться по email - share_email
     *
     * * Создать письмо - write_email
     *
     * * Открыть код доступа - open_secret_code*/
    TYPE_BUTTON("type_button"),

    /** Способы поделиться кодом:
     *
     * * поделиться по email - share_mail
     *
     * * создать письмо - write_email
     *
     * * открыть код доступа - open_secret_code|
     *
     * * ок на экране с наклейкой - ok_sticker
     *
     * * ок на экране с кодом доступа - ok_pass
     *
     * * Откроется код доступа во всплывающем окне после нажатия на "Отмена" в окне создания письма - open_after_cancel_write*/
    TYPE_ACTION("type_action"),

    /** Модель умной камеры*/
    MODEL_CAMERA("model_camera"),

    // Подключение камеры
    /** Метод подключения умной камеры
     *
     * * Подключение по Wi-Fi - wi_fi
     *
     * * Подключение через кабель tbd*/
    CONNECTION_METHOD("connection_method"),

    /** Для указания действий на каком шаге добавления камеры метод Wi-Fi была нажата кнопка*/
    STEP("step"),

    // шаг 1
    STEP_1("1"),

    // шаг 2
    STEP_2("2"),

    // шаг 3
    STEP_3("3"),

    // шаг 4
    STEP_4("4"),

    // На каком шаге добавления камеры кнопка была нажата?int

    /** Нажатая кнопка (прим - «Продолжить», «Назад», «Подключить камеру»)*/
    BUTTON_NAME("button_name"),

    /** Время использования архива на Камере*/
    ARCHIVE_STORAGE_PERIOD("archive_storage_period"),

    //идентификатор для зоопарка с логами
    CAMERA_ID("camera_id"),

    //для тарифов
    CAMERA_NAME("camera_name"),

    /** Целочисленное значение - архив в днях = n + 1*/
    ARCHIVE("archive"),

    // Настройки камеры
    /**
     * Тип toggle'a в  экране "Настройки камеры" который пользователь перключил:
     *
     * Потеря соединения – conn_loss_notify
     *
     * Сигнал движения – movements_notify
     *
     * Включить/Выключить чувствительность 4к - sensitivity_adjustment
     *
     * */
    TYPE_SWITCH("type_switch"),

    /**
     * Потеря соединения – conn_loss_notify_switch
     * */
    CONN_LOSS_NOTIFY_SWITCH("conn_loss_notify_switch"),

    /**
     * Сигнал движения – movements_notify_switch
     * */
    MOVEMENTS_NOTIFY_SWITCH("movements_notify_switch"),

    /**
     * * переключаем SleepMode - sleep_mode_switch
     *
     * */
    SLEEP_MODE_SWITCH("sleep_mode_switch"),

    /** Потеря соединени*/
    CONN_LOSS_NOTIFY("conn_loss_notify"),

    /** Звонок в домофон*/
    DOORBELL_NOTIFY("doorbell_notify"),

    /** Сигнал движения*/
    MOVEMENTS_NOTIFY("movements_notify"),

    /** Напоминания об оплате*/
    REPORTS_NOTIFY("reports_notify"),

    /** Спящий режим:
     * спящий режим переключен на включение - sleep_mode_on
     * спящий режим переключен на выключение - sleep_mode_off*/
    SLEEP_MODE("sleep_mode"),

    /** спящий режим переключен на включение*/
    SLEEP_MODE_ON("sleep_mode_on"),

    /** спящий режим переключен на выключение*/
    SLEEP_MODE_OFF("sleep_mode_off"),

    // Открыть код доступа
    /**
     *
     *  При действиях в код доступа введены следующие значения:
     *  включен - on
     *
     * * выключен - off
     *
     * */
    ACTION("action"),

    /** * включен - on*/
    ON("on"),

    /** * выключен - off*/
    OFF("off"),

    /** * кнопка "Сохранить изменения" - save_changes*/
    SAVE_CHANGES("save_changes"),

    /** * кнопка "Изменить тариф" - change_tariff*/
    CHANGE_TARIFF("change_tariff"),

    /** * Содержание тоста*/
    TYPE_TOAST("type_toast"),

    /** * успешное сохранение настроек или тарифа*/
    STATUS("status"),

    /** * кнопка "Сохранить"*/
    CHANGES_SAVED("changes_saved"),

    /** * кнопка "Оставаться на странице"*/
    NOTIFICATIONS_DISABLED("notifications_disabled"),

    /** * кнопка "Выйти из настроек"*/
    NOTIFICATIONS_ENABLED("notifications_enabled"),

    /** Заголовок Alert*/
    ALERT_TITLE("alert_title"),

    /** Текст Alert*/
    ALERT_TEXT("alert_text"),

    /** * источник появления алерта*/
    SOURCE("source"),

    /** Наличие активных личных камер (csc)
     *
     * * вернет пользователю ошибку есть ли подключенные камеры к адресу двора на который привязан пользователь или нет*/
    HAS_PERSONAL_CAMS("has_personal_cams"),

    /** Кнопка нет связи с камерой в бот шите "Нет связи с камерой"*/
    NO_CONNECTION_BUTTON("no_connection_button"),

    /** Таймаут сканирования QR-кода*/
    QR_SCAN_TIMEOUT("qr_scan_timeout"),

    /** Включен фонарик*/
    LIGHT_ON("light_on"),

    /** Выключен фонарик*/
    LIGHT_OFF("light_off"),

    /** Пользователь ввёл серийній номер самостоятельно*/
    ENTER_MANUALLY("enter_manually"),

    /** Серийний номер*/
    SERIAL_NUM("serial_num"),

    /** QR сканировали после включения фонариклика*/
    QR_SCAN("qr_scan"),

    /**Пользователь ввёл серийній номер после ошибка поиска камеры по локальной сети*/
    NO_INTERNET("no_internet"),

    /*** Подключиться к Wi-Fi сети камеры - connect
     * В окне выбора wi-fi сети для домашней wi-fi сети
     * * нажать на - это моя сеть*/
    CONNECT("connect"),

    /** * нажать на - продолжить*/
    CONTINUE("continue"),

    /** * открыть код доступа - open_secret_code*/
    SECRET("secret"),

    /** * нажатие на экран с настройками камеры*/
    CAMERA_SETTINGS("camera_settings"),

    /** * текущая версия на оба вида камеры
     * Мультизум
     *
     * * текущая ветка прошива — nvr-x-common-kv1171 марка — kv1171x
     *
     * Солид*/
    CURRENT_VERSION("current_version"),

    /** доступная версия на оба вида камеры*/
    AVAILABLE_VERSION("available_version"),

    /** устаревшей версии на оба вида камеры*/
    OLD_VERSION("old_version"),

    /** * кнопка "обновить ПО"*/
    UPDATE_SOFTWARE("update_software"),

    /** * кнопка "обновить"*/
    UPDATE("update"),

    /**
     * * таймаут - timeout
     * * выход - leave
     * * закрыть - close_button
     * * возврат - back
     * * успешное обновление - update_completed*/
    TYPE_ALERT("type_alert"),

    /** Окно подтверждения обновления "Через 30 секунд покочится обновление"
     * * Пользователь подтвердил обновление*/
    CONFIRM_UPDATE("confirm_update"),

    /** * пользователь нажал на "OK" после обновления ПО*/
    UPDATE_COMPLETED("update_completed"),


    /** * закрыть - close_button
     * * возврат - back*/
    CANCEL("cancel"),
    /** * Нет доступных обновлений*/
    WELL("well"),

    /** * появление окна обновления ПО камеры*/
    HAS_AVAILABLE_UPDATE("has_available_update"),

    /** * таймаут*/
    TIMEOUT("timeout"),

    /** * выход*/
    LEAVE("leave"),

    /** * закрыть*/
    CLOSE_BUTTON("close_button"),

    /** Мак адрес из настроечной карты*/
    MAC("mac"),

    /* тип кода доступа
    * * по QR коду - qr
    * * по коду - code
         */
    TYPE_CARD("type_card"),

    /**
     * Код доступа был получен:
     * * по QR коду - qr
     * * по коду - code
     */
    CODE("code"),

    /** Код доступа получен по QR коду*/
    QR("qr"),

    /** Включить/Выключить чувствительность 4к*/
    SENSITIVITY_ADJUSTMENT("sensitivity_adjustment"),

    /** Момент нажатия на toggle сенситивности 4к*/
    SENSITIVITY("sensitivity"),

    /** Текст тоста*/
    TOAST_TEXT("toast_text")
}
