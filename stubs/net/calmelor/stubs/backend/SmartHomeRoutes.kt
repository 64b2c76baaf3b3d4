package net.calmelor.stubs.backend

import java.time.Instant
import java.util.Collections
import java.util.Random
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A code that links the user's intercom to the smart home, valid until the instant given. */
class SmartHomeCodeRecord(val userId: Long, val deviceId: String, val code: String, val until: Instant)

/** What the stand-in keeps for the smart-home link: tokens not yet spent, and the codes issued. */
class SmartHomeState {
    /** Token → (user id, device id, session length in seconds). */
    val tokens = ConcurrentHashMap<String, Triple<Long, String, Int>>()
    val codes = CopyOnWriteArrayList<SmartHomeCodeRecord>()
}

private val smartHomeStates: MutableMap<BackendState, SmartHomeState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.smartHome: SmartHomeState
    get() = smartHomeStates.getOrPut(this) { SmartHomeState() }

/**
 * The smart-home account link (net.calmelor.feature.yard_data_impl YardApiService.authYandex, and
 * SokolApiService, built on endpoints.all): POST /auth/for-yandex gives the signed-in user (the
 * body's userId must be theirs) a token for the device and session length the body names; POST
 * /api/v1/auth-code/by-apiis74 with that token as "Bearer" spends it and answers a six-digit code
 * and the instant (ISO-8601) it lapses, sessionDuration seconds on. An unknown or spent token is a 401.
 */
object SmartHomeRoutes : BackendRoutes {

    private val random = Random()

    override fun register(server: BackendStandIn) {
        server.route("POST", "/auth/for-yandex") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                if (body.get("userId")?.asLong != user.id) return@authed Reply.error(403, "Чужой пользователь")
                val device = body.get("uniqueDeviceId")?.asString ?: throw BadRequest("uniqueDeviceId is missing")
                val duration = body.get("sessionDuration")?.asInt ?: throw BadRequest("sessionDuration is missing")
                val token = "sh-${user.id}-${random.nextInt(1_000_000)}"
                server.state.smartHome.tokens[token] = Triple(user.id, device, duration)
                Reply.json(mapOf("token" to token))
            }
        }
        server.route("POST", "/api/v1/auth-code/by-apiis74") { request ->
            val token = request.header("Authorization")?.removePrefix("Bearer ")
            val (userId, device, duration) = token?.let { server.state.smartHome.tokens.remove(it) }
                ?: return@route Reply.error(401, "Unauthorized")
            val code = SmartHomeCodeRecord(userId, device, "%06d".format(random.nextInt(1_000_000)), Instant.now().plusSeconds(duration.toLong()))
            server.state.smartHome.codes += code
            Reply.json(mapOf("code" to code.code, "until" to code.until.toString()))
        }
    }
}
