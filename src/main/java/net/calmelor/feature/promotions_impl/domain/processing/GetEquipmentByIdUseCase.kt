/*
 * Non-suspending lookup mapping a Long key to an EquipmentUiState that may be null.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

interface GetEquipmentByIdUseCase : UseCaseNotSuspended<Long, EquipmentUiState?>
