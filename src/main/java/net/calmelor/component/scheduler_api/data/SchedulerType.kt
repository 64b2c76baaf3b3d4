/*
 * Kinds of scheduler; SchedulerConfigType starts with PARENTAL.
 */
package net.calmelor.component.scheduler_api.data

enum class SchedulerType {
    INTERCOM,
    PARENTAL,
    SMART_SOCKETS
}
