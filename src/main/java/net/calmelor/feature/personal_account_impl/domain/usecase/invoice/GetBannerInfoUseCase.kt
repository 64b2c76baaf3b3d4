/*
 * Contract returning a Flow of BannerInfoModel for a screen name, whose emitted items may be null.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.invoice

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.personal_account_impl.domain.models.BannerInfoModel

interface GetBannerInfoUseCase {
    suspend operator fun invoke(screenName: String): Flow<BannerInfoModel?>
}
