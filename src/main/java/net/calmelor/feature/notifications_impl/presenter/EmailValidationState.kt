/*
 * States an entered email can be in, including empty and already confirmed.
 */
package net.calmelor.feature.notifications_impl.presenter

enum class EmailValidationState {
    EMPTY,
    VALID,
    INVALID,
    ALREADY_CONFIRMED
}
