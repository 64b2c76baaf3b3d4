package net.calmelor.stubs.backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Endpoints of the city services: free Wi-Fi access (free_wifi_impl FreeWifiApiService), the user's
 * smart devices and their MQTT login (smart_sockets_impl SmartDevicesApiService), and the smart
 * socket's own set-up page (SmartSocketApiService, POST /sv), which the socket serves on its access
 * point. The sockets are hosts: this server keeps their state as the backend and the socket would.
 */
object CityServicesRoutes : BackendRoutes {

    /** Free Wi-Fi access granted by one prolongation. */
    const val WIFI_ACCESS_DAYS = 30L

    private val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    class WifiAccess(var until: LocalDateTime? = null)

    class SocketRecord(
        val id: Int,
        val userId: Long,
        var name: String,
        val insDate: String,
        val activeCode: Int,
    ) {
        var deviceId: String? = null
        var isConfig: Int = 0
        var dateActiveCode: String? = null
        var simulation: Int = 0
        /** Home network the socket was given on its access point. */
        var homeSsid: String? = null
    }

    /** What the city services know, per stand-in state. */
    class CityState {
        val wifi = mutableMapOf<Long, WifiAccess>()
        val sockets = mutableListOf<SocketRecord>()
        val ids = AtomicInteger(0)
    }

    private val states = WeakHashMap<BackendState, CityState>()

    @Synchronized
    fun of(state: BackendState): CityState = states.getOrPut(state) { CityState() }

    override fun register(server: BackendStandIn) {
        val city = of(server.state)
        // Access is open to the provider's subscribers: the user with that id and phone.
        server.route("GET", "/wifi/want-to-use") { request ->
            Reply.json(wifiReply(wifiUser(server.state, request.query), city))
        }
        server.route("POST", "/wifi/want-to-use") { request ->
            wifiUser(server.state, request.form())?.let { user ->
                val access = synchronized(city) { city.wifi.getOrPut(user.id) { WifiAccess() } }
                val now = LocalDateTime.now()
                access.until = (access.until?.takeIf { it.isAfter(now) } ?: now).plusDays(WIFI_ACCESS_DAYS)
                Reply.json(wifiReply(user, city))
            } ?: Reply.error(403, "No such subscriber")
        }
        server.route("GET", "/iot/smart-devices") { request ->
            request.authed { user -> Reply.json(synchronized(city) { city.sockets.filter { it.userId == user.id }.map(::json) }) }
        }
        server.route("GET", "/iot/smart-devices/{id}") { request ->
            request.authed { user -> city.owned(user, request)?.let { Reply.json(json(it)) } ?: Reply.error(404, "Device not found") }
        }
        server.route("GET", "/iot/smart-device-by-hash/{hash}") { request ->
            val owner = server.state.users().firstOrNull { mqttHash(it) == request.pathParams["hash"] }
            Reply.json(synchronized(city) { city.sockets.filter { it.userId == owner?.id }.map(::json) })
        }
        server.route("POST", "/iot/smart-devices") { request ->
            request.authed { user ->
                val name = request.form()["NAME_DEVICE"]?.takeIf { it.isNotBlank() } ?: throw BadRequest("NAME_DEVICE is required")
                val id = city.ids.incrementAndGet()
                val socket = SocketRecord(id, user.id, name, LocalDateTime.now().format(FORMAT), 100000 + id * 7919 % 900000)
                synchronized(city) { city.sockets += socket }
                Reply.json(json(socket))
            }
        }
        server.route("PUT", "/iot/smart-devices/{id}") { request ->
            request.authed { user ->
                val socket = city.owned(user, request) ?: return@authed Reply.error(404, "Device not found")
                val form = request.form()
                form["NAME_DEVICE"]?.takeIf { it.isNotBlank() }?.let { socket.name = it }
                form["SIMULATION"]?.let { socket.simulation = it.toIntOrNull() ?: throw BadRequest("SIMULATION must be a number") }
                Reply.json(json(socket))
            }
        }
        server.route("DELETE", "/iot/smart-devices/{id}") { request ->
            request.authed { user ->
                val socket = city.owned(user, request) ?: return@authed Reply.error(404, "Device not found")
                synchronized(city) { city.sockets.remove(socket) }
                Reply.json(mapOf("success" to true, "id" to socket.id))
            }
        }
        server.route("GET", "/iot/mqtt-auth") { request ->
            request.authed { user -> Reply.json(mqttHash(user)) }
        }
        // The socket's set-up page on its access point: it takes the home network and the
        // activation code, and joins the user's account under a device id of its own.
        server.route("POST", "/sv") { request ->
            val form = request.form()
            val ssid = form["s1"]?.takeIf { it.isNotEmpty() } ?: throw BadRequest("s1 is required")
            val code = form["m2"]?.toIntOrNull() ?: throw BadRequest("m2 is required")
            val socket = synchronized(city) { city.sockets.firstOrNull { it.activeCode == code && it.isConfig == 0 } }
                ?: return@route Reply.error(403, "Unknown activation code")
            socket.homeSsid = ssid
            socket.isConfig = 1
            socket.deviceId = "socket-%06d".format(socket.id)
            socket.dateActiveCode = LocalDateTime.now().format(FORMAT)
            Reply.json(mapOf("result" to "ok", "id" to socket.deviceId))
        }
    }

    /** The MQTT login of a user (SmartSocketsViewModel connects with it as user name). */
    fun mqttHash(user: UserRecord): String = "%08x".format((user.id.toString() + user.phone).hashCode())

    private fun CityState.owned(user: UserRecord, request: Request): SocketRecord? {
        val id = request.pathParams["id"]?.toIntOrNull() ?: throw BadRequest("id must be a number")
        return synchronized(this) { sockets.firstOrNull { it.id == id && it.userId == user.id } }
    }

    private fun wifiUser(state: BackendState, params: Map<String, String>): UserRecord? {
        val userId = params["USER_ID"]?.toLongOrNull() ?: throw BadRequest("USER_ID is required")
        val phone = params["PHONE"]?.filter { it.isDigit() } ?: throw BadRequest("PHONE is required")
        return state.users().firstOrNull { it.id == userId && it.phone.filter { c -> c.isDigit() }.takeLast(10) == phone.takeLast(10) }
    }

    /** endDate is when the prolonged access ends (null before the first prolongation). */
    private fun wifiReply(user: UserRecord?, city: CityState): Map<String, Any?> {
        val until = user?.let { synchronized(city) { city.wifi[it.id]?.until } }
        return mapOf("access" to (user != null), "endDate" to until?.format(FORMAT), "userInfo" to user?.shortFio)
    }

    private fun json(s: SocketRecord): Map<String, Any?> = mapOf(
        "ID" to s.id, "IOT_DEVICE_ID" to s.deviceId, "NAME_DEVICE" to s.name, "USER_ID" to s.userId,
        "INS_DATE" to s.insDate, "TMP_ACTIV_CODE" to s.activeCode, "IS_CONFIG" to s.isConfig,
        "DATE_ACTIV_CODE" to s.dateActiveCode, "SIMULATION" to s.simulation,
    )
}
