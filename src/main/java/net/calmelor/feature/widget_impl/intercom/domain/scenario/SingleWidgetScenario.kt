/*
 * Declares what a single-door widget needs: it saves and loads one DoorInfo per widget id, opens
 * doors, pages relays by address, checks authorization, clears stored data and resolves resource
 * strings.
 */
package net.calmelor.feature.widget_impl.intercom.domain.scenario

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

interface SingleWidgetScenario {
    fun clearLocaldata(id: String)

    fun saveDoor(item: DoorInfo?, widgetId: Int)

    fun loadDoor(widgetId: String) : DoorInfo?

    suspend fun openDoor(doorId:String?) : Flow<UIState<String>>

    suspend fun getList(address: String?, page:Int) : Result<List<DomofonRelays>>

    fun isAuthed() : Boolean

    fun getResource(id: Int) : String
}
