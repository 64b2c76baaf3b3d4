/*
 * Analytics event keys for an order call that starts or fails, used by OrderCallAnalyticsTracker.
 */
package net.calmelor.feature.call_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class OrderCallAnalyticsEvent : BaseEvent {
	ORDER_CALL_STARTED,
	ORDER_CALL_FAILED;
}
