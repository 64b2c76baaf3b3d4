/*
 * Reads the stored opacity value for a key through the injected repository and returns it as an
 * integer.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalOpacityUseCase

class LoadLocalOpacityUseCaseImpl @Inject constructor(
    private val widgetIntercomRepository: WidgetIntercomRepository
) : LoadLocalOpacityUseCase {

    /**
     * Any default used when nothing is stored comes from the repository, not from this class.
     */
    override fun invoke(key: String): Int {
        return widgetIntercomRepository.loadLocalOpacity(key)
    }
}
