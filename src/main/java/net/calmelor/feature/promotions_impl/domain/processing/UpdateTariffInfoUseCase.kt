/*
 * Non-suspending command accepting a TariffDto that may be null.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

interface UpdateTariffInfoUseCase {
    operator fun invoke(tariff: Dto.TariffDto?)
}
