/*
 * Passes the isChecked flag unchanged to ProcessingConnectionRepository.updateKtvInfo, with no
 * mapping, no state and no return value.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.UpdateKtvInfoUseCase

class UpdateKtvInfoUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository,
) : UpdateKtvInfoUseCase {

    override fun invoke(isChecked: Boolean) {
        repository.updateKtvInfo(isChecked)
    }
}
