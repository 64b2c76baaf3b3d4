/*
 * Keys for intent extras that carry a schedule's uid and scheduler type.
 */
package net.calmelor.component.scheduler_api

const val INTENT_EXTRA_SCHEDULE_UID = "uid"
const val INTENT_EXTRA_SCHEDULE_TYPE = "schedulerType"
