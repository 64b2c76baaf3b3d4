/*
 * Holds the string keys that the pay screens use for bundle arguments, alert results and
 * navigation sources.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.utils

/**
 * Константы для ключей передачи дынных между фрагментами
 * и на событиях клика, показа хелп сообщений и пр.
 */
internal object PayConstants {
    const val PAYMENT_TYPE = "payment_type"
    const val ALERT_BUTTON_TYPE = "type_button"
    const val ALERT_SELECT = "select"
    const val ALERT_CANCEL = "cancel"
    const val PAY_NAVIGATION_SOURCE = "source"
    /**
     * The key contains a space, which is allowed because bundle keys are any string.
     */
    const val PAY_NAVIGATION_SOURCE_KEY = "source key"
    const val AUTO_PAYMENT = "auto_payment"
    const val ADDRESS = "address"
    const val ADDRESS_TYPE = "type_address"
    const val BUILDING_ID = "building_id"
    const val FLAT_ID = "flat_id"
    /**
     * "flatId" differs from FLAT_ID's "flat_id", so the two keys do not read each other's values.
     */
    const val FLAT_ID_KEY = "flatId"
    const val ADDRESS_KEY = "address_key"
    const val BANK_KEY = "name_bank"
    const val NUMBER_BILL = "number_bill"
    const val PHONE_KEY = "phone"
    /**
     * PayPagesBuilder stores the payment sum under this key in each page's arguments.
     */
    const val SUM_KEY = "sum"
    const val METHOD_REQUEST_KEY = "methodRequestKey"
    const val METHOD_SELECTOR_KEY = "methodSelectorKey"
    const val PAY_TYPE_KEY = "type_pay"
    const val PAY_METHOD_TYPE = "pay method type"
}
