/*
 * Keeps a WidgetStatus for each widget id and relay id in one process-wide instance, and merges
 * those statuses into DoorInfo lists to build DoorUiInfo rows. setUiState records a status,
 * doorsToDoorsUiList reads it back with DEFAULT for unknown relays, and clearState drops all
 * entries of one widget.
 */
package net.calmelor.feature.widget_impl.intercom.list

import net.calmelor.feature.widget_impl.intercom.data.DoorUiInfo
import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetStatus
import net.calmelor.library.core_common.intercom.DoorInfo

class DomofonListWidgetDataManager private constructor() {

    private val uiStateMap: MutableMap<Int, MutableMap<String, WidgetStatus>> = mutableMapOf()

    fun doorsToDoorsUiList(widgetId: Int, doors: List<DoorInfo>): List<DoorUiInfo> {
        // When the widget has no entry, this uses a throwaway empty map, so every door gets
        // DEFAULT and nothing is inserted into uiStateMap.
        val uiMap = uiStateMap.getOrDefault(widgetId, mutableMapOf())
        return doors.map {
            DoorUiInfo(
                it,
                uiMap.getOrDefault(it.relayId, WidgetStatus.DEFAULT)
            )
        }
    }

    fun setUiState(widgetId: Int, relayId: String, state: WidgetStatus) {
        uiStateMap.putIfAbsent(widgetId, mutableMapOf())
        uiStateMap[widgetId]?.put(relayId, state)
    }

    fun clearState(widgetId: Int) {
        uiStateMap.remove(widgetId)
    }

    companion object {
        @Volatile
        private var instance: DomofonListWidgetDataManager? = null

        fun getInstance(): DomofonListWidgetDataManager {
            return instance ?: synchronized(this) {
                instance ?: DomofonListWidgetDataManager().also { instance = it }
            }
        }
    }
}
