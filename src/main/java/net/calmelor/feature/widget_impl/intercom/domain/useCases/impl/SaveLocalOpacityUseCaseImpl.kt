/*
 * Stores an opacity value under a string key by passing both to the injected repository.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalOpacityUseCase

class SaveLocalOpacityUseCaseImpl @Inject constructor(
    private val widgetIntercomRepository: WidgetIntercomRepository
) : SaveLocalOpacityUseCase {

    /**
     * The opacity is not range-checked here, so any bounds must be enforced by the caller or the
     * repository.
     */
    override operator fun invoke(key: String, opacity: Int) {
        widgetIntercomRepository.saveLocalOpacity(key, opacity)
    }
}
