/*
 * Enum with one constant implementing BaseEvent; unlike the other analytics enums here, it
 * declares no value string of its own.
 */
package net.calmelor.feature.transport_card_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class TransportCoreAnalyticsCard: BaseEvent {
    TRANSPORT_CARD_SCREEN_BECOME_SUBSCRIBER_CLICK
}
