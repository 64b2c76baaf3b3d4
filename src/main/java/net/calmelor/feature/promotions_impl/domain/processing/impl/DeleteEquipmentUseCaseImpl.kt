/*
 * Removes an equipment entry from the repository by its id.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.DeleteEquipmentUseCase

class DeleteEquipmentUseCaseImpl @Inject constructor(
    private val repo: ProcessingConnectionRepository,
) : DeleteEquipmentUseCase {

    override operator fun invoke(params: Long?) {
        // A null id is ignored and makes no repository call. Any non-null id, including 0, is
        // passed through.
        params?.let(repo::deleteEquipment)
    }
}
