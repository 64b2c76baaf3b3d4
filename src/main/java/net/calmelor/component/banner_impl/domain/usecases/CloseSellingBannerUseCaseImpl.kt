/*
 * Closes a selling banner by passing the possibly null id and the screen name unchanged to the
 * injected selling banner repository.
 */
package net.calmelor.component.banner_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.component.banner_impl.domain.repository.SellingBannerRepository

class CloseSellingBannerUseCaseImpl @Inject constructor(
    private val repository: SellingBannerRepository
) : CloseSellingBannerUseCase {

    override suspend fun invoke(bannerId: Int?, screenName: String) {
        repository.closeBanner(bannerId, screenName)
    }
}
