package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** One signed-in device of a user: the token it signed in with, and what it told about itself. */
class DeviceRecord(
    val userId: Long,
    val token: String,
    val model: String,
    val osVersion: String,
    val authBy: String,
    /** yyyy-MM-dd HH:mm:ss; the list gives it in epoch seconds, as the app reads it. */
    val lastCheckDate: String,
    val deviceId: String,
)

private val deviceStates: MutableMap<BackendState, MutableList<DeviceRecord>> = Collections.synchronizedMap(WeakHashMap())

/** The devices signed in at the stand-in; tests add them with a token from BackendState.signIn. */
val BackendState.devices: MutableList<DeviceRecord>
    get() = deviceStates.getOrPut(this) { CopyOnWriteArrayList() }

/**
 * The signed-in devices of the user (net.calmelor.feature.user_devices_impl UserDevicesApiService):
 * the list, signing out one device by its token, and signing out every device but the asking one.
 * A signed-out device's token stops working. 401 without a known Bearer token.
 */
object UserDevicesRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("GET", "/device/get-active-devices") { request ->
            request.authed { user -> Reply.json(state.devices.filter { it.userId == user.id }.map { toJson(it, user) }) }
        }
        server.route("POST", "/device/unset-token-by-device") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val token = body.get("token")?.asString ?: throw BadRequest("token is required")
                if (body.get("user_id")?.asLong != user.id) return@authed Reply.error(403, "Чужое устройство")
                val device = state.devices.firstOrNull { it.userId == user.id && it.token == token }
                signOut(state, listOfNotNull(device))
                Reply.json(mapOf("result" to (device != null)))
            }
        }
        server.route("POST", "/device/unauthorize-everyone") { request ->
            request.authed { user ->
                val own = request.header("Authorization")?.removePrefix("Bearer ")
                signOut(state, state.devices.filter { it.userId == user.id && it.token != own })
                Reply.json(mapOf("result" to true))
            }
        }
    }

    private fun signOut(state: BackendState, devices: List<DeviceRecord>) {
        devices.forEach { state.signOut(it.token) }
        state.devices.removeAll(devices)
    }

    private fun toJson(device: DeviceRecord, user: UserRecord) = mapOf(
        "devicemodel" to device.model, "osvers" to device.osVersion, "auth_by" to device.authBy,
        "phone" to user.phone, "last_check_date" to java.time.LocalDateTime.parse(device.lastCheckDate.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toEpochSecond().toString(), "unique_device_id" to device.deviceId,
        "user_id" to user.id.toString(), "token" to device.token,
    )
}
