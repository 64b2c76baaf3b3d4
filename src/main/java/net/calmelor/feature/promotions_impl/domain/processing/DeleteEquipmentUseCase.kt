/*
 * Non-suspending use case taking a Long key and returning Unit.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.common.domain.UseCaseNotSuspended

interface DeleteEquipmentUseCase : UseCaseNotSuspended<Long, Unit>
