/*
 * Implements the recommended-payment use case by passing the call straight to
 * KeysSellingRepository.getSubsRecommendedPay and returning that Flow as is, with no mapping,
 * caching or error handling of its own.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getSubsRecommendedPay

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository
import net.calmelor.library.core_common.models.Result

class GetSubsRecommendedPayUseCaseImpl @Inject constructor(
	private val keysSellingRepository: KeysSellingRepository
) : GetSubsRecommendedPayUseCase {

	override fun invoke(): Flow<Result<String>> {
		return keysSellingRepository.getSubsRecommendedPay()
	}
}
