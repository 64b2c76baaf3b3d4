package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** An intercom key (RFID) of a user; uid is the decimal key number. Price in roubles. */
class IntercomKeyRecord(
    val userId: Long,
    val uid: String,
    var name: String? = null,
    var isPayed: Boolean = false,
    var notify: Boolean? = false,
)

/** One event of the intercom history: createDate as "yyyy-MM-dd'T'HH:mm:ss'Z'" (UTC). */
class IntercomEventRecord(
    val userId: Long,
    val createDate: String,
    val type: String,
    val address: String,
    val mac: String? = null,
    val imageLink: String? = null,
    val rfid: String? = null,
)

/** A key sold at an address and not yet bound to a user; uid is the decimal key number. */
class SoldIntercomKeyRecord(val uid: String, val isFree: Boolean = false)

private class IntercomKeysState {
    val keys = CopyOnWriteArrayList<IntercomKeyRecord>()
    val sold = CopyOnWriteArrayList<SoldIntercomKeyRecord>()
    val events = CopyOnWriteArrayList<IntercomEventRecord>()
}

private val keysStates: MutableMap<BackendState, IntercomKeysState> = Collections.synchronizedMap(WeakHashMap())

private val BackendState.keysState: IntercomKeysState get() = keysStates.getOrPut(this) { IntercomKeysState() }

val BackendState.intercomKeys: MutableList<IntercomKeyRecord> get() = keysState.keys
val BackendState.intercomEvents: MutableList<IntercomEventRecord> get() = keysState.events
val BackendState.soldIntercomKeys: MutableList<SoldIntercomKeyRecord> get() = keysState.sold

/**
 * Intercom keys (net.calmelor.feature.keys_selling_impl KeysSellingApiService): the user's keys,
 * the bill for the unpaid ones and its payment link, the address they are sold for, rename, switch
 * notifications (also through the intercom CRM's "/api/billing/keys/notifications", KeysTdCrmApiService,
 * which knows keys by number), delete; binding a sold key to the user by its hex number (keys_activation_impl
 * PublicApiService.addSellingKeyNfc: "message" is "success" with confirmed "1", or a fail_* state
 * KeyError names). And the intercom history (history_call_impl HistoryCallApiService
 * "user/history"): the user's events between two UTC days, newest first, paged. 401 without a
 * known Bearer token.
 */
object IntercomKeysRoutes : BackendRoutes {

    /** Price of one key, roubles. */
    const val KEY_PRICE = 150

    override fun register(server: BackendStandIn) {
        val state = server.state
        fun keysOf(user: UserRecord) = state.intercomKeys.filter { it.userId == user.id }

        server.route("GET", "/smartYard/dmfkey/list") { request ->
            request.authed { user ->
                Reply.json(keysOf(user).map { mapOf("keyUid" to it.uid, "name" to it.name, "isPayed" to it.isPayed, "notify" to it.notify) })
            }
        }
        server.route("GET", "/smartYard/dmfkey/keysPrice") { request ->
            request.authed { user ->
                val unpaid = keysOf(user).count { !it.isPayed }
                Reply.json(mapOf("count" to unpaid, "sum" to unpaid * KEY_PRICE, "result" to true))
            }
        }
        server.route("PUT", "/smartYard/dmfkey/keysPayment") { request ->
            request.authed { user ->
                val unpaid = keysOf(user).count { !it.isPayed }
                Reply.json(mapOf("result" to (unpaid > 0), "url" to "${request.baseOf()}pay/keys?sum=${unpaid * KEY_PRICE}"))
            }
        }
        server.route("PUT", "/smartYard/dmfkey/change-notify") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val uids = body.getAsJsonArray("keys")?.map { it.asString }.orEmpty()
                val notify = body.get("notify")?.asBoolean ?: throw BadRequest("notify is missing")
                val own = keysOf(user).filter { it.uid in uids }
                own.forEach { it.notify = notify }
                Reply.json(mapOf("result" to (own.size == uids.size && own.isNotEmpty()), "message" to if (own.isEmpty()) "Ключ не найден" else ""))
            }
        }
        server.route("PUT", "/smartYard/dmfkey/{uid}") { request ->
            request.authed { user ->
                val key = keysOf(user).firstOrNull { it.uid == request.pathParams["uid"] }
                    ?: return@authed Reply.error(404, "Ключ не найден")
                val name = request.json().asJsonObject.get("name")?.asString.orEmpty().trim()
                if (name.isEmpty()) return@authed Reply.json(mapOf("result" to false, "message" to "Введите название"))
                key.name = name
                Reply.json(mapOf("result" to true, "message" to ""))
            }
        }
        // The CRM knows keys by their number (unique), with its own device sign-in: no user token here.
        server.route("GET", "/api/billing/keys/notifications") { request ->
            val uids = request.rawQuery.orEmpty().split('&').filter { it.startsWith("keys") }.map { BackendStandIn.decode(it.substringAfter('=')) }
            Reply.json(state.intercomKeys.filter { it.uid in uids }.map { mapOf("keyUid" to it.uid, "notify" to (it.notify == true)) })
        }
        server.route("PUT", "/api/billing/keys/notifications") { request ->
            val body = request.json().asJsonObject
            val key = state.intercomKeys.firstOrNull { it.uid == body.get("key")?.asString }
                ?: return@route Reply.json(mapOf("result" to false, "message" to "Ключ не найден"))
            key.notify = body.get("isActive")?.asBoolean ?: throw BadRequest("isActive is missing")
            Reply.json(mapOf("result" to true, "message" to ""))
        }
        server.route("POST", "/smartYard/dmfkey/{uid}") { request ->
            request.authed { user ->
                val hex = request.pathParams.getValue("uid")
                val uid = hex.toLongOrNull(16)?.toString() ?: throw BadRequest("The key number is not hex")
                val owned = state.intercomKeys.firstOrNull { it.uid == uid }
                val sold = state.soldIntercomKeys.firstOrNull { it.uid == uid }
                val status = when {
                    owned != null && owned.userId == user.id -> if (owned.isPayed) "fail_already_added_and_payed" else "fail_already_added"
                    owned != null -> "fail_already_activated"
                    sold == null -> "fail_not_in_database"
                    else -> {
                        state.soldIntercomKeys.remove(sold)
                        state.intercomKeys += IntercomKeyRecord(user.id, uid, isPayed = sold.isFree)
                        "success"
                    }
                }
                Reply.json(mapOf("message" to status, "confirmed" to if (status == "success") "1" else "0", "key" to uid))
            }
        }
        server.route("DELETE", "/smartYard/dmfkey/{uid}") { request ->
            request.authed { user ->
                val key = keysOf(user).firstOrNull { it.uid == request.pathParams["uid"] }
                    ?: return@authed Reply.error(404, "Ключ не найден")
                state.intercomKeys.remove(key)
                Reply.json(mapOf("result" to true))
            }
        }
        server.route("GET", "/user/history") { request ->
            request.authed { user ->
                val from = request.requireQuery("from")
                val to = request.requireQuery("to")
                val page = request.query["page"]?.toIntOrNull() ?: 1
                val perPage = request.query["perPage"]?.toIntOrNull() ?: 60
                // Days compare as text: "yyyy-MM-dd" sorts like the date it names; "to" is inclusive.
                val events = state.intercomEvents
                    .filter { it.userId == user.id && it.createDate.take(10) in from..to }
                    .sortedByDescending { it.createDate }
                val slice = events.drop((page - 1) * perPage).take(perPage)
                Reply.json(mapOf(
                    "data" to slice.map {
                        mapOf(
                            "create_date" to it.createDate,
                            "type" to it.type,
                            "image_link" to it.imageLink,
                            "params" to mapOf("mac" to it.mac, "address" to it.address, "imageLink" to it.imageLink, "rfid" to it.rfid, "name" to null),
                        )
                    },
                    "page" to page,
                    "perPage" to perPage,
                    "count" to events.size,
                ))
            }
        }
    }

    private fun Request.baseOf(): String = "http://${header("Host")}/"
}
