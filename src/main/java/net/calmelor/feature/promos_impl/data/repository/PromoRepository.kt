/*
 * Contract for loading the promo list as a Result of PromoDto items.
 */
package net.calmelor.feature.promos_impl.data.repository

import net.calmelor.feature.promos_impl.data.model.dto.PromoDto
import net.calmelor.library.core_common.models.Result

interface PromoRepository {

    suspend fun getPromosList(): Result<List<PromoDto>>
}
