/*
 * Response holding the single boolean result of a login check.
 */
package net.calmelor.feature.notifications_impl.data.models

data class ConfirmLogin(
    val result: Boolean
)
