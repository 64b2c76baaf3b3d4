/*
 * Declares how callers fetch the internet selling banner, which may be null.
 */
package net.calmelor.feature.yard_impl.domain.selling.usecase.internetbanner

import net.calmelor.feature.yard_data_api.api.model.banner.UiSellingBanner

interface GetInternetSellingBannerUseCase {
    operator fun invoke(): UiSellingBanner?
}
