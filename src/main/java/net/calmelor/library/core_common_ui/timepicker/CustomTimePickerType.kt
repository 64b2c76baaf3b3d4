/*
 * Names the three time units a picker column can show.
 */
package net.calmelor.library.core_common_ui.timepicker

enum class CustomTimePickerType {
    HOURS, MINUTES, SECONDS
}
