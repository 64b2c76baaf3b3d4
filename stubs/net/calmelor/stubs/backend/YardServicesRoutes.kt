package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** A guest code of an entrance: the digits and when they stop working (epoch seconds). */
class GuestCodeRecord(val code: Int, val until: Long)

/** An elevator of a building, with the page that controls it. */
class ElevatorRecord(val name: String, val address: String, val buildingId: Int, val url: String?)

/** A place that sells home cameras. */
class PointOfSaleRecord(val name: String, val description: String, val price: String? = null, val link: String? = null)

/** What the stand-in keeps for the yard's intercom CRM calls and the yard services beside them. */
class YardServicesState {
    /** The one-time entry code last issued for an intercom, by MAC. */
    val oneTimeCodes = ConcurrentHashMap<String, String>()

    /** Guest codes by entrance uid. */
    val guestCodes = ConcurrentHashMap<String, GuestCodeRecord>()

    /** Entrance uids whose handsets the user switched off (calls go to the app only). */
    val handsetOff: MutableSet<String> = ConcurrentHashMap.newKeySet()

    val elevators = CopyOnWriteArrayList<ElevatorRecord>()
    val pointsOfSale = CopyOnWriteArrayList<PointOfSaleRecord>()

    /** Serial numbers of home cameras already connected to an account. */
    val takenSerials: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The offer shown above the points of sale. */
    @Volatile var salesOffer: String? = null

    private val codes = AtomicInteger(31_000)
    fun nextCode(): Int = codes.addAndGet(137)
}

private val yardServicesStates: MutableMap<BackendState, YardServicesState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.yardServices: YardServicesState
    get() = yardServicesStates.getOrPut(this) { YardServicesState() }

/**
 * The intercom CRM calls of the yard screens (one-time entry codes by intercom MAC, guest codes and
 * the handset switch by entrance uid; an intercom or entrance counts when one of the yard data
 * service's relays of the user's building, or shared with the user, has it), the elevators of the
 * user's building, the home-camera wizard's serial check (422 for a camera already connected),
 * the points of sale of home cameras, and the daily report of a group of the user's own cameras
 * (streets state). 403 for an intercom or entrance of another building.
 */
object YardServicesRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state.yardServices
        val relays = server.state.yardData.relays
        fun reachable(user: UserRecord) = relays.filter { it.buildingId == user.address?.buildingId || user.id in it.sharedWith }
        fun ownEntrance(user: UserRecord, uid: String) = reachable(user).any { "entrance-${it.id}" == uid }

        server.route("GET", "/device/{mac}/code") { request ->
            request.authed { user ->
                val mac = request.pathParams.getValue("mac")
                if (reachable(user).none { it.mac == mac }) return@authed Reply.error(403, "Нет доступа к домофону")
                val code = state.nextCode().toString()
                state.oneTimeCodes[mac] = code
                Reply.json(mapOf("code" to code))
            }
        }
        server.route("GET", "/entrance/{uuid}/access-code") { request ->
            request.authed { user ->
                val uid = request.pathParams.getValue("uuid")
                if (!ownEntrance(user, uid)) return@authed Reply.error(403, "Нет доступа к подъезду")
                val code = state.guestCodes[uid] ?: return@authed Reply.error(404, "Гостевой код не создан")
                Reply.json(guestCodeJson(code))
            }
        }
        server.route("POST", "/entrance/{uuid}/access-code") { request ->
            request.authed { user ->
                val uid = request.pathParams.getValue("uuid")
                if (!ownEntrance(user, uid)) return@authed Reply.error(403, "Нет доступа к подъезду")
                val code = GuestCodeRecord(state.nextCode(), System.currentTimeMillis() / 1000 + 24 * 3600)
                state.guestCodes[uid] = code
                Reply.json(guestCodeJson(code))
            }
        }
        server.route("DELETE", "/entrance/{uuid}/access-code") { request ->
            request.authed { user ->
                val uid = request.pathParams.getValue("uuid")
                if (!ownEntrance(user, uid)) return@authed Reply.error(403, "Нет доступа к подъезду")
                state.guestCodes.remove(uid) ?: return@authed Reply.error(404, "Гостевой код не создан")
                Reply.empty()
            }
        }
        server.route("GET", "/entrances/{uid}/cms") { request ->
            request.authed { user ->
                val uid = request.pathParams.getValue("uid")
                if (!ownEntrance(user, uid)) return@authed Reply.error(403, "Нет доступа к подъезду")
                Reply.json(mapOf("operatorBlockCMS" to false, "userBlockCMS" to (uid in state.handsetOff)))
            }
        }
        server.route("POST", "/call/cms") { request ->
            request.authed { user ->
                val uid = request.form()["uid"] ?: throw BadRequest("uid is missing")
                if (!ownEntrance(user, uid)) return@authed Reply.error(403, "Нет доступа к подъезду")
                val off = if (uid in state.handsetOff) !state.handsetOff.remove(uid) else state.handsetOff.add(uid)
                Reply.json(mapOf("result" to true, "message" to if (off) "Трубка отключена" else "Трубка включена"))
            }
        }
        server.route("GET", "/mobile/elevator/get-by-building") { request ->
            request.authed {
                val building = request.requireQuery("buildingId").toIntOrNull() ?: throw BadRequest("buildingId must be a number")
                Reply.json(state.elevators.filter { it.buildingId == building }.map {
                    mapOf("NAME" to it.name, "ADDRESS" to it.address, "BUILDING_ID" to it.buildingId, "URL" to it.url)
                })
            }
        }
        server.route("POST", "/video-control/possibility-add-camera") { request ->
            request.authed {
                val serial = request.json().asJsonObject["dataArray"]?.asJsonArray?.firstOrNull()?.asString?.trim()
                if (serial.isNullOrEmpty()) throw BadRequest("dataArray must hold a serial number")
                if (serial in state.takenSerials) return@authed Reply.error(422, "Камера $serial уже подключена")
                Reply.json(mapOf("serialNum" to serial))
            }
        }
        server.route("GET", "/video-control/point-of-sales") { request ->
            request.authed {
                Reply.json(mapOf("offer" to state.salesOffer, "points" to state.pointsOfSale.map {
                    mapOf("name" to it.name, "description" to it.description, "price" to it.price, "link" to it.link)
                }))
            }
        }
        server.route("POST", "/reports/group") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val date = body["date"]?.asString ?: throw BadRequest("date is missing")
                val groupId = body["group_id"]?.asInt?.toString() ?: throw BadRequest("group_id is missing")
                val streets = server.state.streets
                val cameras = streets.ownCameras[user.id].orEmpty().mapNotNull { streets.cameras[it] }.filter { groupId in it.groupIds }
                if (cameras.isEmpty()) return@authed Reply.error(404, "Группа камер не найдена")
                val name = streets.groups[groupId]?.name ?: groupId
                Reply.json(mapOf(
                    "status" to "ok",
                    "report" to "$date, «$name»: ${cameras.joinToString { it.name }}",
                    "message" to null,
                ))
            }
        }
    }

    private fun guestCodeJson(code: GuestCodeRecord) =
        mapOf("code" to code.code, "until" to code.until, "field" to null, "message" to null)
}
