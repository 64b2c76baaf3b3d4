package net.calmelor.stubs.backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/** A vote given to an incident: the stars (STATE), the typed comment and the chosen pattern. */
class VoteRecord(val state: Int, val comment: String?, val patternId: Int?)

/** A closed incident of a user, waiting for a rating until vote is set. */
class IncidentRecord(
    val id: Long,
    val userId: Long,
    val regDate: String,
    val type: String,
    val typeId: Int,
    val executorUserId: Long? = null,
    val needTip: Boolean = false,
    var vote: VoteRecord? = null,
)

/** What the service-quality endpoints keep beside BackendState. */
class ServiceQualityData {
    private val ids = AtomicLong(9000)
    val incidents: MutableList<IncidentRecord> = CopyOnWriteArrayList()

    /** The after-connection questionnaires sent, as their JSON. */
    val questionnaires: MutableList<String> = CopyOnWriteArrayList()

    fun addIncident(user: UserRecord, regDate: String, type: String, typeId: Int = 1, needTip: Boolean = false) =
        IncidentRecord(ids.incrementAndGet(), user.id, regDate, type, typeId, needTip = needTip).also { incidents += it }
}

private val qualityStates: MutableMap<BackendState, ServiceQualityData> = Collections.synchronizedMap(WeakHashMap())

val BackendState.serviceQuality: ServiceQualityData
    get() = qualityStates.getOrPut(this) { ServiceQualityData() }

/**
 * Rating the work on incidents (net.calmelor.feature.service_quality_assessment_impl
 * ServiceQualityAssessmentApiService): the user's incidents still to rate, each with the suggested
 * comments of both sides (state 1 positive, -1 negative); a vote of 1 to 5 stars; the latest
 * incident wanting a tip; and the after-connection questionnaire. 401 without a known token.
 */
object ServiceQualityRoutes : BackendRoutes {

    private val LIST_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val SINGLE_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")

    /** The suggested comments every incident offers: id, side, text. */
    val PATTERNS = listOf(Triple(1, 1, "Быстро и вежливо"), Triple(2, 1, "Всё объяснили"), Triple(3, -1, "Долго ждал"), Triple(4, -1, "Не решили проблему"))

    override fun register(server: BackendStandIn) {
        val data = server.state.serviceQuality
        fun unrated(user: UserRecord) = data.incidents.filter { it.userId == user.id && it.vote == null }.sortedByDescending { it.regDate }

        server.route("GET", "/user/incident") { request -> request.authed { user -> Reply.json(unrated(user).map { toJson(it) }) } }
        server.route("GET", "/user/incident/need-tips") { request ->
            request.authed { user ->
                val incident = unrated(user).firstOrNull { it.needTip } ?: return@authed Reply.error(404, "Нет заявок")
                // The single incident gives its date day first, as its sheet reads it.
                val regDate = LocalDateTime.parse(incident.regDate, LIST_DATE).format(SINGLE_DATE)
                Reply.json(toJson(incident) + mapOf("ticket_id" to incident.id, "resolved" to 1, "executor_phone" to null, "reg_date" to regDate))
            }
        }
        server.route("POST", "/user/incident/{incidentId}/vote") { request ->
            request.authed { user ->
                val id = request.pathParams["incidentId"]?.toLongOrNull()
                val incident = data.incidents.firstOrNull { it.id == id && it.userId == user.id }
                    ?: return@authed ZhkhRoutes.vote(server.state, user, id, request)
                if (incident.vote != null) return@authed Reply.error(422, "Заявка уже оценена")
                val body = request.json().asJsonObject
                val state = body.get("STATE")?.takeIf { !it.isJsonNull }?.asInt ?: throw BadRequest("STATE is required")
                if (state !in 1..5) return@authed Reply.error(422, "Оценка от 1 до 5")
                val patternId = body.get("COMMENT_PATTERN_ID")?.takeIf { !it.isJsonNull }?.asInt
                if (patternId != null && PATTERNS.none { it.first == patternId }) return@authed Reply.error(422, "Нет такого комментария")
                incident.vote = VoteRecord(state, body.get("COMMENTS")?.takeIf { !it.isJsonNull }?.asString, patternId)
                Reply.empty()
            }
        }
        server.route("GET", "/tip/receiver/{incidentId}") { request ->
            request.authed { user ->
                val id = request.pathParams["incidentId"]?.toLongOrNull()
                val incident = data.incidents.firstOrNull { it.id == id && it.userId == user.id && it.needTip }
                    ?: return@authed Reply.json(mapOf("result" to false, "data" to null))
                Reply.json(mapOf("result" to true, "data" to mapOf("layoutId" to "tips-${incident.id}", "fullName" to "Мастер ${incident.executorUserId ?: 0}", "photoUrl" to null)))
            }
        }
        server.route("POST", "/user/after-connect") { request ->
            request.authed {
                val body = request.json().takeIf { it.isJsonObject } ?: throw BadRequest("Body must be an object")
                data.questionnaires += body.toString()
                Reply.json(mapOf("status" to "ok"))
            }
        }
    }

    private fun toJson(incident: IncidentRecord) = mapOf(
        "incident_id" to incident.id.toString(), "reg_date" to incident.regDate, "incident_type" to incident.type,
        "resolved" to "1", "vote_state" to incident.vote?.state?.toString(), "incident_type_id" to incident.typeId,
        "votes" to PATTERNS.map { (id, state, text) -> mapOf("id" to id, "state" to state, "vote_comment" to text) },
        "need_tip" to incident.needTip, "reg_department" to "Служба подключения", "executor_user_id" to incident.executorUserId,
    )
}
