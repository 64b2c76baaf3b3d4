package net.calmelor.stubs.backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the stand-in backend keeps for parental control (parental_control_impl's
 * ParentalControlApiService) and for the user schedules of the scheduler (SchedulerService): per
 * user, the end of the filter timer and the schedules of each service. One per BackendState.
 */
class ParentalControlStandInState {
    /** Backend user id to the moment the filter timer ends. */
    val timerEnds = ConcurrentHashMap<Long, LocalDateTime>()

    /** Backend user id to that user's schedules (of every service). */
    val schedules = ConcurrentHashMap<Long, MutableList<UserScheduleRecord>>()
    val ids = AtomicInteger(300)
}

/** days: "1,3,5", Monday = 1; times "HH:mm". */
class UserScheduleRecord(
    val id: Int, val service: String, var name: String, var timeOn: String, var timeOff: String, var days: String,
    var active: Boolean, val uniqueDeviceId: String?,
)

private val parentalStates: MutableMap<BackendState, ParentalControlStandInState> =
    Collections.synchronizedMap(WeakHashMap())

val BackendState.parental: ParentalControlStandInState
    get() = parentalStates.getOrPut(this) { ParentalControlStandInState() }

/**
 * Endpoints of parental control: who may use it (owner and representative roles have it all), the
 * filter on and off, the filter timer (a number of minutes from now; a timer that has run out is
 * gone), and the user schedules by service with the next switch-off time worked out from the days
 * and times of each active schedule.
 */
object ParentalControlRoutes : BackendRoutes {

    private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun register(server: BackendStandIn) {
        val state = server.state.parental
        server.route("GET", "/parental-control/has-access") { request ->
            request.authed { user ->
                val all = user.roleId == 1 || user.roleId == 2
                Reply.json(mapOf("all" to all, "GET" to if (all) listOf("state", "timer", "schedules") else listOf("state")))
            }
        }
        server.route("POST", "/parental-control/on") { request ->
            request.authed { user -> switch(user, true, state) }
        }
        server.route("POST", "/parental-control/off") { request ->
            request.authed { user ->
                state.timerEnds.remove(user.id)
                switch(user, false, state)
            }
        }
        server.route("GET", "/parental-control/timer") { request ->
            request.authed { user -> Reply.json(mapOf("dateEnd" to timerEnd(user, state)?.format(DATE))) }
        }
        server.route("POST", "/parental-control/timer") { request ->
            request.authed { user ->
                val minutes = request.form()["minute"]?.toIntOrNull()?.takeIf { it > 0 }
                    ?: throw BadRequest("minute must be a positive number")
                user.parentalControl.disabledReason?.let { return@authed Reply.error(403, it) }
                val end = LocalDateTime.now().plusMinutes(minutes.toLong()).withNano(0)
                state.timerEnds[user.id] = end
                Reply.json(mapOf("dateEnd" to end.format(DATE)))
            }
        }
        server.route("GET", "/user/schedules") { request ->
            request.authed { user ->
                val service = request.requireQuery("service")
                val device = request.query["uniqueDeviceId"]?.takeIf { it.isNotEmpty() }
                Reply.json(schedules(user, state).filter { it.service == service && (device == null || it.uniqueDeviceId == device) }.map(::json))
            }
        }
        server.route("POST", "/user/schedules") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                fun field(name: String) = body.get(name)?.takeUnless { it.isJsonNull }?.asString
                val schedule = UserScheduleRecord(
                    state.ids.incrementAndGet(), field("service") ?: throw BadRequest("service is missing"), field("name").orEmpty(),
                    time(field("timeOn")), time(field("timeOff")), days(field("days")), body.get("isActive")?.asBoolean ?: false,
                    field("uniqueDeviceId"),
                )
                schedules(user, state) += schedule
                Reply.json(json(schedule))
            }
        }
        server.route("PUT", "/user/schedules/{id}") { request ->
            request.authed { user ->
                val schedule = schedules(user, state).find { it.id.toString() == request.pathParams["id"] }
                    ?: return@authed Reply.error(404, "Расписание не найдено")
                if (request.header("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
                    schedule.active = request.form()["isActive"] == "1"
                } else {
                    val body = request.json().asJsonObject
                    body.get("timeOn")?.let { schedule.timeOn = time(it.asString) }
                    body.get("timeOff")?.let { schedule.timeOff = time(it.asString) }
                    body.get("days")?.let { schedule.days = days(it.asString) }
                    body.get("name")?.let { schedule.name = it.asString }
                    body.get("isActive")?.let { schedule.active = it.asBoolean }
                }
                Reply.json(emptyMap<String, Any>())
            }
        }
        server.route("DELETE", "/user/schedules/{id}") { request ->
            request.authed { user ->
                val removed = schedules(user, state).removeIf { it.id.toString() == request.pathParams["id"] }
                if (removed) Reply.json(emptyMap<String, Any>()) else Reply.error(404, "Расписание не найдено")
            }
        }
    }

    private fun switch(user: UserRecord, on: Boolean, state: ParentalControlStandInState): Reply {
        val control = user.parentalControl
        if (control.disabledReason != null) return Reply.error(403, control.disabledReason!!)
        control.enabled = on
        if (!on) state.timerEnds.remove(user.id)
        return Reply.json(mapOf("state" to control.enabled, "disabled" to false, "disabledReason" to null, "pin" to control.pin))
    }

    /** The timer's end, or null when there is none or it has run out (the filter then went off). */
    private fun timerEnd(user: UserRecord, state: ParentalControlStandInState): LocalDateTime? {
        val end = state.timerEnds[user.id] ?: return null
        if (end.isAfter(LocalDateTime.now())) return end
        state.timerEnds.remove(user.id)
        user.parentalControl.enabled = false
        return null
    }

    private fun schedules(user: UserRecord, state: ParentalControlStandInState) =
        state.schedules.getOrPut(user.id) { CopyOnWriteArrayList() }

    private fun time(value: String?): String {
        val parts = value?.split(':')?.mapNotNull { it.trim().toIntOrNull() }
        if (parts == null || parts.size < 2 || parts[0] !in 0..23 || parts[1] !in 0..59) throw BadRequest("Bad time: $value")
        return "%02d:%02d".format(parts[0], parts[1])
    }

    private fun days(value: String?): String {
        val days = value.orEmpty().trim('[', ']').split(',').mapNotNull { it.trim().toIntOrNull() }
        if (days.isEmpty() || days.any { it !in 1..7 }) throw BadRequest("Bad days: $value")
        return days.distinct().sorted().joinToString(",")
    }

    /** The next moment after now at the given time on one of the days, or null for an inactive schedule. */
    private fun next(schedule: UserScheduleRecord, time: String): String? {
        if (!schedule.active) return null
        val (h, m) = time.split(':').map { it.toInt() }
        val now = LocalDateTime.now()
        val days = schedule.days.split(',').map { it.toInt() }
        return (0..7).map { now.toLocalDate().plusDays(it.toLong()).atTime(h, m) }
            .first { it.isAfter(now) && it.dayOfWeek.value in days }.format(DATE)
    }

    private fun json(schedule: UserScheduleRecord) = mapOf(
        "id" to schedule.id, "name" to schedule.name, "timeOn" to schedule.timeOn, "timeOff" to schedule.timeOff,
        "days" to schedule.days, "isActive" to schedule.active, "isPinRequired" to false, "service" to schedule.service,
        "uniqueDeviceId" to schedule.uniqueDeviceId,
        "nextExecDateOn" to next(schedule, schedule.timeOn), "nextExecDateOff" to next(schedule, schedule.timeOff),
    )
}
