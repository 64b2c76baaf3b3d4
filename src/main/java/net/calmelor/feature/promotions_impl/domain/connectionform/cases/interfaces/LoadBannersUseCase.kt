/*
 * Declares the banner-loading contract. Both arguments default to null, so callers may pass either
 * one, both or none.
 */
package net.calmelor.feature.promotions_impl.domain.connectionform.cases.interfaces

import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_impl.data.PromotionObj
import net.calmelor.library.core_common.models.Result

interface LoadBannersUseCase {

    suspend fun loadBanners(customId: String? = null, address: SelectedAddress? = null): Result<PromotionObj>
}
