package net.calmelor.feature.keys_selling_impl.analytics

import net.calmelor.analytics.interfaces.Screen

/**
 * Screen names are sent in camel case, unlike the snake-case event strings, even where constant
 * names match KeysAnalyticsEvent.
 */
enum class KeysScreenEvent(override val value : String) : Screen {
    KEYS_SCREEN("YardKey"),
    ACTIVATE_SCREEN("YardKeyActivateStart"),
    INFO_SCREEN("YardKeyInfo"),
    DELETE_SCREEN("YardKeyDeleteSuccess"),
    KEYS_BIND_NFC_SUCCESS("YardKeyBindNFCSuccess"),
    KEYS_BIND_NFC_ONE_MORE("YardKeyBindNFCOneMoreClick"),
    KEYS_BIND_NFC_PAY("YardKeyBindNFCToPayClick"),
    KEYS_BIND_INTERCOM_SUCCESS("YardKeyBindIntercomSuccess"), // Успешное добавлении домофона - модалка внизу
    KEYS_BIND_INTERCOM_ONE_MORE("YardKeyBindIntercomOneMoreClick"), // Добавить ещё домофон - модалка внизу
    KEYS_BIND_INTERCOM_PAY("YardKeyBindIntercomToPayClick"), // Перейти к оплате - модалка внизу
    ALERT_KEY_ADDED("YardKeyActivateSuccess"), // шторка с успешным добавлением ключа
    KEYS_PAY_ALERT_PAY("YardKeyPayAlertToPayClick"), // клик в модалке новых ключей

}
