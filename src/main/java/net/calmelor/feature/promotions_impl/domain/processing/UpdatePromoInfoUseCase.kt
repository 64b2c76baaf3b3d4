/*
 * Non-suspending command accepting a PromoDto that may be null.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

interface UpdatePromoInfoUseCase {

    operator fun invoke(promo: Dto.PromoDto?)

}
