/*
 * Pads a time number to two digits, so 5 becomes 05.
 */
package net.calmelor.library.core_common_ui.timepicker

object TimePickerUtils {

    private const val TIME_PICKER_MASK = "%02d"

    internal fun formatTimePicker(time: Int): String {
        return String.format(TIME_PICKER_MASK, time)
    }
}
