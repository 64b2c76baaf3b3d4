/*
 * Confirm-code result: a required status flag, optional title, description and button labels, and
 * a pushSMSTimeout flag that defaults to false.
 */
package net.calmelor.feature.notifications_impl.data

data class ConfirmCodeStatus(
    val title: String? = null,
    val status: Boolean,
    val pushSMSTimeout: Boolean = false,
    val description: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null
)
