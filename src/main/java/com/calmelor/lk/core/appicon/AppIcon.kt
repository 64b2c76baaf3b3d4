/*
 * Icon variants; iconName appended to the package name forms a component name.
 */
package com.calmelor.lk.core.appicon

internal enum class AppIcon(val iconName: String) {
    DEFAULT_ICON("default_icon"),
    NEW_YEAR_ICON("new_year_icon")
}
