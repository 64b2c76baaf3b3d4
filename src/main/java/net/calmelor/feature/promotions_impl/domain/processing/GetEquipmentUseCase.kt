/*
 * Unit-input use case built on UseCase rather than UseCaseNotSuspended, producing a Result
 * wrapping a list of Equipment.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.common.domain.UseCase
import net.calmelor.feature.promotions_impl.data.equipment.Equipment
import net.calmelor.library.core_common.models.Result

interface GetEquipmentUseCase :
    UseCase<Unit, Result<List<Equipment>>>
