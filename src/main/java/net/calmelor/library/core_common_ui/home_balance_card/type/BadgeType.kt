/*
 * Badge kinds the home card can show, each paired with a string value.
 */
package net.calmelor.library.core_common_ui.home_balance_card.type

enum class BadgeType(val value: String) {
    ALERT("alert"), RECURRING_PAY("recurring_pay")
}
