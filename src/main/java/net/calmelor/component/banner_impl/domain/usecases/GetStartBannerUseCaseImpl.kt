/*
 * Returns the start banner exactly as the injected repository gives it, including null, with no
 * filtering or mapping added here.
 */
package net.calmelor.component.banner_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.component.banner_impl.domain.models.StartBannerModel
import net.calmelor.component.banner_impl.domain.repository.StartBannerRepository

class GetStartBannerUseCaseImpl @Inject constructor(private val repository: StartBannerRepository) : GetStartBannerUseCase {

    override suspend operator fun invoke(): StartBannerModel? {
        return repository.getStartBanner()
    }
}
