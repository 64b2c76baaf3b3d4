/*
 * Loads the selling banner for a subscription through the yard main repository and maps it to a UI
 * banner tagged as YARD. Three cases give null: a response that is not a success, a success whose
 * value is null, and an exception during mapping.
 */
package net.calmelor.feature.yard_impl.domain.selling.usecase.yardbanner

import com.calmelor.api.result.asSuccess
import com.calmelor.api.result.isSuccess

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.banner.SellingBanner.Companion.toUiSellingBanner
import net.calmelor.feature.yard_data_api.api.model.banner.SellingBannerType
import net.calmelor.feature.yard_data_api.api.model.banner.UiSellingBanner

class GetSellingBannerUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetSellingBannerUseCase {

    override suspend fun invoke(subscriptionId: Int): UiSellingBanner? {
        val repo = yardDataFeatureApi.yardMainRepository()
        val response = repo.loadBanner(subscriptionId)
        return when {
            response.isSuccess() -> {
                // runCatching turns a mapping that throws into null instead of passing the
                // exception to the caller.
                response.asSuccess().value?.let { sellingBanner ->
                    runCatching {
                        sellingBanner.toUiSellingBanner(SellingBannerType.YARD)
                    }.getOrNull()
                }
            }

            else -> null
        }
    }
}
