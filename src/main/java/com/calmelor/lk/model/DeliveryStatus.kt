/*
 * Names three delivery states: STALE, INCORRECT_DATA and OK, in declaration order.
 */
package com.calmelor.lk.model

enum class DeliveryStatus {
    STALE,
    INCORRECT_DATA,
    OK
}
