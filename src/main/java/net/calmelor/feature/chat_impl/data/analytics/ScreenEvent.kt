/*
 * Analytics screen names; CHAT reports its screen value as "Chat".
 */
package net.calmelor.feature.chat_impl.data.analytics

import net.calmelor.analytics.interfaces.Screen

enum class ScreenEvent(override val value: String): Screen {
    CHAT("Chat")
}
