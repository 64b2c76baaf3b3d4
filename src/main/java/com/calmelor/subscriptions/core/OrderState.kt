/*
 * Lists the three outcomes an OrderResult can report.
 */
package com.calmelor.subscriptions.core

enum class OrderState {
    SUCCESS,
    CANCEL,
    FAIL
}
