/*
 * Callback that receives a picked time as hours, minutes and seconds.
 */
package net.calmelor.library.core_common_ui.timepicker

interface TimepickerCallback {
    fun onTimeChanged(h: Int, m: Int, s: Int)
}
