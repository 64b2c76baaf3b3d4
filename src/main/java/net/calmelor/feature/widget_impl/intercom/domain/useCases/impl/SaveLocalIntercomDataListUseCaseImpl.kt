/*
 * Stores a list of door info entries under a string key by passing both straight to the injected
 * repository.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalIntercomDataListUseCase
import net.calmelor.library.core_common.intercom.DoorInfo

class SaveLocalIntercomDataListUseCaseImpl @Inject constructor(
    private val widgetIntercomRepository: WidgetIntercomRepository
) : SaveLocalIntercomDataListUseCase {

    /**
     * The list is handed over as received, so an empty list is passed on like any other.
     */
    override operator fun invoke(key: String, list: List<DoorInfo>) {
        widgetIntercomRepository.saveLocalIntercomDataList(key, list)
    }
}
