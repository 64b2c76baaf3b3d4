/*
 * Implements ListWidgetScenario by passing every call to exactly one injected use case, with no
 * logic or mutable state of its own. Arguments go through unchanged, including null doorId and
 * address values. Results also come back unchanged, so null lists, stored defaults and Result
 * failures are whatever the use cases produce. The two suspend methods, openDoor and getList, just
 * await their use cases, so a caller needs a coroutine only for those two.
 */
package net.calmelor.feature.widget_impl.intercom.domain.scenario.impl

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.widget_impl.intercom.domain.scenario.ListWidgetScenario
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.ClearLocalDataUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.ClearLocalDataWithOpacityUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetIntercomListByAddressUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetResourceUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IntercomOpenDoorUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IsUserAuthorizedUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalIntercomDataListUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalOpacityUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalIntercomDataListUseCase
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalOpacityUseCase
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class ListWidgetScenarioImpl @Inject constructor(
    private val getIntercomListByAddressUseCase: GetIntercomListByAddressUseCase,
    private val saveLocalIntercomDataListUseCase: SaveLocalIntercomDataListUseCase,
    private val loadLocalIntercomDataListUseCase: LoadLocalIntercomDataListUseCase,
    private val openDoorUseCase: IntercomOpenDoorUseCase,
    private val saveLocalOpacityUseCase: SaveLocalOpacityUseCase,
    private val loadLocalOpacityUseCase: LoadLocalOpacityUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val clearLocalDataUseCase: ClearLocalDataUseCase,
    private val getResourceUseCase: GetResourceUseCase,
    private val clearLocalDataWithOpacityUseCase: ClearLocalDataWithOpacityUseCase,
): ListWidgetScenario {
    /**
     * The list is handed over as given, so how an empty list or repeated doors are stored is up to
     * the save use case.
     */
    override  fun saveList(key: String, list: List<DoorInfo>){
        saveLocalIntercomDataListUseCase.invoke(key, list)
    }

    /**
     * A null from the use case comes straight back, so callers must handle a key with no saved
     * list.
     */
    override  fun loadList(key: String):   ArrayList<DoorInfo>?{
       return loadLocalIntercomDataListUseCase.invoke(key)
    }

    /**
     * The Flow is the use case's own object, so what it emits and how it reports failure are
     * defined there.
     */
    override suspend fun openDoor(doorId: String?): Flow<UIState<String>> {
        return openDoorUseCase.invoke(doorId)
    }

    override fun saveOpacity(key: String, opacity: Int) {
        saveLocalOpacityUseCase.invoke(key, opacity)
    }

    /**
     * Any value for a key that was never saved comes from the load use case, not from this method.
     */
    override fun loadOpacity(key: String): Int {
        return loadLocalOpacityUseCase.invoke(key)
    }

    /**
     * The page number is forwarded untouched, so the numbering scheme and page size follow the use
     * case.
     */
    override suspend fun getList(address: String?, page: Int): Result<List<DomofonRelays>> {
        return  getIntercomListByAddressUseCase.invoke(address, page)
    }

    override fun isAuthed() : Boolean {
        return isUserAuthorizedUseCase.invoke()
    }

    /**
     * This uses a different use case from clearLocalDataWithOpacity below, and those two use cases
     * decide what each call removes.
     */
    override fun clearLocaldata(id: String) {
        clearLocalDataUseCase.invoke(id)
    }

    /**
     * The Int id goes to the resource use case unchanged, and the string it returns comes back as
     * is.
     */
    override fun getResource(id: Int): String {
        return getResourceUseCase.invoke(id)
    }

    override fun clearLocalDataWithOpacity(id: String) {
        clearLocalDataWithOpacityUseCase.invoke(id)
    }
}
