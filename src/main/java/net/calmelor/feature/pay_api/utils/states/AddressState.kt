/*
 * Two states for an address field: nothing yet, or entered.
 */
package net.calmelor.feature.pay_api.utils.states

enum class AddressState {
    EMPTY,
    ENTERED
}
