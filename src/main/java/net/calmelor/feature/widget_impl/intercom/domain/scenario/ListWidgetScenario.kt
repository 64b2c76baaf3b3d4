/*
 * Declares what a list-style intercom widget needs: it keeps a door list and an opacity value
 * under a string key, opens doors, pages relays by address, checks authorization, clears stored
 * data and looks up resource strings.
 */
package net.calmelor.feature.widget_impl.intercom.domain.scenario

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

interface ListWidgetScenario {
    fun saveList(key: String, list: List<DoorInfo>)

    /**
     * A nullable return lets an implementation report that nothing is stored under the key.
     */
    fun loadList(key: String): ArrayList<DoorInfo>?

    fun saveOpacity(key: String, opacity : Int)

    fun loadOpacity(key: String) : Int

    suspend fun openDoor(doorId:String?) : Flow<UIState<String>>

    suspend fun getList(address: String?, page:Int) : Result<List<DomofonRelays>>

    fun isAuthed() : Boolean

    fun clearLocaldata(id: String)

    fun clearLocalDataWithOpacity(id: String)

    fun getResource(id: Int): String

}
