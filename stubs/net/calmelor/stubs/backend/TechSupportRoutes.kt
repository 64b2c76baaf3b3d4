package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** An appeal to tech support: the topic ids, the text and the names of the files attached later. */
class TicketRecord(
    val id: Int,
    val userId: Long,
    val featureId: Int,
    val resolvedId: Int,
    val adminQuestionId: Int,
    val comment: String,
) {
    val fileNames: MutableList<String> = CopyOnWriteArrayList()
}

/** Tech support's state in the stand-in: tickets, callback requests, its phone and speed test page. */
class TechSupportState {
    val tickets: MutableList<TicketRecord> = CopyOnWriteArrayList()
    /** Users with a callback request still open: a second request is refused with 422. */
    val callbacks: MutableMap<Long, String> = Collections.synchronizedMap(LinkedHashMap())
    /** Ten digits: the app dials it with the "8" prefix. */
    var phone: String? = "8005550000"
    var speedTestLink: String? = "calmelor://network-speed-test"
}

private val techSupportStates: MutableMap<BackendState, TechSupportState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.techSupport: TechSupportState
    get() = synchronized(techSupportStates) { techSupportStates.getOrPut(this) { TechSupportState() } }

/**
 * Tech support (net.calmelor.feature.tech_support_impl TechSupportApiService): callback requests,
 * appeals (tickets) in both answer versions, files attached to a ticket (multipart, `ticketId` and
 * `files[]` parts), the customer service phone and the speed test link. An appeal with the same
 * topic as an open one of the same user is refused (422) with a title telling it already exists.
 * 401 without a known Bearer token.
 */
object TechSupportRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val support = server.state.techSupport
        server.route("POST", "/servicedesk/callback") { request ->
            request.authed { user ->
                val type = request.json().asJsonObject.get("type")?.asString ?: throw BadRequest("type is missing")
                if (support.callbacks.containsKey(user.id)) return@authed Reply.error(422, "Заявка уже есть")
                support.callbacks[user.id] = type
                Reply.empty()
            }
        }
        server.route("POST", "/servicedesk/ticket/make-application") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                fun int(name: String) = body.get(name)?.asInt ?: throw BadRequest("$name is missing")
                val comment = body.get("comment")?.asString?.takeIf { it.isNotBlank() } ?: throw BadRequest("comment is empty")
                val featureId = int("feature_int_id")
                val open = support.tickets.firstOrNull { it.userId == user.id && it.featureId == featureId }
                if (open != null) {
                    return@authed Reply.json(
                        mapOf("title" to "Обращение уже есть: №${open.id}", "message" to "Мы уже работаем над ним"), 422
                    )
                }
                val ticket = TicketRecord(
                    support.tickets.size + 1, user.id, featureId, int("resolved_int_id"), int("admin_question_int_id"), comment
                )
                support.tickets += ticket
                val v2 = request.header("Accept")?.contains("version=v2") == true
                Reply.json(
                    mapOf(
                        "ticketId" to ticket.id,
                        "title" to "Обращение №${ticket.id} принято",
                        "message" to "Ответим в ближайшее время",
                        "code" to if (v2) "ticket" else null,
                        "link" to null,
                    )
                )
            }
        }
        server.route("POST", "/files/upload/ticket-object") { request ->
            request.authed { user ->
                val parts = multipart(request)
                val ticketId = parts.firstOrNull { it.first == "ticketId" }?.second?.trim()?.toIntOrNull()
                    ?: throw BadRequest("ticketId is missing")
                val ticket = support.tickets.firstOrNull { it.id == ticketId && it.userId == user.id }
                    ?: return@authed Reply.error(404, "Обращение не найдено")
                val names = parts.filter { it.first == "files[]" }.mapNotNull { it.third }
                ticket.fileNames += names
                Reply.json(mapOf("fileNames" to names))
            }
        }
        server.route("GET", "/smartYard/dmfkey/ao") { request ->
            request.authed { user ->
                Reply.json(mapOf("address" to user.address?.let { "${it.cityName}, ${it.street}, ${it.house}" }.orEmpty(), "phone" to support.phone))
            }
        }
        server.route("GET", "/mobile/speed-test-link") { request ->
            request.authed {
                val link = support.speedTestLink ?: return@authed Reply.error(404, "Нет страницы проверки")
                Reply.json(mapOf("deepLink" to link, "typeButton" to "webview"))
            }
        }
    }

    /** The parts of a multipart/form-data body as (name, text, file name). */
    private fun multipart(request: Request): List<Triple<String, String, String?>> {
        val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: throw BadRequest("Not a multipart body")
        return request.body.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val disposition = head.lineSequence().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }
                ?: return@mapNotNull null
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            Triple(name, part.substringAfter("\r\n\r\n").removeSuffix("\r\n"), fileName)
        }
    }
}
