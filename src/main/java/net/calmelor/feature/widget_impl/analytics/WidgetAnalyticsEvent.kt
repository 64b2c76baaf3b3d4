/*
 * Lists the analytics events for the widgets. Each constant carries a lowercase snake_case string
 * that is exposed as its Event value.
 */
package net.calmelor.feature.widget_impl.analytics

import net.calmelor.analytics.interfaces.Event

// CHECKSTYLE:OFF
enum class WidgetAnalyticsEvent(override val value: String) : Event {
    /**
     * The lil widget group: added to and removed from the screen, press, and open success or
     * failure.
     */
    WIDGET_LIL_ADD_ON_SCREEN("widget_lil_add_on_screen"),
    WIDGET_LIL_REMOVE_FROM_SCREEN("widget_lil_remove_from_screen"),
    WIDGET_LIL_PRESS("widget_lil_press"),
    WIDGET_LIL_OPEN_SUCCESS("widget_lil_open_success"),
    WIDGET_LIL_OPEN_FAIL("widget_lil_open_fail"),

    /**
     * The list widget group. Unlike the lil group, it has separate open and settings presses and
     * no open outcome events.
     */
    WIDGET_LIST_ADD_ON_SCREEN("widget_list_add_on_screen"),
    WIDGET_LIST_REMOVE_FROM_SCREEN("widget_list_remove_from_screen"),
    WIDGET_LIST_OPEN_PRESS("widget_list_open_press"),
    WIDGET_LIST_SETTINGS_PRESS("widget_list_settings_press"),

    /**
     * The settings group: view, save press with its ok and cancel results, and two navigation
     * clicks.
     */
    WIDGET_SETTINGS_VIEW("widget_settings_view"),
    WIDGET_SETTINGS_SAVE_PRESS("widget_settings_save_press"),
    WIDGET_SETTINGS_SAVE_OK("widget_settings_save_ok"),
    WIDGET_SETTINGS_SAVE_CANCEL("widget_settings_save_cancel"),
    WIDGET_SETTINGS_TO_YARD_CLICK("widget_settings_to_yard_click"),
    WIDGET_SETTINGS_FIND_CLICK("widget_settings_find_click"),

    WIDGET_TO_AUTH_CLICK("widget_to_auth_click"),

    /**
     * Open outcomes whose names carry no lil or list prefix.
     */
    WIDGET_OPEN_SUCCESS("widget_open_success"),
    WIDGET_OPEN_FAIL("widget_open_fail")
}
// CHECKSTYLE:ON
