/*
 * Two outcomes of an email confirmation attempt: success or error.
 */
package net.calmelor.feature.notifications_impl.presenter

enum class EmailConfirmStatus {
    SUCCESS,
    ERROR
}
