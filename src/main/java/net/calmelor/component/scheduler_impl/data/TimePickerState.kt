/*
 * Models a time picker as closed or editing the start or end time.
 */
package net.calmelor.component.scheduler_impl.data

sealed class TimePickerState {

    object Closed : TimePickerState()

    class StartTime(val time: String) : TimePickerState()

    class EndTime(val time: String) : TimePickerState()
}
