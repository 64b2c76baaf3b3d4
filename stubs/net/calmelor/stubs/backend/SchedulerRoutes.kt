/*
 * Keeps intercom call schedule rules in one list per BackendState and serves them over the
 * scheduler routes: listing filters by entrance uid and flat, creating and editing check times
 * against HH:mm and days against 1 to 7 (deduplicated and sorted, so [3,1,3] becomes [1,3]), a
 * status change flips active, and rule ids come from one counter shared by all states, starting at
 * 501.
 */
package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** One intercom call schedule rule of a flat behind an entrance (handset) uid. */
class ScheduleRuleRecord(
    val id: Int,
    val uid: String,
    val flatNum: String,
    var start: String,
    var end: String,
    var days: List<Int>,
    var active: Boolean = true,
)

private val scheduleStates: MutableMap<BackendState, MutableList<ScheduleRuleRecord>> = Collections.synchronizedMap(WeakHashMap())
private val scheduleIds = AtomicInteger(500)

/** The intercom call schedule rules kept by the stand-in. */
val BackendState.scheduleRules: MutableList<ScheduleRuleRecord>
    get() = scheduleStates.getOrPut(this) { CopyOnWriteArrayList() }

/**
 * The intercom call schedules service (net.calmelor.component.scheduler_impl IntercomSchedulerService,
 * under "scheduler-crm/" as Endpoints.schedulerCrmUrl puts it): the rules of a flat, add, edit,
 * switch on/off and delete a rule. Times are "HH:mm", days 1 (Monday) to 7; flat "0" is no flat
 * and is refused with 400, an unknown rule id with 404.
 */
object SchedulerRoutes : BackendRoutes {

    private const val BASE = "/scheduler-crm/schedule"
    private val TIME = Regex("([01]\\d|2[0-3]):[0-5]\\d")

    override fun register(server: BackendStandIn) {
        val rules = server.state.scheduleRules
        server.route("GET", "$BASE/v2/entrance/{uid}/schedule-rules") { request ->
            val flat = checkFlat(request.requireQuery("flatNum")) ?: return@route Reply.error(400, "Квартира не найдена")
            val uid = request.pathParams.getValue("uid")
            Reply.json(rules.filter { it.uid == uid && it.flatNum == flat }.map(::toJson))
        }
        server.route("POST", "$BASE/v2/entrance/{uid}") { request ->
            val body = request.json().asJsonObject
            val flat = checkFlat(body.get("flatNum")?.asString) ?: return@route Reply.error(400, "Квартира не найдена")
            val rule = ScheduleRuleRecord(
                scheduleIds.incrementAndGet(), request.pathParams.getValue("uid"), flat,
                time(body.get("start")?.asString), time(body.get("end")?.asString), days(body),
            )
            rules += rule
            Reply.json(toJson(rule))
        }
        server.route("PUT", "$BASE/v2/rule/{id}") { request ->
            val rule = find(rules, request) ?: return@route Reply.error(404, "Расписание не найдено")
            val body = request.json().asJsonObject
            rule.start = time(body.get("start")?.asString)
            rule.end = time(body.get("end")?.asString)
            rule.days = days(body)
            Reply.empty()
        }
        server.route("PUT", "$BASE/rule/{id}/change-status") { request ->
            val rule = find(rules, request) ?: return@route Reply.error(404, "Расписание не найдено")
            rule.active = !rule.active
            Reply.empty()
        }
        server.route("DELETE", "$BASE/rule/{id}") { request ->
            val rule = find(rules, request) ?: return@route Reply.error(404, "Расписание не найдено")
            rules.remove(rule)
            Reply.empty()
        }
    }

    private fun checkFlat(flat: String?): String? = flat?.takeIf { it.isNotBlank() && it != "0" }

    private fun find(rules: List<ScheduleRuleRecord>, request: Request): ScheduleRuleRecord? =
        request.pathParams.getValue("id").toIntOrNull()?.let { id -> rules.firstOrNull { it.id == id } }

    private fun time(value: String?): String =
        value?.takeIf { TIME.matches(it) } ?: throw BadRequest("Time must be HH:mm")

    private fun days(body: com.google.gson.JsonObject): List<Int> {
        val days = body.getAsJsonArray("days")?.map { it.asInt }.orEmpty()
        if (days.isEmpty() || days.any { it !in 1..7 }) throw BadRequest("Days must be 1 to 7")
        return days.distinct().sorted()
    }

    private fun toJson(rule: ScheduleRuleRecord) = mapOf(
        "id" to rule.id, "startTime" to rule.start, "endTime" to rule.end, "days" to rule.days,
        "activeStatus" to if (rule.active) 1 else 0,
    )
}
