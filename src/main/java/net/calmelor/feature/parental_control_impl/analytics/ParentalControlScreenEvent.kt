/*
 * Names the parental-control screen for analytics, reporting "ParentalControl" as its Screen
 * value.
 */
package net.calmelor.feature.parental_control_impl.analytics

import net.calmelor.analytics.interfaces.Screen

enum class ParentalControlScreenEvent(override val value: String) : Screen {
    PARENTAL_CONTROL("ParentalControl")
}
