/*
 * Declares how callers load the selling banner for a subscription, suspending while it loads; the
 * result may be null.
 */
package net.calmelor.feature.yard_impl.domain.selling.usecase.yardbanner

import net.calmelor.feature.yard_data_api.api.model.banner.UiSellingBanner

interface GetSellingBannerUseCase {
    suspend operator fun invoke(subscriptionId: Int): UiSellingBanner?
}
