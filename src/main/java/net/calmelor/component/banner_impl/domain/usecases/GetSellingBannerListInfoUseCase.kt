/*
 * Contract that turns an advertising screen into the list of selling banner models to show there.
 */
package net.calmelor.component.banner_impl.domain.usecases

import net.calmelor.component.banner_impl.domain.models.BannerInfoModel
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

interface GetSellingBannerListInfoUseCase {

    suspend operator fun invoke(screen: AdvertisingScreen): List<BannerInfoModel>
}
