/*
 * Names the promised-payment states, kept separate from the plain state string in PromisedPayInfo.
 */
package net.calmelor.feature.pay_api.data

enum class PromisedPayState {
    OK, DENY, ALREADY
}
