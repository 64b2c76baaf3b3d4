package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** One door opening the stand-in backend let through: which relay, asked from where, by whom. */
class DoorOpening(val relayId: String, val from: String, val userId: Long)

/** What the stand-in backend keeps for the yard screens' own calls (yard_impl), beside YardDataState. */
class YardState {
    val openings = CopyOnWriteArrayList<DoorOpening>()
}

private val yardStates: MutableMap<BackendState, YardState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.yard: YardState
    get() = yardStates.getOrPut(this) { YardState() }

/**
 * Endpoints the yard screens call: opening a door (a relay of the yard data service). A door opens
 * for a user of the relay's building or one it is shared with (403 otherwise, 404 for an unknown
 * relay), and each opening is logged with where it was asked from. 503 while the yard data service
 * is unavailable.
 */
object YardRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val data = server.state.yardData
        val yard = server.state.yard
        server.route("POST", "/domofon/relays/{id}/open") { request ->
            if (data.unavailable) return@route Reply.error(503, "Сервис временно недоступен")
            request.authed { user ->
                val relay = data.relays.firstOrNull { it.id == request.pathParams.getValue("id") }
                    ?: return@authed Reply.error(404, "Домофон не найден")
                if (relay.buildingId != user.address?.buildingId && user.id !in relay.sharedWith) {
                    return@authed Reply.error(403, "Нет доступа к домофону")
                }
                yard.openings += DoorOpening(relay.id, request.query["from"].orEmpty(), user.id)
                Reply.json(mapOf("statusCode" to "0", "message" to "Дверь открыта"))
            }
        }
    }
}
