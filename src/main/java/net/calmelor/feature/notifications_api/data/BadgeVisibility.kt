/*
 * Badge state: either hidden, or shown with a title to display.
 */
package net.calmelor.feature.notifications_api.data

sealed class BadgeVisibility {
    object Invisible : BadgeVisibility()

    data class Visible(val title: String) : BadgeVisibility()
}
