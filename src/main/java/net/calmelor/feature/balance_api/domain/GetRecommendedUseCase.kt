/*
 * Declares a callable suspending use case that returns the recommended payment wrapped in a
 * Result.
 */
package net.calmelor.feature.balance_api.domain

import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.library.core_common.models.Result

interface GetRecommendedUseCase {
    suspend operator fun invoke(): Result<RecommendedPay>
}
