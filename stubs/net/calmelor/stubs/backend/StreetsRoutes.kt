package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What the stand-in backend keeps for the camera service (streets_impl's CamsApiService): the
 * cameras, the groups that list cameras and other groups, and each user's own cameras with the
 * groups they sort into. One per BackendState.
 */
class StreetsState {
    /** Camera id to the camera. */
    val cameras = ConcurrentHashMap<String, CameraRecord>()

    /** Group id to the group; the root group has the empty id. */
    val groups = ConcurrentHashMap<String, CameraGroupRecord>()

    /** User id to the ids of the cameras the user owns. */
    val ownCameras = ConcurrentHashMap<Long, MutableList<String>>()

    /** Camera id to the events its analytics found. */
    val events = ConcurrentHashMap<String, MutableList<CameraEventRecord>>()

    /** Camera UUID to the event types (and prompt) its daily report tells of; unset: every type. */
    val reportFilters = ConcurrentHashMap<String, Pair<List<Int>, String>>()

    fun addEvent(cameraId: String, event: CameraEventRecord) {
        events.getOrPut(cameraId) { CopyOnWriteArrayList() } += event
    }

    fun addCamera(camera: CameraRecord): CameraRecord = camera.also { cameras[it.id] = it }

    /** Adds a group, listed in its parent group (the root when parentId is empty). */
    fun addGroup(id: String, name: String, parentId: String? = ""): CameraGroupRecord {
        val group = CameraGroupRecord(id, name)
        groups[id] = group
        if (parentId != null && parentId != id) {
            groups.getOrPut(parentId) { CameraGroupRecord(parentId, "") }.members += id
        }
        return group
    }

    fun giveCamera(user: UserRecord, cameraId: String) {
        ownCameras.getOrPut(user.id) { CopyOnWriteArrayList() } += cameraId
    }
}

/** A camera; groupIds are the own-camera groups it belongs to (self-cams' groupIds[] filter). */
class CameraRecord(
    val id: String,
    val name: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val type: String = "street",
    val mac: String = id,
    val uuid: String = "uuid-$id",
    var liveAccess: Boolean = true,
    val groupIds: List<String> = emptyList(),
)

/** An event of a camera, its times in epoch milliseconds; type is the analytics' type id. */
class CameraEventRecord(val id: Long, val start: Long, val end: Long, val type: Int, val typeName: String)

class CameraGroupRecord(val id: String, val name: String) {
    /** Ids of the cameras and groups listed in this group, in order. */
    val members = CopyOnWriteArrayList<String>()

    /** Whether the group's cameras have a daily report (the yard's group report). */
    @Volatile var annotationAllowed = false
}

private val streetsStates: MutableMap<BackendState, StreetsState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.streets: StreetsState
    get() = streetsStates.getOrPut(this) { StreetsState() }

/**
 * Endpoints of the camera service: groups and their cameras, search, the user's own cameras
 * (plain and grouped), the cameras looked up by id, MAC or UUID, and a camera's events with its
 * daily report of them (a linked line per event of the day, of the types its filter keeps). Stream
 * links point at this server's /streams path (MediaStreamsRoutes).
 */
object StreetsRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        val streets = state.streets
        server.route("GET", "/api/get-group/{groupId}") { request ->
            request.authed {
                val groupId = request.pathParams.getValue("groupId")
                val group = streets.groups[groupId] ?: return@authed Reply.error(404, "Группа не найдена")
                Reply.json(group.members.mapNotNull { itemJson(streets, it, server) })
            }
        }
        // Retrofit drops the empty path segment of the root group ("/api/get-group/").
        server.route("GET", "/api/get-group") { request ->
            request.authed { Reply.json(streets.groups[""]?.members.orEmpty().mapNotNull { itemJson(streets, it, server) }) }
        }
        server.route("GET", "/api/search") { request ->
            request.authed {
                val term = request.requireQuery("term").trim()
                val groupId = request.query["groupId"].orEmpty()
                val scope = camerasUnder(streets, groupId)
                Reply.json(scope.filter { it.name.contains(term, ignoreCase = true) }.map { cameraJson(it, server) })
            }
        }
        server.route("GET", "/api/self-cams") { request ->
            request.authed { user ->
                val groupIds = request.queryList("groupIds[]")
                val own = ownCameras(streets, user).filter { groupIds.isEmpty() || it.groupIds.any(groupIds::contains) }
                Reply.json(page(own, request).map { cameraJson(it, server) })
            }
        }
        server.route("GET", "/api/possible-cams") { request ->
            request.authed { user ->
                val types = request.queryList("types[]")
                val owned = streets.ownCameras[user.id].orEmpty().toSet()
                val possible = streets.cameras.values.sortedBy { it.id }
                    .filter { it.id !in owned && it.type != "street" && (types.isEmpty() || it.type in types) }
                Reply.json(page(possible, request).map { cameraJson(it, server) })
            }
        }
        server.route("GET", "/api/self-cams-with-group") { request ->
            request.authed { user -> Reply.json(ownGroups(streets, ownCameras(streets, user), server)) }
        }
        server.route("GET", "/api/yard-with-group") { request ->
            request.authed { user ->
                Reply.json(ownGroups(streets, ownCameras(streets, user).filter { it.type == "yard" }, server))
            }
        }
        // Times come and go as UTC "yyyy-MM-dd'T'HH:mm:ss'Z'"; an event is listed when it starts in the range.
        server.route("GET", "/api/event/extended") { request ->
            request.authed {
                val from = utc(request.requireQuery("START_DATE"))
                val to = utc(request.requireQuery("END_DATE"))
                val events = streets.events[request.requireQuery("CAMERA_ID")].orEmpty().filter { it.start in from..to }
                Reply.json(mapOf("RESULT" to events.map {
                    mapOf(
                        "ID" to it.id, "START_DATE" to utc(it.start), "END_DATE" to utc(it.end), "TYPE" to it.type,
                        "TYPE_NAME" to it.typeName, "snapshot" to "streams/event-${it.id}.jpg",
                    )
                }))
            }
        }
        // The day's report; the date comes as "d.MM.yyyy", the day of this server's zone.
        server.route("POST", "/daily/report") { request ->
            request.authed {
                val body = request.json().asJsonObject
                val uuid = body["cams_uuid"]?.asString.orEmpty()
                val camera = streets.cameras.values.firstOrNull { it.uuid == uuid } ?: return@authed Reply.error(404, "Камера не найдена")
                val day = runCatching {
                    java.time.LocalDate.parse(body["date"]?.asString.orEmpty(), java.time.format.DateTimeFormatter.ofPattern("d.MM.yyyy"))
                }.getOrElse { throw BadRequest("Bad date ${body["date"]}") }
                val zone = java.time.ZoneId.systemDefault()
                val from = day.atStartOfDay(zone).toInstant().toEpochMilli()
                val to = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
                val types = streets.reportFilters[uuid]?.first
                val events = streets.events[camera.id].orEmpty()
                    .filter { it.start in from until to && (types == null || it.type in types) }.sortedBy { it.start }
                val report = events.joinToString(" ") {
                    val time = java.time.Instant.ofEpochMilli(it.start).atZone(zone).toLocalTime()
                        .format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"))
                    "<a href=\"app://player?uuid=$uuid&startDate=${utc(it.start)}\">в $time ${it.typeName.lowercase()}</a>."
                }
                Reply.json(mapOf("status" to "ok", "report" to report.ifEmpty { null }, "message" to "За этот день событий нет".takeIf { report.isEmpty() }))
            }
        }
        // The report's filter: the event types the cameras' events have, and each camera's choice.
        server.route("GET", "/video-control/event-summary/prompt-templates") { request ->
            request.authed {
                Reply.json(streets.events.values.flatten().distinctBy { it.type }.sortedBy { it.type }.map { mapOf("type" to it.type, "name" to it.typeName) })
            }
        }
        server.route("GET", "/video-control/event-summary/camera-prompt") { request ->
            request.authed {
                val uuid = request.requireQuery("cameraUuid")
                val camera = streets.cameras.values.firstOrNull { it.uuid == uuid } ?: return@authed Reply.error(404, "Камера не найдена")
                val (types, prompt) = streets.reportFilters[uuid] ?: (streets.events[camera.id].orEmpty().map { it.type }.distinct().sorted() to "")
                Reply.json(mapOf("types" to types, "prompt" to prompt, "corrected" to false))
            }
        }
        server.route("POST", "/video-control/event-summary/setting-important-events") { request ->
            request.authed {
                val body = request.json().asJsonObject
                val uuid = body["cameraUuid"]?.asString.orEmpty()
                if (streets.cameras.values.none { it.uuid == uuid }) return@authed Reply.error(404, "Камера не найдена")
                val types = body["types"]?.asJsonArray?.map { it.asInt }.orEmpty()
                val prompt = body["prompt"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
                streets.reportFilters[uuid] = types to prompt
                Reply.json(mapOf("types" to types, "prompt" to prompt, "corrected" to false))
            }
        }
        lookup(server, "/api/limited-info", "CAMERA_IDS[]") { id -> streets.cameras[id] }
        lookup(server, "/api/limited-info-by-mac", "CAMERA_MACS[]") { mac -> streets.cameras.values.firstOrNull { it.mac == mac } }
        lookup(server, "/api/limited-info-by-uuid", "CAMERA_UUIDS[]") { uuid -> streets.cameras.values.firstOrNull { it.uuid == uuid } }
    }

    /** Form lookups answer a map from each asked key that names a camera to that camera. */
    private fun lookup(server: BackendStandIn, path: String, field: String, find: (String) -> CameraRecord?) {
        server.route("POST", path) { request ->
            request.authed {
                val keys = request.formList(field)
                if (keys.isEmpty()) throw BadRequest("$field is required")
                Reply.json(keys.mapNotNull { key -> find(key)?.let { key to cameraJson(it, server) } }.toMap())
            }
        }
    }

    private fun ownCameras(streets: StreetsState, user: UserRecord): List<CameraRecord> =
        streets.ownCameras[user.id].orEmpty().mapNotNull { streets.cameras[it] }

    private fun ownGroups(streets: StreetsState, cameras: List<CameraRecord>, server: BackendStandIn): List<Map<String, Any?>> =
        cameras.flatMap { camera -> camera.groupIds.map { it to camera } }
            .groupBy({ it.first }, { it.second })
            .map { (groupId, members) ->
                mapOf(
                    "id" to groupId,
                    "groupName" to (streets.groups[groupId]?.name ?: groupId),
                    "isManagementCompanyOwns" to false,
                    "annotationAllowed" to (streets.groups[groupId]?.annotationAllowed ?: false),
                    "cameras" to members.map { cameraJson(it, server) },
                )
            }

    /** Cameras in the group and, through its subgroups, below it; the empty id means all cameras. */
    private fun camerasUnder(streets: StreetsState, groupId: String, seen: MutableSet<String> = mutableSetOf()): List<CameraRecord> {
        if (groupId.isEmpty() || streets.groups[groupId] == null) {
            return if (groupId.isEmpty()) streets.cameras.values.sortedBy { it.id } else emptyList()
        }
        if (!seen.add(groupId)) return emptyList()
        return streets.groups.getValue(groupId).members.flatMap { id ->
            streets.cameras[id]?.let(::listOf) ?: camerasUnder(streets, id, seen)
        }.distinctBy { it.id }
    }

    private fun <T> page(items: List<T>, request: Request): List<T> {
        val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = request.query["per-page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 50
        return items.drop((page - 1) * perPage).take(perPage)
    }

    private fun itemJson(streets: StreetsState, id: String, server: BackendStandIn): Map<String, Any?>? =
        streets.cameras[id]?.let { cameraJson(it, server) }
            ?: streets.groups[id]?.let { groupJson(it, server) }

    /** A group stands in a list as an item of type GROUP whose ID is the group's. */
    private fun groupJson(group: CameraGroupRecord, server: BackendStandIn): Map<String, Any?> =
        itemBase("GROUP", group.id, group.name, server) + mapOf("COORDINATES" to null)

    private fun cameraJson(camera: CameraRecord, server: BackendStandIn): Map<String, Any?> {
        val stream = "${server.baseUrl}streams/${camera.id}"
        // A camera has daily reports (annotations) when a group it is in has them.
        val annotation = server.state.streets.groups.values.any { it.annotationAllowed && (camera.id in it.members || it.id in camera.groupIds) }
        return itemBase("CAMERA", camera.id, camera.name, server) + mapOf(
            "UUID" to camera.uuid,
            "HLS" to "$stream/index.m3u8",
            "REALTIME_HLS" to "$stream/realtime.m3u8",
            "ACCESS" to mapOf(
                "LIVE" to mapOf("STATUS" to camera.liveAccess, "REASON" to if (camera.liveAccess) "" else "Нет доступа"),
                "ARCHIVE" to mapOf("STATUS" to camera.liveAccess, "REASON" to if (camera.liveAccess) "" else "Нет доступа"),
            ),
            "COORDINATES" to if (camera.latitude != null && camera.longitude != null) {
                mapOf("LATITUDE" to camera.latitude, "LONGITUDE" to camera.longitude)
            } else null,
            "MEDIA" to mapOf(
                "SNAPSHOT" to mapOf("LIVE" to mapOf("MAIN" to "$stream/snapshot.jpg", "LOSSY" to "$stream/snapshot_lossy.jpg")),
                "HLS" to mapOf("LIVE" to mapOf("MAIN" to "$stream/index.m3u8", "LOW_LATENCY" to "$stream/realtime.m3u8"), "ARCHIVE" to "$stream/archive.m3u8"),
            ),
            "VA_FEATURES" to mapOf("annotation" to annotation),
        )
    }

    private fun itemBase(type: String, id: String, name: String, server: BackendStandIn): Map<String, Any?> {
        val stream = "${server.baseUrl}streams/$id"
        return mapOf(
            "OBJECT" to type,
            "ID" to id,
            "NAME" to name,
            "SHORT_NAME" to name,
            "PORCH" to null,
            "SNAPSHOT" to mapOf("HD" to "$stream/snapshot.jpg", "LOSSY" to "$stream/snapshot_lossy.jpg"),
            "MEDIA" to mapOf("HLS" to mapOf("LIVE" to mapOf("MAIN" to null, "LOW_LATENCY" to null), "ARCHIVE" to null)),
        )
    }

    private fun utcFormat() = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }

    private fun utc(time: Long): String = utcFormat().format(time)

    private fun utc(time: String): Long = runCatching { utcFormat().parse(time)!!.time }.getOrElse { throw BadRequest("Bad date $time") }

    /** Every value of a repeated query parameter (Retrofit's List<String> @Query). */
    private fun Request.queryList(name: String): List<String> = rawPairs(rawQuery, name)

    /** Every value of a repeated form field (Retrofit's List<String> @Field). */
    private fun Request.formList(name: String): List<String> = rawPairs(body, name)

    private fun rawPairs(raw: String?, name: String): List<String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.mapNotNull {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            if (BackendStandIn.decode(k) == name) BackendStandIn.decode(v) else null
        }
}
