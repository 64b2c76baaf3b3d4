/*
 * Enum with two constants, PHONE and EMAIL, for login confirmation.
 */
package net.calmelor.feature.notifications_impl.data.models

enum class ConfirmLoginType {
    PHONE, EMAIL
}
