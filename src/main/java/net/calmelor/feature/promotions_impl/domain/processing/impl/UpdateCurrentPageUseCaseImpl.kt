/*
 * Passes the numPage value of a ConnectionPage to ProcessingConnectionRepository.updateNumPage. No
 * other part of the page is read, and the class keeps no state of its own.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.UpdateCurrentPageUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage

class UpdateCurrentPageUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository,
) : UpdateCurrentPageUseCase {

    override fun invoke(connectionPage: ConnectionPage) {
        repository.updateNumPage(connectionPage.numPage)
    }
}
