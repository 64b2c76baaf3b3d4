/*
 * Loads the available equipment list from the repository in a suspend call and returns its Result
 * unchanged.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_impl.data.equipment.Equipment
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.GetEquipmentUseCase
import net.calmelor.library.core_common.models.Result

class GetEquipmentUseCaseImpl @Inject constructor(
    private val repo: ProcessingConnectionRepository,
) : GetEquipmentUseCase {

    override suspend operator fun invoke(params: Unit?): Result<List<Equipment>> {
        // The params argument is ignored. Handling success and failure is left to the caller.
        return repo.getEquipment()
    }
}
