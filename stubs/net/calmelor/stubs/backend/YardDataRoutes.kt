package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An intercom (a relay of the door service) in a building, with a camera when video; sharedWith are
 * the users it is shared to; a smart one gives its users the smart-home link (hasUdr).
 */
class RelayRecord(
    val id: String,
    val address: String,
    val buildingId: Int,
    val main: Boolean = false,
    val porch: Int? = null,
    val mac: String = "mac-$id",
    val canShare: Boolean = true,
    val video: Boolean = false,
    val sharedWith: MutableSet<Long> = ConcurrentHashMap.newKeySet(),
    val smart: Boolean = false,
    /** The relay's own type (RELAY_TYPE), where it has one. */
    val type: String? = null,
)

/** What a user has paid for in the yard service, by user id; missing means nothing. */
class YardSubscriptionRecord(val subscriptionType: Int = 1, val isLight: Boolean = false, val freeYard: Boolean = false)

/** What the stand-in backend keeps for the yard data service (yard_data_impl's YardApiService). */
class YardDataState {
    val relays = CopyOnWriteArrayList<RelayRecord>()
    val subscriptions = ConcurrentHashMap<Long, YardSubscriptionRecord>()

    /** While set, the yard service answers 503 to every call. */
    @Volatile var unavailable = false

    fun addRelay(relay: RelayRecord): RelayRecord = relay.also { relays += it }
}

private val yardDataStates: MutableMap<BackendState, YardDataState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.yardData: YardDataState
    get() = yardDataStates.getOrPut(this) { YardDataState() }

/**
 * Endpoints of the yard data service: the user's access to the yard (worked out from the relays of
 * the user's building and the subscription), the services open to the user, and the relays of
 * buildings, the user's own found by address (an empty address: all of them), or shared with the
 * user, paged, the main ones first. 401 without a
 * known Bearer token; 503 while the service is unavailable.
 */
object YardDataRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val yard = server.state.yardData
        fun route(method: String, path: String, handler: (Request) -> Reply) = server.route(method, path) { request ->
            if (yard.unavailable) Reply.error(503, "Сервис временно недоступен") else handler(request)
        }
        route("GET", "/mobile/smartyard/access") { request ->
            request.authed { user ->
                val subscription = yard.subscriptions[user.id]
                Reply.json(
                    mapOf(
                        "hasAccess" to yard.relays.any { it.buildingId == user.address?.buildingId },
                        "hasAddrAuth" to (user.address != null),
                        "hasSubscription" to (subscription != null),
                        "hasUdr" to yard.relays.any { it.smart && (it.buildingId == user.address?.buildingId || user.id in it.sharedWith) },
                        "isLight" to (subscription?.isLight ?: false),
                        "freeYard" to (subscription?.freeYard ?: false),
                        "subscriptionType" to (subscription?.subscriptionType ?: 0),
                    )
                )
            }
        }
        route("GET", "/mobile/smartyard/services/access") { request ->
            request.authed { user ->
                val paid = yard.subscriptions[user.id] != null
                Reply.json(
                    listOf(
                        mapOf("NAME" to "Домофон", "CLASS" to "intercom", "IS_AVAILABLE" to true),
                        mapOf("NAME" to "Видеоархив", "CLASS" to "archive", "IS_AVAILABLE" to paid),
                    )
                )
            }
        }
        route("GET", "/domofon/relays/{id}") { request ->
            request.authed {
                val relay = yard.relays.firstOrNull { it.id == request.pathParams.getValue("id") }
                    ?: return@authed Reply.error(404, "Домофон не найден")
                Reply.json(relayJson(relay))
            }
        }
        route("GET", "/domofon/relays") { request ->
            request.authed { user ->
                val pageSize = request.requireQuery("pageSize").toIntOrNull()?.takeIf { it > 0 }
                    ?: throw BadRequest("pageSize must be a positive number")
                val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                val address = request.query["filter[address]"]
                val found = when {
                    request.query["isShared"] == "1" -> yard.relays.filter { user.id in it.sharedWith }
                    address != null -> yard.relays.filter {
                        (it.buildingId == user.address?.buildingId || user.id in it.sharedWith) && it.address.contains(address, ignoreCase = true)
                    }
                    else -> {
                        val buildings = request.requireQuery("buildingIds").split(',').mapNotNull { it.trim().toIntOrNull() }
                        yard.relays.filter { it.buildingId in buildings }
                    }
                }
                val ordered = if (request.query["mainFirst"] == "1") found.sortedByDescending { it.main } else found
                Reply.json(ordered.drop((page - 1) * pageSize).take(pageSize).map(::relayJson))
            }
        }
    }

    private fun relayJson(relay: RelayRecord): Map<String, Any?> = mapOf(
        "ADDRESS" to relay.address,
        "RELAY_ID" to relay.id,
        "STATUS_CODE" to 0,
        "STATUS_TEXT" to "Работает",
        "IMAGE_URL" to null,
        "CAN_SHARE" to relay.canShare,
        "IS_MAIN" to if (relay.main) 1 else 0,
        "HAS_VIDEO" to if (relay.video) 1 else 0,
        "MAC_ADDR" to relay.mac,
        "ENTRANCE_UID" to "entrance-${relay.id}",
        "PORCH_NUM" to relay.porch,
        "RELAY_TYPE" to relay.type,
        "RELAY_DESCR" to null,
        "BUILDING_ID" to relay.buildingId.toString(),
        "SMART_INTERCOM" to if (relay.smart) 1 else 0,
    )
}
