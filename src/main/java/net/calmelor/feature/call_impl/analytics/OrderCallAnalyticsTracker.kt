/*
 * Sends order-call analytics through TrackApi. Each method builds a Bundle keyed by the companion
 * constants and tracks the matching OrderCallAnalyticsEvent. Both events carry the same order type
 * and id keys, so a start and a failure for one order can be matched on those values.
 */
package net.calmelor.feature.call_impl.analytics

import javax.inject.Inject

import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.extensions.Bundle

class OrderCallAnalyticsTracker @Inject constructor(
    private val trackApi: TrackApi
) {

    private companion object {
        const val PARAM_ORDER_TYPE = "order_type"
        const val PARAM_ORDER_ID = "order_id"
        const val PARAM_REASON = "reason"
    }

    fun trackStarted(orderType: String, orderId: Int) {
        trackApi.trackAnalyticsEvent(
            OrderCallAnalyticsEvent.ORDER_CALL_STARTED,
            Bundle {
                putString(PARAM_ORDER_TYPE, orderType)
                putInt(PARAM_ORDER_ID, orderId)
            }
        )
    }

    fun trackFailed(orderType: String, orderId: Int, reason: String?) {
        trackApi.trackAnalyticsEvent(
            OrderCallAnalyticsEvent.ORDER_CALL_FAILED,
            Bundle {
                putString(PARAM_ORDER_TYPE, orderType)
                putInt(PARAM_ORDER_ID, orderId)
                // A null reason is sent as "unknown", so every failure event has a reason key.
                putString(PARAM_REASON, reason ?: "unknown")
            }
        )
    }
}
