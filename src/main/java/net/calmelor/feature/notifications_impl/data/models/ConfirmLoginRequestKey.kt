/*
 * Internal enum whose only constant is CONFIRM_LOGIN.
 */
package net.calmelor.feature.notifications_impl.data.models

internal enum class ConfirmLoginRequestKey {
    CONFIRM_LOGIN
}
