/*
 * Repeats every WidgetAnalyticsEvent constant name one for one, but as Screen values whose strings
 * are written in PascalCase instead of snake_case.
 */
package net.calmelor.feature.widget_impl.analytics

import net.calmelor.analytics.interfaces.Screen

// CHECKSTYLE:OFF
enum class WidgetScreenEvent(override val value: String) : Screen {
    /**
     * The strings differ from the event enum only in case and separators. Adding a constant to one
     * enum without the other breaks this one-to-one pairing of names.
     */
    WIDGET_LIL_ADD_ON_SCREEN("WidgetLilAddOnScreen"),
    WIDGET_LIL_REMOVE_FROM_SCREEN("WidgetLilRemoveFromScreen"),
    WIDGET_LIL_PRESS("WidgetLilPress"),
    WIDGET_LIL_OPEN_SUCCESS("WidgetLilOpenSuccess"),
    WIDGET_LIL_OPEN_FAIL("WidgetLilOpenFail"),

    WIDGET_LIST_ADD_ON_SCREEN("WidgetListAddOnScreen"),
    WIDGET_LIST_REMOVE_FROM_SCREEN("WidgetListRemoveFromScreen"),
    WIDGET_LIST_OPEN_PRESS("WidgetListOpenPress"),
    WIDGET_LIST_SETTINGS_PRESS("WidgetListSettingsPress"),

    WIDGET_SETTINGS_VIEW("WidgetSettingsView"),
    WIDGET_SETTINGS_SAVE_PRESS("WidgetSettingsSavePress"),
    WIDGET_SETTINGS_SAVE_OK("WidgetSettingsSaveOk"),
    WIDGET_SETTINGS_SAVE_CANCEL("WidgetSettingsSaveCancel"),
    WIDGET_SETTINGS_TO_YARD_CLICK("WidgetSettingsToYardClick"),
    WIDGET_SETTINGS_FIND_CLICK("WidgetSettingsFindClick"),

    WIDGET_TO_AUTH_CLICK("WidgetToAuthClick"),

    WIDGET_OPEN_SUCCESS("WidgetOpenSuccess"),
    WIDGET_OPEN_FAIL("WidgetOpenFail")
}
// CHECKSTYLE:ON
