/*
 * Three states for a phone field: empty, valid or invalid input.
 */
package net.calmelor.feature.pay_api.utils.states

enum class PhoneState {
    EMPTY,
    VALID,
    INVALID
}
