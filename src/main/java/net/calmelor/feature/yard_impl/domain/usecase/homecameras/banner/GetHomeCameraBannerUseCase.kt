/*
 * Contract for getting the banner info for a given home camera banner type, or null when there is
 * none.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.banner

import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraBannerInfo
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraBannerType

interface GetHomeCameraBannerUseCase {

    suspend operator fun invoke(bannerType: HomeCameraBannerType): HomeCameraBannerInfo?
}
