/*
 * Implements SingleWidgetScenario by passing each call to one injected use case, with no logic or
 * state of its own. Its door-opening, relay-paging, authorization, clearing and resource use case
 * types match those in ListWidgetScenarioImpl, so both widget kinds do those things through the
 * same contracts. Only storage differs: here one DoorInfo is kept per widget instead of a list
 * plus an opacity.
 */
package net.calmelor.feature.widget_impl.intercom.domain.scenario.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.widget_impl.intercom.domain.scenario.SingleWidgetScenario
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.ClearLocalDataUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetIntercomListByAddressUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetResourceUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IntercomOpenDoorUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IsUserAuthorizedUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalIntercomDataUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalIntercomDataUseCase
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class SingleWidgetScenarioImpl @Inject constructor(
    private val getIntercomListByAddressUseCase: GetIntercomListByAddressUseCase,
    private val saveLocalIntercomDataUseCase: SaveLocalIntercomDataUseCase,
    private val loadLocalIntercomDataUseCase: LoadLocalIntercomDataUseCase,
    private val openDoorUseCase: IntercomOpenDoorUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val clearLocalDataUseCase: ClearLocalDataUseCase,
    private val getResourceUseCase: GetResourceUseCase,
): SingleWidgetScenario {
    /**
     * A null item is forwarded together with the Int widget id, and the save use case decides what
     * storing null means.
     */
    override fun saveDoor(item: DoorInfo?, widgetId: Int) {
        saveLocalIntercomDataUseCase.invoke(item, widgetId)
    }

    /**
     * This takes the widget id as a String, while saveDoor takes an Int. A null from the use case
     * is returned as is.
     */
    override fun loadDoor(widgetId: String) : DoorInfo?{
       return loadLocalIntercomDataUseCase.invoke(widgetId)
    }

    /**
     * doorId may be null and is passed on unchanged, and the use case's Flow is returned directly.
     */
    override suspend fun openDoor(doorId: String?): Flow<UIState<String>> {
        return openDoorUseCase.invoke(doorId)
    }

    /**
     * The address and page go through untouched, and the Result is exactly what the use case
     * returns.
     */
    override suspend fun getList(address: String?, page: Int): Result<List<DomofonRelays>> {
        return  getIntercomListByAddressUseCase.invoke(address, page)
    }

    override fun isAuthed() : Boolean {
        return isUserAuthorizedUseCase.invoke()
    }

    /**
     * Only the plain clear use case is injected here, since this widget stores no opacity.
     */
    override fun clearLocaldata(id: String) {
        clearLocalDataUseCase.invoke(id)
    }

    override fun getResource(id: Int): String {
        return getResourceUseCase.invoke(id)
    }
}
