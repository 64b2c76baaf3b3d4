/*
 * Combines the latest yard access info with the service access list into a Boolean flow that tells
 * whether the balance refill alert should show. Each time either source emits, the checks run in
 * order, and the alert viewer is asked only once all of them pass. combine emits nothing until
 * both sources have emitted.
 */
package net.calmelor.feature.yard_impl.domain.usecase.balance_refill

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_impl.data.cache.YardBalanceRefillAlertViewer

internal class BalanceRefillAlertRequiredUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
    private val alertViewer: YardBalanceRefillAlertViewer
) : BalanceRefillAlertRequiredUseCase {
    override operator fun invoke(): Flow<Boolean> =
        combine(
            yardDataFeatureApi.yardAuthRepository().getYardAccessInfo(),
            yardDataFeatureApi.yardAuthRepository().getYardServicesAccess(),
        ) { access, servicesAccess ->
            if (access == null || servicesAccess.isEmpty()) return@combine false

            // A missing INTERCOM_LIVE entry counts as available, so the alert stays false.
            val liveAccess = servicesAccess.firstOrNull { it.service == YardBlockingType.INTERCOM_LIVE.service }?.isAvailable ?: true

            // The alert is only relevant while the live intercom service is unavailable
            if ((!access.hasUdr && !access.freeYard) || !access.hasSubscription || liveAccess) return@combine false

            return@combine alertViewer.isNeedView()
        }
}
