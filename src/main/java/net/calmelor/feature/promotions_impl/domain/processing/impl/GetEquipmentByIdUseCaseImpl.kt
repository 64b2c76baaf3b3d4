/*
 * Looks up one equipment entry by id in the repository and maps it to its UI state.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.GetEquipmentByIdUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.toUiState

class GetEquipmentByIdUseCaseImpl @Inject constructor(
    val repo: ProcessingConnectionRepository,
) : GetEquipmentByIdUseCase {

    override operator fun invoke(params: Long?): EquipmentUiState? {
        // Returns null when the id is null, which skips the repository, or when the repository
        // finds nothing. toUiState runs only on a found entry.
        return params?.let(repo::getEquipmentById)?.toUiState()
    }
}
