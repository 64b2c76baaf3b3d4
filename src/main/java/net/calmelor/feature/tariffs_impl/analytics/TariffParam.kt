/*
 * Holds module-internal string constants for tariff analytics: the first group gives parameter
 * values such as button, alert and service types, and the second gives parameter names for tariff
 * names, costs, connection dates and tech capability.
 */
package net.calmelor.feature.tariffs_impl.analytics

/* Параметры событий */
internal const val TYPE_BUTTON_CHAT = "chat"
internal const val TYPE_BUTTON_READY = "ready"
internal const val TYPE_BUTTON_TOP_UP = "top_up"
internal const val TYPE_BUTTON_DISABLE = "disable"
internal const val TYPE_BUTTON_CHANGE = "change_tariff"
internal const val TYPE_BUTTON_LATER = "later"
internal const val TYPE_BUTTON_WELL = "well"
internal const val TYPE_BUTTON_DECLINE = "decline"
internal const val TYPE_BUTTON_OK = "ok"
internal const val TYPE_BUTTON_REPLENISH_AN_ACCOUNT = "replenish_an_account"
internal const val SERVICE_NOT_AVAILABLE = "service_not_available"
internal const val TYPE_ALERT = "type_alert"
internal const val TYPE_BUTTON = "type_button"
internal const val SERVICE_BLOCKED = "services_blocked"
internal const val SOMETHING_WRONG = "something_wrong"
internal const val TYPE_USLUGA = "type_usluga"
internal const val CONFIRM_CHANGE_TARIFF = "confirm_change_tariff"
/**
 * This value is upper case, unlike every other value here, so any string comparison against it
 * must match that case exactly.
 */
internal const val TYPE_ARCHIVE = "ARCHIVE"

/* Название параметров */
internal const val TARIFF_INTERCOM_NAME = "tariff_intercome_name"
/**
 * TARIFF_NAME and TARIFF_COST send the bare keys name and cost, while the intercom and internet
 * variants carry a prefix; renaming a value changes the key that is sent, not just the constant.
 */
internal const val TARIFF_NAME = "name"
internal const val TARIFF_INTERCOM_DATE_CONNECTED = "tariff_intercome_date_connected"
internal const val TARIFF_COST = "cost"
internal const val TARIFF_INTERNET_DATE_CONNECTED = "tariff_internet_date_connected"
internal const val TARIFF_INTERNET_COST = "tariff_internet_cost"
internal const val TARIFF_CONNECTED = "tariff_connected"
internal const val TARIFF_INTERCOM_COST = "tariff_intercome_cost"
internal const val TARIFF_INTERNET_NAME = "tariff_internet_name"
internal const val TECH_CAPABILITY = "tech_capability"
