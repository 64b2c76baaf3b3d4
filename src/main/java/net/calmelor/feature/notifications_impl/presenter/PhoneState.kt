/*
 * States an entered phone number can be in, matching the email states.
 */
package net.calmelor.feature.notifications_impl.presenter

enum class PhoneState {
    EMPTY,
    VALID,
    INVALID,
    ALREADY_CONFIRMED
}
