package net.calmelor.stubs.backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Endpoints of the housing-services API (net.calmelor.feature.zhkh_impl ZhkhApiService, at
 * Endpoints.zhkhBaseUrl): the debt computed from the user's balance, appeal categories, the user's
 * appeals with their status changes and comments, and outages (damages) registered in the state.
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
    }

    class DamageRecord(val id: Long, val categoryId: Int, val description: String, val beginDate: String, var closed: Boolean = false)

    class ZhkhState {
        private val ids = AtomicLong(5000)
        fun nextId() = ids.incrementAndGet()
        val appeals = Collections.synchronizedList(mutableListOf<AppealRecord>())
        val damages = Collections.synchronizedList(mutableListOf<DamageRecord>())
        /** Management companies by building id; a building without one takes no appeals. */
        val companies = Collections.synchronizedMap(mutableMapOf<Long, String>())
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
            request.authed {
                Reply.json(zhkh.damages.filter { !it.closed }.map {
                    mapOf(
                        "id" to it.id, "beginDate" to it.beginDate, "category" to category(it.categoryId),
                        "closeDate" to null, "description" to it.description, "endDate" to null,
                        "notificationText" to it.description, "status" to mapOf("id" to 1, "text" to "Активно"),
                        "type" to mapOf("id" to 1, "text" to "Авария"),
                    )
                })
            }
        }
        server.route("GET", "/appeals") { request ->
            request.authed { user ->
                val companyType = request.query["companyType"]?.toIntOrNull()
                Reply.json(zhkh.appeals.filter { it.userId == user.id && it.companyType == companyType }.map { appealJson(it, user) })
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
                Reply.json(mapOf("canAppeal" to (buildingId in zhkh.companies), "alreadyIWant" to ((user.id to buildingId) in zhkh.wants)))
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
            request.authed { user -> withAppeal(zhkh, request, user) { Reply.json(appealJson(it, user)) } }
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
                        val appeal = AppealRecord(zhkh.nextId(), user.id, categoryId, description, "15.12.2026 10:00:00", zhkh.nextId(), companyType = companyType)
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

    private fun category(id: Int) = mapOf("id" to id, "text" to (CATEGORIES + GARBAGE_CATEGORIES).first { it.first == id }.second)

    private fun addComment(zhkh: ZhkhState, appeal: AppealRecord, user: UserRecord, text: String): Map<String, Any> =
        mapOf("id" to zhkh.nextId(), "text" to text, "date" to "15.12.2026 10:00:00", "user" to mapOf("id" to user.id))
            .also { appeal.comments += it }

    private fun withAppeal(zhkh: ZhkhState, request: Request, user: UserRecord, block: (AppealRecord) -> Reply): Reply {
        val id = request.pathParams["id"]?.toLongOrNull() ?: throw BadRequest("id must be a number")
        val appeal = zhkh.appeals.firstOrNull { it.id == id && it.userId == user.id } ?: return Reply.error(404, "Appeal not found")
        return block(appeal)
    }

    private fun appealJson(appeal: AppealRecord, user: UserRecord) = mapOf(
        "id" to appeal.id,
        "category" to category(appeal.categoryId),
        "status" to mapOf("id" to appeal.statusId, "text" to STATUSES.getValue(appeal.statusId)),
        "createdTime" to appeal.createdTime,
        "address" to user.address?.let {
            mapOf("buildingId" to it.buildingId, "flatId" to it.flatId, "flatNum" to (it.flatNum.toLongOrNull() ?: 0), "text" to "${it.street}, ${it.house}")
        },
        "incidents" to listOf(mapOf("id" to appeal.incidentId, "description" to appeal.description, "createdTime" to appeal.createdTime, "attachments" to emptyList<Any>())),
        "comments" to appeal.comments.toList(),
    )
}
