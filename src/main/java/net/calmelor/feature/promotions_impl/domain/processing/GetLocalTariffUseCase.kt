/*
 * Parameterless, non-suspending call returning a TariffDto that may be null.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

interface GetLocalTariffUseCase {

    operator fun invoke() : Dto.TariffDto?

}
