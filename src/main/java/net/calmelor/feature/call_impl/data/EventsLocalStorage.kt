/*
 * Stores event stream bodies locally as Gson JSON text; saving inserts an entity, the flow maps
 * each emitted entity list back to bodies tagged with their entity id, and deleteEvent takes that
 * id.
 */
package net.calmelor.feature.call_impl.data

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.calmelor.feature.call_impl.db.dao.EventsDao
import net.calmelor.feature.call_impl.db.events.EventEntity
import javax.inject.Inject

class EventsLocalStorage @Inject constructor(
    private val dao: EventsDao
) {
    private val gson = Gson()

    suspend fun saveEvent(event: EventStreamBody) {
        val bodyJson = gson.toJson(event)
        dao.insert(EventEntity(bodyJson = bodyJson))
    }

    fun getEventsFlow(): Flow<List<EventStreamLocalModel>> {
        // Every stored row is parsed again each time the DAO flow emits.
        return dao.getEvents().map { events ->
            events.map { entity ->
                EventStreamLocalModel(
                    id = entity.id,
                    body = gson.fromJson(entity.bodyJson, EventStreamBody::class.java)
                )
            }
        }
    }

    suspend fun deleteEvent(id: Long) {
        dao.delete(id)
    }
}
