/*
 * Forwards a request to clear the locally stored data for one id to the injected repository,
 * without checking or changing the id.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.ClearLocalDataUseCase

class ClearLocalDataUseCaseImpl @Inject constructor(
    private val widgetIntercomRepository: WidgetIntercomRepository
) : ClearLocalDataUseCase {

    /**
     * The id is passed through unchanged, so its format is whatever the repository expects.
     */
    override fun invoke(id: String) {
        widgetIntercomRepository.clearLocalData(id)
    }
}
