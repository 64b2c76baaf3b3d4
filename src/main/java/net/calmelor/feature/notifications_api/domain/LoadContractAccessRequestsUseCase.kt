/*
 * Suspending operator that loads contract access requests for a given Int count.
 */
package net.calmelor.feature.notifications_api.domain

interface LoadContractAccessRequestsUseCase {
    suspend operator fun invoke(count: Int)
}
