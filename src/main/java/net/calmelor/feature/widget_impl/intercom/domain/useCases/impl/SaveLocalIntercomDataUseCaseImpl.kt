/*
 * Stores one door info entry for a widget through the injected repository.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalIntercomDataUseCase
import net.calmelor.library.core_common.intercom.DoorInfo

class SaveLocalIntercomDataUseCaseImpl @Inject constructor(
    private val widgetIntercomRepository: WidgetIntercomRepository
) : SaveLocalIntercomDataUseCase {

    /**
     * The entry is keyed by an integer widget id, while the load use cases take a string key; a
     * null item is passed through.
     */
    override operator fun invoke(item: DoorInfo?, widgetId: Int) {
        widgetIntercomRepository.saveLocalIntercomData(item, widgetId)
    }
}
