/*
 * Contract for fetching the start banner, which may be absent.
 */
package net.calmelor.component.banner_impl.domain.usecases

import net.calmelor.component.banner_impl.domain.models.StartBannerModel

interface GetStartBannerUseCase {

    suspend operator fun invoke(): StartBannerModel?
}
