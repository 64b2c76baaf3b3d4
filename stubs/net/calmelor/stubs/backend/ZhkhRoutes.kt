package net.calmelor.stubs.backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Endpoints of the housing-services API (net.calmelor.feature.zhkh_impl ZhkhApiService, at
 * Endpoints.zhkhBaseUrl): the debt computed from the user's balance, appeal categories, the user's
 * appeals with their status changes, comments, attachments and ratings, outages (damages)
 * registered in the state, and the waste-collection problem places around a map point.
 */
object ZhkhRoutes : BackendRoutes {

    /** Appeal categories the server offers; appeals must name one of them. */
    val CATEGORIES = listOf(1 to "Отопление", 2 to "Водоснабжение", 3 to "Электричество", 4 to "Уборка")

    /** Categories of the waste-collection appeals (company type 5). */
    val GARBAGE_CATEGORIES = listOf(10864 to "Несанкционированная свалка", 10867 to "Мусор не вывезен", 10868 to "Другое")

    /** Status ids as the app reads them (AppealType): 1 new, 2 in progress, 3 closed. */
    private val STATUSES = mapOf(1L to "Новое", 2L to "В работе", 3L to "Закрыто")

    class AppealRecord(
        val id: Long, val userId: Long, val categoryId: Int, var description: String,
        val createdTime: String, val incidentId: Long, var statusId: Long = 1, val companyType: Int? = null,
    ) {
        val comments = mutableListOf<Map<String, Any>>()
        val attachments = Collections.synchronizedList(mutableListOf<AttachmentRecord>())
        var latitude: Double? = null
        var longitude: Double? = null
        /** The user's rating once given: stars (1 to 5) and comment. */
        var vote: Pair<Int, String?>? = null
    }

    /** A file sent to an appeal's incident, with its bytes (served at /attachments/{id}). */
    class AttachmentRecord(val id: Long, val filename: String, val size: Int, val content: ByteArray = ByteArray(0))

    /**
     * An outage at a building (or, without one, citywide); typeId 4 marks a notice of the emergency
     * service (EDDS), others are outages.
     */
    class DamageRecord(
        val id: Long, val categoryId: Int, val description: String, val beginDate: String, var closed: Boolean = false,
        val typeId: Int = 1, val buildingId: Int? = null,
    )

    class ZhkhState {
        private val ids = AtomicLong(5000)
        fun nextId() = ids.incrementAndGet()
        val appeals = Collections.synchronizedList(mutableListOf<AppealRecord>())
        val damages = Collections.synchronizedList(mutableListOf<DamageRecord>())
        /** Management companies by building id. */
        val companies = Collections.synchronizedMap(mutableMapOf<Long, String>())
        /** Buildings whose management company takes appeals through the app; others take none. */
        val connected = Collections.synchronizedSet(mutableSetOf<Long>())
        /** (user id, building id) pairs of users who asked for appeals to their building. */
        val wants = Collections.synchronizedSet(mutableSetOf<Pair<Long, Long>>())
    }

    /** Agreement text the appeal forms show; the server sends the same one to every user. */
    const val AGREEMENT_SHORT = "Даю согласие на обработку персональных данных"
    const val AGREEMENT_FULL = "Сообщая свои данные, я даю согласие на их обработку и передачу управляющей компании"

    /** Company type of the waste-collection (garbage) appeals. */
    const val GARBAGE_COMPANY_TYPE = 5

    private val states = WeakHashMap<BackendState, ZhkhState>()

    /** The housing-services part of a server's state. */
    fun of(state: BackendState): ZhkhState = synchronized(states) { states.getOrPut(state) { ZhkhState() } }

    override fun register(server: BackendStandIn) {
        val zhkh = of(server.state)
        server.route("GET", "/debt") { request ->
            request.authed { user ->
                val debt = -user.balance
                Reply.json(mapOf(
                    "canDebt" to (debt > 0),
                    "debt" to if (debt > 0) debt.toFloat() else 0f,
                    "message" to if (debt > 0) "Задолженность: $debt ₽" else "Задолженности нет",
                ))
            }
        }
        server.route("GET", "/categories") { request ->
            request.authed { Reply.json(CATEGORIES.map { category(it.first) }) }
        }
        server.route("GET", "/damages") { request ->
            request.authed { user ->
                Reply.json(zhkh.damages.filter { !it.closed && (it.buildingId == null || it.buildingId == user.address?.buildingId) }.map {
                    // Each open outage is reported with a fixed "Активно" status and null close
                    // and end dates, whatever its record holds; closed ones are dropped by the
                    // filter above instead of being sent with a close date.
                    mapOf(
                        "id" to it.id, "beginDate" to it.beginDate, "category" to category(it.categoryId),
                        "closeDate" to null, "description" to it.description, "endDate" to null,
                        "notificationText" to it.description, "status" to mapOf("id" to 1, "text" to "Активно"),
                        "type" to mapOf("id" to it.typeId, "text" to if (it.typeId == 4) "Оповещение ЕДДС" else "Авария"),
                    )
                })
            }
        }
        server.route("GET", "/appeals") { request ->
            request.authed { user ->
                val companyType = request.query["companyType"]?.toIntOrNull()
                Reply.json(zhkh.appeals.filter { it.userId == user.id && it.companyType == companyType }.map { appealJson(it, user, request) })
            }
        }
        server.route("GET", "/appeal/offer-text") { request ->
            request.authed { Reply.json(mapOf("short" to AGREEMENT_SHORT, "full" to AGREEMENT_FULL)) }
        }
        server.route("GET", "/company/by-building") { request ->
            request.authed {
                val buildingId = request.requireQuery("id").toLongOrNull() ?: throw BadRequest("id must be a number")
                zhkh.companies[buildingId]?.let { Reply.json(mapOf("id" to buildingId, "name" to it)) }
                    ?: Reply.error(404, "Управляющая компания не найдена")
            }
        }
        server.route("GET", "/want/access") { request ->
            request.authed { user ->
                val buildingId = request.requireQuery("buildingId").toLongOrNull() ?: throw BadRequest("buildingId must be a number")
                Reply.json(mapOf("canAppeal" to (buildingId in zhkh.connected), "alreadyIWant" to ((user.id to buildingId) in zhkh.wants)))
            }
        }
        server.route("POST", "/want") { request ->
            request.authed { user ->
                val buildingId = (request.json() as? JsonObject)?.get("buildingId")?.asLong ?: throw BadRequest("buildingId is required")
                zhkh.wants += user.id to buildingId
                Reply.json(mapOf("buildingId" to buildingId))
            }
        }
        server.route("GET", "/appeals/{id}") { request ->
            request.authed { user -> withAppeal(zhkh, request, user) { Reply.json(appealJson(it, user, request)) } }
        }
        server.route("POST", "/appeals") { request ->
            request.authed { user ->
                val body = request.json() as? JsonObject ?: throw BadRequest("Body must be an object")
                val categoryId = body.get("categoryId")?.asInt ?: throw BadRequest("categoryId is required")
                val description = body.get("description")?.asString.orEmpty()
                val companyType = body.get("companyType")?.takeIf { !it.isJsonNull }?.asInt
                val categories = if (companyType == GARBAGE_COMPANY_TYPE) GARBAGE_CATEGORIES else CATEGORIES
                when {
                    categories.none { it.first == categoryId } -> Reply.error(422, "Unknown category")
                    description.isBlank() -> Reply.error(422, "Description is required")
                    else -> {
                        // Every appeal gets the same fixed creation time here, whatever moment it
                        // is posted, and the comments and ratings below are stamped with fixed
                        // times in the same way.
                        val appeal = AppealRecord(zhkh.nextId(), user.id, categoryId, description, "15.12.2026 10:00:00", zhkh.nextId(), companyType = companyType)
                        appeal.latitude = body.get("latitude")?.takeIf { !it.isJsonNull }?.asDouble
                        appeal.longitude = body.get("longitude")?.takeIf { !it.isJsonNull }?.asDouble
                        zhkh.appeals += appeal
                        Reply.json(mapOf("id" to appeal.id, "incidentId" to appeal.incidentId, "url" to "appeals/${appeal.id}"), 201)
                    }
                }
            }
        }
        server.route("PUT", "/appeals/{id}") { request ->
            request.authed { user ->
                withAppeal(zhkh, request, user) { appeal ->
                    val form = request.form()
                    val statusId = form["statusId"]?.toLongOrNull()
                    if (statusId != null) {
                        if (statusId !in STATUSES) return@withAppeal Reply.error(422, "Unknown status")
                        appeal.statusId = statusId
                        form["comment"]?.takeIf { it.isNotBlank() }?.let { addComment(zhkh, appeal, user, it) }
                    } else {
                        (request.json() as? JsonObject)?.get("description")?.asString?.let { appeal.description = it }
                    }
                    Reply.json(mapOf("id" to appeal.id, "incidentId" to appeal.incidentId, "url" to "appeals/${appeal.id}"))
                }
            }
        }
        server.route("GET", "/appeals/{id}/comments") { request ->
            request.authed { user -> withAppeal(zhkh, request, user) { Reply.json(it.comments.toList()) } }
        }
        server.route("POST", "/incidents/{id}/attachments") { request ->
            request.authed { user ->
                val incidentId = request.pathParams["id"]?.toLongOrNull() ?: throw BadRequest("id must be a number")
                val appeal = zhkh.appeals.firstOrNull { it.incidentId == incidentId && it.userId == user.id }
                    ?: return@authed Reply.error(404, "Incident not found")
                val head = request.body.substringBefore("\r\n\r\n")
                val name = Regex("""filename="([^"]*)"""").find(head)?.groupValues?.get(1) ?: throw BadRequest("file part is required")
                val raw = String(request.bytes, Charsets.ISO_8859_1)
                val content = raw.substringAfter("\r\n\r\n").substringBeforeLast("\r\n--").toByteArray(Charsets.ISO_8859_1)
                appeal.attachments += AttachmentRecord(zhkh.nextId(), name, content.size, content)
                Reply.empty(201)
            }
        }
        server.route("DELETE", "/attachments/{id}") { request ->
            request.authed { user ->
                val id = request.pathParams["id"]?.toLongOrNull() ?: throw BadRequest("id must be a number")
                val removed = zhkh.appeals.filter { it.userId == user.id }.any { appeal -> appeal.attachments.removeIf { it.id == id } }
                if (removed) Reply.empty() else Reply.error(404, "Attachment not found")
            }
        }
        // The photo viewer loads the address with no token, as an image.
        server.route("GET", "/attachments/{id}") { request ->
            val id = request.pathParams["id"]?.toLongOrNull() ?: throw BadRequest("id must be a number")
            val file = zhkh.appeals.flatMap { it.attachments.toList() }.firstOrNull { it.id == id }
                ?: return@route Reply.error(404, "Attachment not found")
            Reply.bytes(file.content, java.net.URLConnection.guessContentTypeFromName(file.filename) ?: "application/octet-stream")
        }
        server.route("GET", "/appeal/tko-problem-places") { request ->
            request.authed {
                val spn = request.requireQuery("spn").toDouble()
                val lat = request.requireQuery("centerLatitude").toDouble()
                val lon = request.requireQuery("centerLongitude").toDouble()
                Reply.json(zhkh.appeals.filter { appeal ->
                    appeal.companyType == GARBAGE_COMPANY_TYPE && appeal.statusId != 3L && appeal.latitude != null && appeal.longitude != null &&
                        Math.abs(appeal.latitude!! - lat) <= spn && Math.abs(appeal.longitude!! - lon) <= spn
                }.map { appeal ->
                    mapOf(
                        "ticket_id" to appeal.id.toString(), "latitude" to appeal.latitude, "longitude" to appeal.longitude,
                        "created_time" to appeal.createdTime, "url" to appeal.attachments.firstOrNull()?.let { attachmentUrl(request, it) },
                        "distance" to distance(lat, lon, appeal.latitude!!, appeal.longitude!!),
                    )
                })
            }
        }
        server.route("POST", "/appeals/{id}/comments") { request ->
            request.authed { user ->
                withAppeal(zhkh, request, user) { appeal ->
                    val text = request.form()["text"].orEmpty()
                    if (text.isBlank()) Reply.error(422, "Comment is empty")
                    else Reply.json(addComment(zhkh, appeal, user, text).let { mapOf("id" to it["id"], "text" to it["text"]) })
                }
            }
        }
    }

    /**
     * A rating of an appeal's incident (RatingIncidentApiService, form fields STATE and COMMENTS),
     * reached through the shared /user/incident/{incidentId}/vote route when the incident is not
     * one of the service-quality ones (other incidents go on to Home's card, HomeRoutes). Each
     * incident is rated once, with 1 to 5 stars.
     */
    fun vote(state: BackendState, user: UserRecord, incidentId: Long?, request: Request): Reply {
        val appeal = of(state).appeals.firstOrNull { it.incidentId == incidentId && it.userId == user.id }
            ?: return HomeRoutes.vote(state, user, incidentId, request)
        if (appeal.vote != null) return Reply.error(422, "Заявка уже оценена")
        val form = request.form()
        val stars = form["STATE"]?.toIntOrNull() ?: throw BadRequest("STATE is required")
        if (stars !in 1..5) return Reply.error(422, "Оценка от 1 до 5")
        appeal.vote = stars to form["COMMENTS"]?.takeIf { it.isNotEmpty() }
        return Reply.json(mapOf("message" to "Спасибо за оценку"))
    }

    private fun attachmentUrl(request: Request, attachment: AttachmentRecord) = "http://${request.header("Host")}/attachments/${attachment.id}"

    /** Metres between two points (equirectangular approximation, enough at city scale). */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Int {
        val x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2))
        val y = Math.toRadians(lat2 - lat1)
        return (Math.sqrt(x * x + y * y) * 6_371_000).toInt()
    }

    private fun category(id: Int) = mapOf("id" to id, "text" to (CATEGORIES + GARBAGE_CATEGORIES).first { it.first == id }.second)

    private fun addComment(zhkh: ZhkhState, appeal: AppealRecord, user: UserRecord, text: String): Map<String, Any> =
        mapOf("id" to zhkh.nextId(), "text" to text, "date" to "15.12.2026 10:00:00", "user" to mapOf("id" to user.id))
            .also { appeal.comments += it }

    private fun withAppeal(zhkh: ZhkhState, request: Request, user: UserRecord, block: (AppealRecord) -> Reply): Reply {
        val id = request.pathParams["id"]?.toLongOrNull() ?: throw BadRequest("id must be a number")
        val appeal = zhkh.appeals.firstOrNull { it.id == id && it.userId == user.id } ?: return Reply.error(404, "Appeal not found")
        return block(appeal)
    }

    private fun appealJson(appeal: AppealRecord, user: UserRecord, request: Request) = mapOf(
        "id" to appeal.id,
        "category" to category(appeal.categoryId),
        "status" to mapOf("id" to appeal.statusId, "text" to STATUSES.getValue(appeal.statusId)),
        "createdTime" to appeal.createdTime,
        "address" to user.address?.let {
            mapOf("buildingId" to it.buildingId, "flatId" to it.flatId, "flatNum" to (it.flatNum.toLongOrNull() ?: 0), "text" to "${it.street}, ${it.house}")
        },
        "incidents" to listOf(mapOf(
            "id" to appeal.incidentId, "description" to appeal.description, "createdTime" to appeal.createdTime,
            "attachments" to appeal.attachments.map { mapOf("id" to it.id, "filename" to it.filename, "size" to it.size, "url" to attachmentUrl(request, it)) },
        )),
        "comments" to appeal.comments.toList(),
        "vote" to appeal.vote?.let { (stars, comment) -> mapOf("INCIDENT_ID" to appeal.incidentId, "STATE" to stars, "COMMENTS" to comment, "VOTE_DATE" to "15.12.2026 12:00:00") },
        "geoLoc" to appeal.latitude?.let { mapOf("latitude" to it, "longitude" to appeal.longitude) },
    )
}
