package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** A user's appeal as Home's status card shows it: step [stage] of [stages]; the incident is what the user rates. */
class HomeAppealRecord(
    val id: Int,
    val userId: Long,
    val type: String,
    val title: String,
    val text: String,
    var stage: Int,
    val stages: Int,
    val incidentId: Int,
) {
    /** Hidden from the card by the user (appeal/hide). */
    var hidden = false
}

/** A rating of an appeal's incident: 1..5 stars, an optional comment and the chosen comment pattern. */
class HomeVoteRecord(val incidentId: Int, val userId: Long, val state: Int, val comment: String?, val patternId: Int?)

/** What the stand-in keeps for Home: consent requests, admin blocks, appeals and their votes, onboarding pages. */
class HomeState {
    private val ids = AtomicInteger(7000)

    /** Users asked to bring their personal data up to date: user id to the page of the form. */
    val consentRequests = ConcurrentHashMap<Long, String>()

    /** Users whose services an administrator suspended. */
    val blockedByAdmin: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    val appeals = CopyOnWriteArrayList<HomeAppealRecord>()
    val votes = CopyOnWriteArrayList<HomeVoteRecord>()

    /** Unpaid city-service bills per user: the count on the city badge (saldo). */
    val cityBills = ConcurrentHashMap<Long, Int>()

    /** Pages shown once after the first sign-in after an install (title, subtitle). */
    val onboarding = CopyOnWriteArrayList<Pair<String, String>>()

    fun addAppeal(user: UserRecord, title: String, stage: Int, stages: Int): HomeAppealRecord =
        HomeAppealRecord(ids.incrementAndGet(), user.id, "connection", title, "Заявка $title в работе", stage, stages, ids.incrementAndGet())
            .also { appeals += it }
}

private val homeStates: MutableMap<BackendState, HomeState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.home: HomeState
    get() = homeStates.getOrPut(this) { HomeState() }

/**
 * Endpoints Home calls (com.calmelor.lk's PublicApiService, BlockedApiService; the service status
 * and the damage report are SessionServicesRoutes'): the admin-block alert, the consent check, the after-auth items (onboarding after the first sign-in),
 * the appeal on the status card with its info, hiding and the vote on its incident, and the city
 * badge's count of unpaid city-service bills (notifications_impl CityService, which Home's badges load).
 */
object HomeRoutes : BackendRoutes {

    /** The comment patterns offered with a rating: the same for every appeal. */
    private val VOTE_PATTERNS = listOf(
        mapOf("id" to 1, "state" to 1, "vote_comment" to "Быстро и вежливо"),
        mapOf("id" to 2, "state" to -1, "vote_comment" to "Долго ждал"),
    )

    override fun register(server: BackendStandIn) {
        val home = server.state.home
        server.route("GET", "/saldo") { request ->
            request.authed { user ->
                val bills = home.cityBills[user.id] ?: 0
                Reply.json(mapOf("addresses" to listOfNotNull(user.address?.let { mapOf("address_id" to it.flatId, "count" to bills) }), "saldo" to bills))
            }
        }
        server.route("GET", "/user/alert/is-admins") { request ->
            request.authed { user -> Reply.json(mapOf("show" to (user.id in home.blockedByAdmin))) }
        }
        server.route("GET", "/user/consent/check") { request ->
            request.authed { user ->
                val url = home.consentRequests[user.id]
                Reply.json(
                    mapOf(
                        "request_user_data" to (url != null), "url" to url,
                        "title" to url?.let { "Обновите персональные данные" },
                        "message" to url?.let { "Данные договора на ${user.accountNum} устарели" },
                    )
                )
            }
        }
        server.route("GET", "/mobile/auth/after-auth") { request ->
            request.authed {
                val first = request.requireQuery("firstAuthAfterInstall").toBoolean()
                val pages = home.onboarding.map { (title, subtitle) ->
                    mapOf("title" to title, "subtitle" to subtitle, "imageUrl" to "", "imageRes" to null, "button" to "next")
                }
                Reply.json(
                    if (!first || pages.isEmpty()) emptyList()
                    else listOf(afterAuth("onboarding-1", "after-auth-onboarding", pages))
                )
            }
        }
        server.route("GET", "/user/appeal/first") { request ->
            request.authed { user ->
                home.appeals.firstOrNull { it.userId == user.id && !it.hidden }?.let { Reply.json(appealJson(it)) } ?: Reply.empty()
            }
        }
        server.route("GET", "/user/appeal/{type}/{id}/info") { request ->
            request.authed { user ->
                val appeal = home.appeals.firstOrNull {
                    it.userId == user.id && it.type == request.pathParams["type"] && it.id.toString() == request.pathParams["id"]
                } ?: return@authed Reply.error(404, "Заявка не найдена")
                Reply.json(
                    mapOf(
                        "id" to appeal.id, "type" to appeal.type, "status" to status(appeal), "title" to appeal.title,
                        "header" to "Шаг ${appeal.stage} из ${appeal.stages}", "text" to appeal.text,
                        "buttons" to mapOf("primary" to mapOf("text" to "Понятно", "deepLink" to null, "typeButton" to "ok"), "secondary" to null),
                    )
                )
            }
        }
        server.route("POST", "/user/appeal/hide") { request ->
            request.authed { user ->
                val id = request.json().asJsonObject.get("id")?.takeIf { !it.isJsonNull }?.asInt
                val appeal = home.appeals.firstOrNull { it.userId == user.id && it.id == id }
                    ?: return@authed Reply.error(404, "Заявка не найдена")
                appeal.hidden = true
                Reply.json(mapOf("result" to "ok"))
            }
        }
    }

    /**
     * A rating of the incident of an appeal on Home's card (JSON STATE, COMMENTS, COMMENT_PATTERN_ID),
     * reached through the shared /user/incident/{incidentId}/vote route (ServiceQualityRoutes, then
     * ZhkhRoutes) when the incident is neither a service-quality nor a housing one.
     */
    fun vote(state: BackendState, user: UserRecord, incident: Long?, request: Request): Reply {
        val home = state.home
        if (home.appeals.none { it.userId == user.id && it.incidentId.toLong() == incident }) return Reply.error(404, "Заявка не найдена")
        val body = request.json().asJsonObject
        val stars = body.get("STATE")?.asInt ?: throw BadRequest("STATE is missing")
        if (stars !in 1..5) throw BadRequest("STATE must be 1..5")
        val pattern = body.get("COMMENT_PATTERN_ID")?.takeIf { !it.isJsonNull }?.asInt
        if (pattern != null && VOTE_PATTERNS.none { it["id"] == pattern }) throw BadRequest("Unknown COMMENT_PATTERN_ID")
        val comment = body.get("COMMENTS")?.takeIf { !it.isJsonNull }?.asString
        home.votes += HomeVoteRecord(incident!!.toInt(), user.id, stars, comment, pattern)
        return Reply.json(emptyMap<String, Any>())
    }

    private fun status(appeal: HomeAppealRecord) = if (appeal.stage >= appeal.stages) "done" else "in_work"

    private fun appealJson(appeal: HomeAppealRecord) = mapOf(
        "id" to appeal.id, "type" to appeal.type, "status" to status(appeal), "title" to appeal.title, "text" to appeal.text,
        "icon" to null, "deepLink" to "isapp://lk?screen=AppealBottomSheet&type=${appeal.type}&id=${appeal.id}",
        "stage" to mapOf("current" to appeal.stage, "all" to appeal.stages), "incidentId" to appeal.incidentId,
        "votes" to VOTE_PATTERNS,
    )

    private fun afterAuth(id: String, type: String, data: Any) = mapOf(
        "id" to id, "actionType" to type, "actions" to emptyList<Any>(), "data" to data,
        "title" to "", "description" to "", "viewType" to "bottom_sheet",
    )
}
