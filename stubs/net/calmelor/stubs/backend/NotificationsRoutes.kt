/*
 * Keeps one NotificationsData per BackendState, created on first use and held in a weak map, and
 * serves its inbox, phones, channel settings, passwords and e-mail links on the routes registered
 * with BackendStandIn. Every route runs inside request.authed and reads or changes only records of
 * that user. Notifications, phones and e-mails draw their ids from one shared counter, so the
 * first id is 501 and no two records of these kinds share an id. Marking a notification read
 * stamps the fixed NOW text, not the clock. The send-confirm route stores codeFor(phone id), and
 * confirm accepts only that stored code, once; for example, phone id 501 gives 10000 + (501 ×
 * 7919) % 90000 = 10000 + 7419 = 17419.
 */
package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** One notification in a user's inbox; reviewDate is set once it is read. */
class NotificationRecord(
    val id: Int,
    val userId: Long,
    val insDate: String,
    val subject: String,
    val message: String,
    var reviewDate: String? = null,
    val payload: String? = null,
    val address: String? = null,
)

/** A phone of a user; code is the one last sent to it for confirmation. */
class PhoneRecord(val id: Int, val userId: Long, val phone: String, var confirmed: Boolean, var code: Int? = null)

/** What the notification endpoints keep beside BackendState. */
class NotificationsData {
    private val ids = AtomicInteger(500)
    val notifications: MutableList<NotificationRecord> = CopyOnWriteArrayList()
    val phones: MutableList<PhoneRecord> = CopyOnWriteArrayList()

    /** Per user: channel ("email", "push", "sms") → topic → on. Unset channels read as all on. */
    val channels: MutableMap<Long, MutableMap<String, MutableMap<String, Boolean>>> = Collections.synchronizedMap(HashMap())

    /** Per user: the password of the login (the account number) that check-correctness accepts. */
    val passwords: MutableMap<Long, String> = Collections.synchronizedMap(HashMap())

    /** The confirmation links sent by e-mail, by e-mail id. */
    val emailLinks: MutableMap<Int, String> = Collections.synchronizedMap(HashMap())

    fun nextId(): Int = ids.incrementAndGet()

    fun addNotification(user: UserRecord, insDate: String, subject: String, message: String, read: Boolean = false) =
        NotificationRecord(nextId(), user.id, insDate, subject, message, if (read) insDate else null).also { notifications += it }
}

private val notificationStates: MutableMap<BackendState, NotificationsData> = Collections.synchronizedMap(WeakHashMap())

val BackendState.notifications: NotificationsData
    get() = notificationStates.getOrPut(this) { NotificationsData() }

/**
 * The notification inbox and contact settings (net.calmelor.feature.notifications_impl
 * NotificationsService, NotificationsServiceWithApiResult): the paged inbox (newest first, pages from
 * 1), one notification, reading and deleting one or all, the unread count and the badges; the
 * notification channels; adding and confirming phones and e-mails (a phone's code is sent on
 * send-confirm and computed from its id); and the login/password check. 401 without a known token.
 */
object NotificationsRoutes : BackendRoutes {

    private val TOPICS = listOf("agreement", "news", "payment", "share", "zhkh")
    private val CHANNEL_NAMES = mapOf("email" to "Эл. почта", "push" to "Push-уведомления", "sms" to "SMS")

    override fun register(server: BackendStandIn) {
        val data = server.state.notifications
        fun inbox(user: UserRecord) = data.notifications.filter { it.userId == user.id }.sortedByDescending { it.insDate }
        fun unread(user: UserRecord) = inbox(user).count { it.reviewDate == null }

        server.route("GET", "/mobile/pushmessages/unreadcount") { request -> request.authed { Reply.json(unread(it)) } }
        server.route("GET", "/mobile/pushmessages/badges") { request ->
            request.authed { user ->
                Reply.json(mapOf("totalCnt" to unread(user), "chatCnt" to 0, "appealsCnt" to 0, "servicesCnt" to 0,
                    "unratedIncidents" to mapOf("COUNT" to "0", "MAXID" to null)))
            }
        }
        server.route("GET", "/mobile/pushmessages") { request ->
            request.authed { user ->
                val page = request.query["page"]?.toIntOrNull()?.takeIf { it >= 1 } ?: throw BadRequest("page is required")
                val size = request.query["pageSize"]?.toIntOrNull()?.takeIf { it >= 1 } ?: throw BadRequest("pageSize is required")
                Reply.json(inbox(user).drop((page - 1) * size).take(size).map { toJson(it) })
            }
        }
        server.route("PUT", "/mobile/pushmessages/read") { request ->
            request.authed { user -> inbox(user).filter { it.reviewDate == null }.forEach { it.reviewDate = NOW }; Reply.empty() }
        }
        server.route("DELETE", "/mobile/pushmessages") { request ->
            request.authed { user -> data.notifications.removeAll(inbox(user)); Reply.empty() }
        }
        server.route("GET", "/mobile/pushmessages/{id}") { request ->
            request.authed { user -> find(data, user, request)?.let { Reply.json(toJson(it)) } ?: Reply.error(404, "Уведомление не найдено") }
        }
        server.route("PUT", "/mobile/pushmessages/{id}/read") { request ->
            request.authed { user ->
                val notification = find(data, user, request) ?: return@authed Reply.error(404, "Уведомление не найдено")
                if (notification.reviewDate == null) notification.reviewDate = NOW
                Reply.empty()
            }
        }
        server.route("DELETE", "/mobile/pushmessages/{id}") { request ->
            request.authed { user ->
                val notification = find(data, user, request) ?: return@authed Reply.error(404, "Уведомление не найдено")
                data.notifications.remove(notification)
                Reply.empty()
            }
        }

        server.route("GET", "/user/notification") { request ->
            request.authed { user ->
                val channels = data.channels[user.id].orEmpty()
                Reply.json(CHANNEL_NAMES.mapValues { (channel, name) ->
                    mapOf("name" to name, "short_name" to channel, "description" to null,
                        "notifications" to TOPICS.associateWith { channels[channel]?.get(it) ?: true })
                })
            }
        }
        server.route("POST", "/user/notification") { request ->
            request.authed { user ->
                val body = request.json().takeIf { it.isJsonObject }?.asJsonObject ?: throw BadRequest("Body must be an object")
                val channels = data.channels.getOrPut(user.id) { mutableMapOf() }
                body.entrySet().forEach { (channel, topics) ->
                    if (channel !in CHANNEL_NAMES || !topics.isJsonObject) throw BadRequest("Unknown channel $channel")
                    topics.asJsonObject.entrySet().forEach { (topic, on) ->
                        if (topic !in TOPICS) throw BadRequest("Unknown topic $topic")
                        channels.getOrPut(channel) { mutableMapOf() }[topic] = on.asBoolean
                    }
                }
                Reply.empty()
            }
        }

        server.route("GET", "/user/phones") { request ->
            request.authed { user -> Reply.json(data.phones.filter { it.userId == user.id }.map { toJson(it) }) }
        }
        server.route("PUT", "/user/phones") { request ->
            request.authed { user ->
                val phone = request.json().asJsonObject.get("PHONE")?.asString?.filter { it.isDigit() }
                if (phone.isNullOrEmpty() || phone.length < 10) return@authed Reply.error(422, "Неверный номер телефона")
                val record = data.phones.firstOrNull { it.userId == user.id && it.phone == phone }
                    ?: PhoneRecord(data.nextId(), user.id, phone, confirmed = false).also { data.phones += it }
                Reply.json(toJson(record))
            }
        }
        server.route("POST", "/user/phones/{id}/send-confirm") { request ->
            request.authed { user ->
                val phone = findPhone(data, user, request) ?: return@authed Reply.error(404, "Телефон не найден")
                phone.code = codeFor(phone.id)
                Reply.empty()
            }
        }
        server.route("POST", "/user/phones/{id}/confirm") { request ->
            request.authed { user ->
                val phone = findPhone(data, user, request) ?: return@authed Reply.error(404, "Телефон не найден")
                val code = request.json().asJsonObject.get("verifyCode")?.asInt
                if (phone.code == null || code != phone.code) return@authed Reply.error(422, "Неверный код")
                phone.confirmed = true
                phone.code = null
                Reply.empty()
            }
        }

        server.route("PUT", "/user/emails") { request ->
            request.authed { user ->
                val email = request.json().asJsonObject.get("EMAIL")?.asString?.trim()
                if (email.isNullOrEmpty() || '@' !in email) return@authed Reply.error(422, "Неверный адрес почты")
                val record = user.emails.firstOrNull { it.email == email }
                    ?: EmailRecord(data.nextId(), email, confirmed = false).also { user.emails += it }
                Reply.json(mapOf("ID" to record.id, "EMAIL" to record.email, "CONFIRMED" to if (record.confirmed) 1 else 0))
            }
        }
        server.route("POST", "/user/emails/{id}/send-confirm") { request ->
            request.authed { user ->
                val id = request.pathParams["id"]?.toIntOrNull()
                val email = user.emails.firstOrNull { it.id == id } ?: return@authed Reply.error(404, "Почта не найдена")
                data.emailLinks[email.id] = request.json().asJsonObject.get("baseUrl")?.asString ?: throw BadRequest("baseUrl is required")
                Reply.empty()
            }
        }

        server.route("POST", "/user/user/check-correctness-login-password") { request ->
            request.authed { user ->
                val form = request.form()
                val password = data.passwords[user.id]
                Reply.json(mapOf("result" to (password != null && form["username"] == user.accountNum && form["password"] == password)))
            }
        }
    }

    /** The code sent to a phone: five digits (the confirmation screen's field) computed from its id. */
    fun codeFor(phoneId: Int): Int = 10000 + (phoneId * 7919) % 90000

    private const val NOW = "2026-12-15 10:00:00"

    private fun find(data: NotificationsData, user: UserRecord, request: Request) =
        request.pathParams["id"]?.toIntOrNull()?.let { id -> data.notifications.firstOrNull { it.id == id && it.userId == user.id } }

    private fun findPhone(data: NotificationsData, user: UserRecord, request: Request) =
        request.pathParams["id"]?.toIntOrNull()?.let { id -> data.phones.firstOrNull { it.id == id && it.userId == user.id } }

    private fun toJson(phone: PhoneRecord) = mapOf("ID" to phone.id, "PHONE" to phone.phone, "CONFIRMED" to if (phone.confirmed) 1 else 0)

    private fun toJson(n: NotificationRecord) = mapOf(
        "id" to n.id, "ins_date" to n.insDate, "life_date" to n.insDate, "subject" to n.subject,
        "push_message" to n.message, "full_message" to n.message, "status" to 1, "user_id" to n.userId,
        "review_date" to n.reviewDate, "tag" to null, "payload" to n.payload, "short_address" to n.address, "address" to n.address,
    )
}
