/*
 * Declares the call that yields the recommended subscription payment text as a Flow of Result.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getSubsRecommendedPay

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_common.models.Result

fun interface GetSubsRecommendedPayUseCase {
	operator fun invoke(): Flow<Result<String>>
}
