/*
 * Screen names for analytics, each implementing Screen through the overridden value string.
 */
package net.calmelor.feature.tv_impl.analytics

import net.calmelor.analytics.interfaces.Screen

internal enum class ScreenEvent(override val value: String) : Screen {

    TV("Tv"),

}
