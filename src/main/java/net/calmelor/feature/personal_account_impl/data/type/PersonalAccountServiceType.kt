/*
 * Names the four kinds of personal account service the feature tells apart.
 */
package net.calmelor.feature.personal_account_impl.data.type

enum class PersonalAccountServiceType {
    PROMISED_PAYMENT,
    INVOICE_DETAIL,
    SERVICES,
    AUTO_PAYMENT
}
