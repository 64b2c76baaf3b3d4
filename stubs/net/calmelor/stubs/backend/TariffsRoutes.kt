package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** A camera-archive tariff the backend sells: days kept, monthly price (rubles), look of its card. */
class ArchiveCharge(
    val typeId: Int,
    val description: String,
    val monthPrice: Int,
    val archiveDays: Int,
    val freeMonth: Boolean = false,
    val icon: String = "",
    val hexStart: String = "#09C93F",
    val hexEnd: String = "#00C3B8",
)

/** A user's camera with its connected archive tariff. */
class ArchiveService(val camId: Int, val camUid: String, var camName: String, var typeId: Int, var since: String)

/** A tariff of a service (internet, TV, intercom, packet): its speeds (Мбит/с) for internet ones. */
class ServiceTariff(
    val id: Int,
    val type: String,
    val name: String,
    val monthPay: Int,
    val description: String = "",
    val speedMin: String? = null,
    val speedMax: String? = null,
)

/** The tariffs, the archive tariffs and the cameras' archive services of one backend. */
class TariffsState {
    /** Tariffs that can be looked up by id (/user/service/unlim/info). */
    val catalogue: MutableMap<Int, ServiceTariff> = ConcurrentHashMap()

    /** Packets offered to everyone (/user/packet/packets). */
    val packets: MutableList<ServiceTariff> = Collections.synchronizedList(mutableListOf())
    private val connected: MutableMap<Long, MutableList<Pair<ServiceTariff, String>>> = ConcurrentHashMap()

    /** The user's connected tariffs with their connection dates. */
    fun connected(user: UserRecord): MutableList<Pair<ServiceTariff, String>> =
        connected.getOrPut(user.id) { Collections.synchronizedList(mutableListOf()) }

    val charges: MutableMap<Int, ArchiveCharge> = ConcurrentHashMap()
    private val services: MutableMap<Long, MutableMap<Int, ArchiveService>> = ConcurrentHashMap()

    fun services(user: UserRecord): MutableMap<Int, ArchiveService> = services.getOrPut(user.id) { ConcurrentHashMap() }
}

private val tariffsStates: MutableMap<BackendState, TariffsState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.tariffs: TariffsState get() = tariffsStates.getOrPut(this) { TariffsState() }

/**
 * Tariffs (net.calmelor.feature.tariffs_impl TariffsApiService): the user's connected tariffs (in
 * the change screen's shape too), the internet tariffs the user can change to, the packets offered and a packet's details, a tariff's details by id (in its v2 shape too), whether a tariff can be connected, connecting a
 * tariff and stopping the unlimited option; and camera-archive subscriptions management
 * (/video-control/...; the list of a user's cameras is answered by UserSessionRoutes): a user's cameras with their archive tariff, the tariffs a camera can take,
 * one tariff's details, changing a camera's tariff and stopping its archive. Prices and the next
 * charge date are worked out from the catalogue and the connection date. 401 without a known
 * Bearer token; 404 for a camera or tariff the backend doesn't know.
 */
object TariffsRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state.tariffs
        fun serviceOf(s: ArchiveService) = serviceJson(state, s)
        fun chargeJson(c: ArchiveCharge, connected: Boolean) = mapOf(
            "type_id" to c.typeId, "type_descr" to c.description, "type_default_value" to c.monthPrice.toString(),
            "free_month" to (c.freeMonth && !connected), "first_pay_charge" to if (c.freeMonth && !connected) 0 else c.monthPrice,
            "first_pay_charge_date" to TODAY, "next_pay_charge_date" to nextMonth(TODAY), "icon" to c.icon,
            "hex_start" to c.hexStart, "hex_end" to c.hexEnd, "archive_days" to c.archiveDays,
            "charge_date_start" to TODAY, "suggested_payment" to "0", "credit_trust" to false,
        )
        fun tariffJson(tariff: ServiceTariff, connectDate: String) = mapOf(
            "ID" to tariff.id.toString(), "TYPE" to tariff.type, "NAME" to tariff.name,
            "MONTH_PAY" to tariff.monthPay.toString(), "CONNECT_DATE" to connectDate, "tariff" to infoJson(tariff, connectDate),
        )
        server.route("GET", "/user/service") { request ->
            request.authed { user -> Reply.json(state.connected(user).map { (tariff, date) -> tariffJson(tariff, date) }) }
        }
        // The user's services (the tariff change screen's v2 request) and the internet tariffs of the
        // catalogue the user can change to, in the upper-case shape or, for v2, the lower-case one.
        server.route("GET", "/user/service/unlim") { request ->
            request.authed { user ->
                Reply.json(synchronized(state.connected(user)) { state.connected(user).toList() }.map { (tariff, date) ->
                    mapOf(
                        "tariff_id" to tariff.id, "tariff_name" to tariff.name, "month_pay" to tariff.monthPay.toString(),
                        "connection_date" to date, "tariff_type" to tariff.type, "speed" to tariff.speedMax?.let { "до $it Мбит/с" },
                        "picture" to "", "description" to tariff.description,
                    )
                })
            }
        }
        server.route("GET", "/user/service/unlim/available") { request ->
            request.authed { user ->
                val connected = synchronized(state.connected(user)) { state.connected(user).map { it.first.id } }
                val v2 = request.header("Accept").orEmpty().contains("version=v2")
                Reply.json(state.catalogue.values.filter { it.type == "UNLIM" && it.id !in connected }.sortedBy { it.id }.mapIndexed { i, tariff ->
                    val row = mapOf(
                        "add_now" to if (v2) true else "1", "base_tariff" to "", "begin_date" to null, "end_date" to null,
                        "id" to tariff.id.toString(), "is_bonus" to "0", "month_pay" to tariff.monthPay.toString(), "name" to tariff.name,
                        "order_in" to "${i + 1}", "packet" to "", "speed" to (tariff.speedMax?.let { "до $it Мбит/с" } ?: ""),
                        "state" to "AVAILABLE", "tariff_type" to tariff.type,
                    )
                    if (v2) row + mapOf("picture" to null, "description" to tariff.description) else row.mapKeys { it.key.uppercase() }
                })
            }
        }
        server.route("GET", "/user/packet/packets") { request ->
            request.authed { Reply.json(state.packets.map { tariffJson(it, "") }) }
        }
        // A packet's details, in the packet info's shape.
        server.route("GET", "/user/packet/info") { request ->
            request.authed {
                val packet = request.requireQuery("tariffId").toIntOrNull()?.let { id -> state.packets.firstOrNull { it.id == id } }
                    ?: return@authed Reply.error(404, "Пакет не найден")
                Reply.json(mapOf(
                    "ID" to packet.id, "NAME" to packet.name, "MONTH_PAY" to packet.monthPay.toString(), "SPEED" to "",
                    "DESCRIPTION" to packet.description, "serviceId" to packet.id.toString(), "speedDescription" to "", "shortDescription" to "",
                ))
            }
        }
        server.route("GET", "/user/service/unlim/info") { request ->
            request.authed {
                val tariff = request.requireQuery("tariffId").toIntOrNull()?.let { state.catalogue[it] }
                    ?: return@authed Reply.error(404, "Тариф не найден")
                // The connect screen's v2 request reads the same tariff in its lower-case shape.
                if (request.header("Accept").orEmpty().contains("version=v2")) return@authed Reply.json(mapOf(
                    "id" to tariff.id, "name" to tariff.name, "month_pay" to tariff.monthPay.toString(),
                    "is_service_id" to tariff.id, "tariff_info" to tariff.description, "connect_date" to null,
                    "speed" to (tariff.speedMax?.let { "до $it Мбит/с" } ?: ""), "picture" to null,
                ))
                Reply.json(infoJson(tariff, ""))
            }
        }
        // Connecting a tariff by id (an unlimited option, or another tariff in place of the one of
        // its type, from a given date or today), and stopping the connected unlimited option.
        fun checkout(description: String, title: String) = mapOf("status" to "OK", "description" to description, "title" to title)
        // Whether a tariff can be connected: an unlimited option in place of another connected one
        // needs that one stopped first.
        server.route("GET", "/user/service/unlim/checkout") { request ->
            request.authed { user ->
                val tariff = request.requireQuery("tariffId").toIntOrNull()?.let { state.catalogue[it] }
                    ?: return@authed Reply.error(404, "Тариф не найден")
                val current = synchronized(state.connected(user)) { state.connected(user).map { it.first } }
                    .firstOrNull { it.type == "UNLIM" && tariff.type == "UNLIM" && it.id != tariff.id }
                Reply.json(
                    if (current != null) mapOf("status" to "UNLIM_MAYBE_END", "title" to "Смена безлимита",
                        "description" to "Безлимит «${current.name}» будет отключён")
                    else mapOf("status" to "OK", "title" to "Подключение тарифа",
                        "description" to "«${tariff.name}» за ${tariff.monthPay} ₽ в месяц")
                )
            }
        }
        server.route("POST", "/user/service/unlim/begin") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val tariff = body.get("tariffId")?.asInt?.let { state.catalogue[it] }
                    ?: return@authed Reply.error(404, "Тариф не найден")
                val connected = state.connected(user)
                synchronized(connected) {
                    connected.removeAll { it.first.type == tariff.type }
                    connected += tariff to (body.get("beginDate")?.takeUnless { it.isJsonNull }?.asString ?: TODAY)
                }
                Reply.json(checkout("Тариф «${tariff.name}» подключён", "Подключение тарифа"))
            }
        }
        server.route("POST", "/user/service/unlim/end") { request ->
            request.authed { user ->
                val connected = state.connected(user)
                if (!synchronized(connected) { connected.removeAll { it.first.type == "UNLIM" } })
                    return@authed Reply.error(404, "Безлимит не подключён")
                Reply.json(checkout("Безлимит отключён", "Отключение безлимита"))
            }
        }
        fun camera(request: Request, user: UserRecord): ArchiveService? =
            request.pathParams.getValue("camId").toIntOrNull()?.let { state.services(user)[it] }

        server.route("GET", "/video-control/services/{camId}") { request ->
            request.authed { user ->
                camera(request, user)?.let { Reply.json(serviceOf(it)) } ?: Reply.error(404, "Камера не найдена")
            }
        }
        server.route("PUT", "/video-control/services/{camId}") { request ->
            request.authed { user ->
                val service = camera(request, user) ?: return@authed Reply.error(404, "Камера не найдена")
                // The yard's home-camera settings send a form: a new name, and a tariff only when it changes.
                if (request.header("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
                    val form = request.form()
                    val name = form["name"]?.trim().orEmpty()
                    if (name.isEmpty()) return@authed Reply.error(400, "Введите название камеры")
                    val newType = form["chargeTypeId"]?.toIntOrNull()
                    if (newType != null && newType !in state.charges) return@authed Reply.error(404, "Тариф не найден")
                    service.camName = name
                    if (newType != null && newType != service.typeId) service.typeId = newType.also { service.since = TODAY }
                    return@authed Reply.json(serviceOf(service))
                }
                val typeId = request.json().asJsonObject.get("chargeTypeId")?.asInt
                    ?: return@authed Reply.error(400, "Не указан тариф")
                if (typeId !in state.charges) return@authed Reply.error(404, "Тариф не найден")
                service.typeId = typeId
                service.since = TODAY
                Reply.json(serviceOf(service))
            }
        }
        server.route("DELETE", "/video-control/services/{camId}") { request ->
            request.authed { user ->
                val service = camera(request, user) ?: return@authed Reply.error(404, "Камера не найдена")
                state.services(user).remove(service.camId)
                Reply.json(emptyMap<String, Any>())
            }
        }
        // A camera the user's adding wizard has just given a primary service (HomeCamerasRoutes) takes tariffs too.
        fun addedNow(user: UserRecord, uid: String) = server.state.homeCameras.reached.values.any { it.uid == uid && it.ownerId == user.id }
        server.route("GET", "/video-control/charges") { request ->
            request.authed { user ->
                val uid = request.requireQuery("cameraUuid")
                val service = state.services(user).values.firstOrNull { it.camUid == uid }
                if (service == null && !addedNow(user, uid)) return@authed Reply.error(404, "Камера не найдена")
                Reply.json(state.charges.values.sortedBy { it.monthPrice }.map { chargeJson(it, it.typeId == service?.typeId) })
            }
        }
        server.route("GET", "/video-control/charges/{typeId}") { request ->
            request.authed { user ->
                val uid = request.requireQuery("cameraUuid")
                val service = state.services(user).values.firstOrNull { it.camUid == uid }
                if (service == null && !addedNow(user, uid)) return@authed Reply.error(404, "Камера не найдена")
                val charge = request.pathParams.getValue("typeId").toIntOrNull()?.let { state.charges[it] }
                    ?: return@authed Reply.error(404, "Тариф не найден")
                Reply.json(chargeJson(charge, charge.typeId == service?.typeId))
            }
        }
    }

    private fun infoJson(tariff: ServiceTariff, connectDate: String) = mapOf(
        "ID" to tariff.id, "NAME" to tariff.name, "MONTH_PAY" to tariff.monthPay.toString(),
        "CONNECT_DATE" to connectDate, "IS_SERVICE_ID" to tariff.id.toString(), "DESCRIPTION" to tariff.description,
        "SPEED_MIN" to tariff.speedMin?.let { kbits(it) }, "SPEED_MAX" to tariff.speedMax?.let { kbits(it) }, "SPEED_DESCR" to (tariff.speedMax?.let { "до $it Мбит/с" } ?: ""),
        "TARIFF_INFO" to tariff.description,
    )

    /** SPEED_MIN and SPEED_MAX go in kbit/s, as the app reads them (102400 is 100 Мбит/с). */
    private fun kbits(mbits: String) = mbits.toLongOrNull()?.let { (it * 1024).toString() } ?: mbits

    /**
     * The user's cameras with their archive services, as GET /video-control/services lists them
     * (UserSessionRoutes answers that path, for the session's home cameras as well).
     */
    fun archiveServices(state: BackendState, user: UserRecord): List<Map<String, Any?>> =
        state.tariffs.services(user).values.sortedBy { it.camId }.map { serviceJson(state.tariffs, it) }

    private fun serviceJson(state: TariffsState, s: ArchiveService): Map<String, Any?> {
        val charge = state.charges[s.typeId]
        return mapOf(
            "id" to s.camId, "charge_id" to s.camId * 1000 + s.typeId, "charge_type_id" to s.typeId,
            "price" to charge?.monthPrice?.toString(), "charge_descr" to charge?.description,
            "cam_id" to s.camId, "cam_uid" to s.camUid, "cam_name" to s.camName,
            "charge_btime" to s.since, "charge_next_time" to nextMonth(s.since), "charge_etime" to null,
        )
    }

    private val TODAY: String get() = java.time.LocalDate.now().toString()

    private fun nextMonth(date: String): String =
        runCatching { java.time.LocalDate.parse(date).plusMonths(1).toString() }.getOrDefault(date)
}
