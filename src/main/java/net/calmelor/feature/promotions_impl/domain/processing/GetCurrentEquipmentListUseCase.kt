/*
 * Non-suspending use case taking Unit and returning the current equipment list as an
 * EquipmentListDto.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

interface GetCurrentEquipmentListUseCase :
    UseCaseNotSuspended<Unit, Dto.EquipmentListDto>
