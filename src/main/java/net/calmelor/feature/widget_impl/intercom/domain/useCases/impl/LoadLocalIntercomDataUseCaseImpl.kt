/*
 * Reads a single stored door info entry for a string key through the injected repository.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalIntercomDataUseCase
import net.calmelor.library.core_common.intercom.DoorInfo

class LoadLocalIntercomDataUseCaseImpl @Inject constructor(
    private val widgetIntercomRepository: WidgetIntercomRepository
) : LoadLocalIntercomDataUseCase {

    /**
     * Returns null when the repository returns null; no fallback or default is supplied here.
     */
    override fun invoke(key: String): DoorInfo? {
        return widgetIntercomRepository.loadLocalIntercomData(key)
    }
}
