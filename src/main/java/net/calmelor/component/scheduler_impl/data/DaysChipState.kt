/*
 * Three states for a days chip: every day, weekdays or custom.
 */
package net.calmelor.component.scheduler_impl.data

enum class DaysChipState{
    EVERYDAY,
    WEEKDAYS,
    CUSTOM
}
