/*
 * Free Wi-Fi analytics events; each constant supplies its fixed name string through the Event
 * interface's value property.
 */
package net.calmelor.feature.free_wifi_impl.analytics

import net.calmelor.analytics.interfaces.Event

enum class FreeWifiAnalyticsEvent(override val value: String): Event {

    // ДОСТУПНЫЙ WI-FI

    WIFI_SCREEN_VIEW("WIFI_view_activate"),
    WIFI_ACTIVATE_OK("WIFI_activate_extend_ok"),
    WIFI_ACTIVATE_FAIL("WIFI_activate_extend_fail")
}
