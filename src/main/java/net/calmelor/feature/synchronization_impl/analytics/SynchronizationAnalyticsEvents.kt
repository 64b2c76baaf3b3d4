/*
 * Synchronization analytics events; each entry's string is the value the Event interface exposes.
 */
package net.calmelor.feature.synchronization_impl.analytics

import net.calmelor.analytics.interfaces.Event

internal enum class SynchronizationAnalyticsEvents(override val value: String) : Event {
    AUTH_BY_STORED("APP_auth_by_stored"),
    SYNCHRONIZATION_FAILURE("SYNCHRONIZATION_failure");
}
