package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

private class PushState {
    val tokens = ConcurrentHashMap<Long, String>()
    val alive = CopyOnWriteArrayList<String>()
}

private val pushStates: MutableMap<BackendState, PushState> = Collections.synchronizedMap(WeakHashMap())

private val BackendState.push: PushState get() = pushStates.getOrPut(this) { PushState() }

/** The push token each user's device registered last, by backend user id. */
val BackendState.pushTokens: Map<Long, String> get() = push.tokens

/** Device ids that answered a ping push, in order. */
val BackendState.aliveDevices: List<String> get() = push.alive

/**
 * Push registration (com.calmelor.lk's PublicApiService): "add-with-device-id" stores the device's
 * push token for the signed-in user (401 without a known Bearer token) and answers the record's
 * "ID"; "alive" records the device that answered a ping push.
 */
object PushRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("PUT", "/mobile/pushtoken/add-with-device-id") { request ->
            request.authed { user ->
                val token = request.json().asJsonObject.get("TOKEN")?.asString ?: throw BadRequest("TOKEN is missing")
                state.push.tokens[user.id] = token
                Reply.json(mapOf("ID" to "gsm-${user.id}"))
            }
        }
        server.route("POST", "/mobile/pushtoken/alive") { request ->
            val device = request.json().asJsonObject.get("deviceId")?.asString ?: throw BadRequest("deviceId is missing")
            state.push.alive += device
            Reply.json("OK")
        }
    }
}
