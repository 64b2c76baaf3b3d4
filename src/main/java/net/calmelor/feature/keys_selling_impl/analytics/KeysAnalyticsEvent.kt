package net.calmelor.feature.keys_selling_impl.analytics

import net.calmelor.analytics.interfaces.Event

/**
 * Only value reaches the Event interface, so renaming a constant leaves the reported name
 * unchanged, while editing a string changes what is sent.
 */
enum class KeysAnalyticsEvent(override val value : String) : Event {

    KEYS_VIEW("yard_key_view"), //Просмотр раздела «Домофоны")
    KEYS_INFO_VIEW("yard_key_info_view"), // Просмотр info-модалки
    KEYS_ACTIVATE_KEY("yard_key_activate_click"), //Добавить домофон
    KEYS_PAY_BTN("yard_key_to_pay_click"), // Кнопка перейти к оплате
    KEYS_PAY_ALERT_PAY("yard_key_pay_alert_to_pay_click"), // Перейти к оплате - в модалке про поставку новых домофонов
    KEYS_PAY_ALERT_CANCEL("yard_key_pay_alert_cancel"), // Закрыть - в модалке про поставку новых домофонов
    KEYS_DELETE_CLICK("yard_key_delete_button_click"), // Нажатие иконки удаления
    KEYS_DELETE_CONFIRM("yard_key_delete_key_click"), // Удалить (в модалке подтверждения удаления)
    KEYS_DELETE_SUCCESS("yard_key_delete_success"), // Успешное удаление ключа
    KEYS_BIND_NFC_SUCCESS("yard_key_bind_nfc_success"), // Успешное добавлении UDR
    KEYS_BIND_NFC_ONE_MORE("yard_key_bind_one_more_nfc_click"), // Добавить ещё UDR - ( по кнопке в модалке)
    KEYS_BIND_NFC_PAY("yard_key_nfc_to_pay_click"), // Перейти к оплате  UDR - ( по кнопке в модалке)
    /**
     * These three share constant names with KeysScreenEvent but send different strings, so check
     * which enum is imported before reporting.
     */
    KEYS_BIND_INTERCOM_SUCCESS("yard_key_bind_intercom_success"), // Успешное добавлении домофона - модалка внизу
    KEYS_BIND_INTERCOM_ONE_MORE("yard_key_bind_one_more_intercom_click"), // Добавить ещё домофон - модалка внизу
    KEYS_BIND_INTERCOM_PAY("yard_key_bind_intercome_to_pay_click"), // Перейти к оплате - модалка внизу
    /**
     * The constant name and its value differ here: ALERT_KEY_ADDED reports the activate-success
     * string.
     */
    ALERT_KEY_ADDED("yard_key_activate_success") // шторка с успешным добавлением ключа
}
