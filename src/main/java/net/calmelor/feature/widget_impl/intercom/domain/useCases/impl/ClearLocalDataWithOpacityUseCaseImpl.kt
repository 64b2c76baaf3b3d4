/*
 * Forwards a request to the injected repository to clear the local data for one id together with
 * its opacity.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.ClearLocalDataWithOpacityUseCase

class ClearLocalDataWithOpacityUseCaseImpl @Inject constructor(
    private val widgetIntercomRepository: WidgetIntercomRepository
) : ClearLocalDataWithOpacityUseCase {

    /**
     * This is a separate call from the plain clear, so callers pick which repository method runs
     * by picking this use case.
     */
    override fun invoke(id: String) {
        widgetIntercomRepository.clearLocalDataWithOpacity(id)
    }
}
