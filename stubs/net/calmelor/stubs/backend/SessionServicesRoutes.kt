package net.calmelor.stubs.backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the stand-in backend keeps for the shared services (remote config, analytics, logout,
 * service status): the Remote Config template, tracked events, device push tokens, network
 * damages and the damage incidents users opened. One per BackendState.
 */
class SessionServicesState {
    /** Remote Config template: parameter key to its value. */
    val remoteConfig = ConcurrentHashMap<String, String>()

    /** In-house remote config (/mobile/config/remote): key to value. */
    val appConfig = ConcurrentHashMap<String, String>()

    /** Events that reached the track endpoint, in order. */
    val trackedEvents = CopyOnWriteArrayList<TrackedEvent>()

    /** Push token id to the id of the user whose device holds it. */
    val pushTokens = ConcurrentHashMap<String, Long>()

    /** Building id to the description of the network damage there. */
    val damages = ConcurrentHashMap<Int, String>()

    /** Damage incidents opened, in order. */
    val incidents = CopyOnWriteArrayList<DamageIncident>()
    private val incidentIds = AtomicInteger(0)

    fun openIncident(user: UserRecord, buildingId: Int): DamageIncident =
        DamageIncident(incidentIds.incrementAndGet(), user.id, buildingId).also { incidents += it }
}

class TrackedEvent(val name: String, val osVersion: String, val modelName: String, val data: String, val headers: Map<String, String>)

class DamageIncident(val id: Int, val userId: Long, val buildingId: Int)

private val servicesStates: MutableMap<BackendState, SessionServicesState> =
    Collections.synchronizedMap(WeakHashMap())

val BackendState.services: SessionServicesState
    get() = servicesStates.getOrPut(this) { SessionServicesState() }

/**
 * Endpoints of the shared services: the Remote Config fetch (as Firebase's REST API has it, for
 * the FirebaseRemoteConfig stand-in), the in-house remote config
 * (ISRemoteConfigService), the analytics track endpoint (TrackApiService), logout
 * (LogoutApiService) and the service status (StatusService).
 */
object SessionServicesRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val services = server.state.services
        server.route("POST", "/v1/projects/{project}/namespaces/firebase:fetch") { request ->
            if (request.json() !is JsonObject) throw BadRequest("Body must be an object")
            if (services.remoteConfig.isEmpty()) {
                Reply.json(mapOf("state" to "NO_TEMPLATE"))
            } else {
                Reply.json(
                    mapOf(
                        "state" to "UPDATE",
                        "entries" to HashMap(services.remoteConfig),
                    )
                )
            }
        }
        server.route("GET", "/mobile/config/remote") { Reply.json(HashMap(services.appConfig)) }
        server.route("POST", "/track") { request ->
            val body = request.json() as? JsonObject ?: throw BadRequest("Body must be an object")
            fun field(name: String) = body.get(name)?.takeIf { it.isJsonPrimitive }?.asString
                ?: throw BadRequest("$name is required")
            val headers = listOf("Authorization").mapNotNull { name -> request.header(name)?.let { name to it } }.toMap()
            services.trackedEvents += TrackedEvent(field("event_name"), field("os_version"), field("model_name"), field("data"), headers)
            Reply.empty()
        }
        server.route("DELETE", "/mobile/pushtoken/{id}") { request ->
            request.authed { user ->
                val id = request.pathParams.getValue("id")
                if (services.pushTokens[id] != user.id) return@authed Reply.error(404, "Токен не найден")
                services.pushTokens.remove(id)
                Reply.empty()
            }
        }
        server.route("POST", "/token/revoke") { request ->
            val token = request.form()["token"] ?: throw BadRequest("token is required")
            if (server.state.userByToken(token) == null) return@route Reply.error(401, "Unauthorized")
            server.state.signOut(token)
            Reply.empty()
        }
        server.route("GET", "/user/service/status") { request ->
            request.authed { user -> Reply.json(status(services, user)) }
        }
        server.route("POST", "/mobile/create-damage-incident") { request ->
            request.authed { user ->
                val buildingId = user.address?.buildingId
                if (buildingId == null || services.damages[buildingId] == null) {
                    return@authed Reply.error(422, "На адресе нет аварии")
                }
                if (services.incidents.none { it.userId == user.id && it.buildingId == buildingId }) {
                    services.openIncident(user, buildingId)
                }
                Reply.empty()
            }
        }
    }

    /** A damage at the user's building comes first, then a debt, else all is well. */
    private fun status(services: SessionServicesState, user: UserRecord): Map<String, Any?> {
        val damage = user.address?.buildingId?.let { services.damages[it] }
        return when {
            damage != null -> mapOf(
                "title" to "Авария на линии", "status" to "damage", "description" to damage,
                "deep_link" to null, "deep_link_text" to null, "type_button" to "damage",
            )
            user.balance < 0 -> mapOf(
                "title" to "Необходимо пополнить счёт", "status" to "ok_needpay",
                "description" to "Долг ${-user.balance} ₽", "deep_link" to "calmelor://pay",
                "deep_link_text" to "Пополнить", "type_button" to "pay",
            )
            else -> mapOf("title" to "Всё работает", "status" to "ok", "description" to null)
        }
    }
}
