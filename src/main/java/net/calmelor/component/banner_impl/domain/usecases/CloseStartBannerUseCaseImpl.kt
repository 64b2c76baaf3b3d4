/*
 * Closes the start banner by passing the request URL unchanged to the injected start banner
 * repository, with no other work here.
 */
package net.calmelor.component.banner_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.component.banner_impl.domain.repository.StartBannerRepository

class CloseStartBannerUseCaseImpl @Inject constructor(
    private val repository: StartBannerRepository
) : CloseStartBannerUseCase {

    override suspend fun invoke(requestUrl: String) {
        repository.closeBanner(requestUrl)
    }
}
