/*
 * Whether yard services are available, plus the info used to block them.
 */
package net.calmelor.feature.yard_impl.data.model

data class YardServicesAvailability(
        val isAvailable: Boolean,
        val blockingInfo: YardBlockingInfo,
)
