/*
 * Reads the stored list of door info entries for a key through the injected repository and hands
 * it back unchanged.
 */
package net.calmelor.feature.widget_impl.intercom.domain.useCases.impl

import java.util.ArrayList

import javax.inject.Inject

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalIntercomDataListUseCase
import net.calmelor.library.core_common.intercom.DoorInfo

class LoadLocalIntercomDataListUseCaseImpl @Inject constructor(
    private val widgetRepository: WidgetIntercomRepository
) : LoadLocalIntercomDataListUseCase {

    /**
     * Load the door info list from the local data.
     */
    override operator fun invoke(key: String): ArrayList<DoorInfo>? {
        return widgetRepository.loadLocalIntercomDataList(key)
    }
}
