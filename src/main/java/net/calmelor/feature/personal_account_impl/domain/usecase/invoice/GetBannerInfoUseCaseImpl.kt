/*
 * Provides the banner for a given screen by returning the flow from
 * BalanceHistoryRepository.getBannerInfo unchanged; null emissions pass through to the collector,
 * and screenName is forwarded without checks.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.invoice

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.personal_account_impl.domain.models.BannerInfoModel
import net.calmelor.feature.personal_account_impl.domain.repository.BalanceHistoryRepository

class GetBannerInfoUseCaseImpl @Inject constructor(
    private val repository: BalanceHistoryRepository
): GetBannerInfoUseCase {

    override suspend fun invoke(
        screenName: String
    ): Flow<BannerInfoModel?> =
        repository.getBannerInfo(screenName)
}
