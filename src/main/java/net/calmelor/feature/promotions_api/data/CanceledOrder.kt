/*
 * Carries a single Boolean result, returned by order cancellation in PlanningInfoRepository.
 */
package net.calmelor.feature.promotions_api.data

data class CanceledOrder(
    val result: Boolean,
)
