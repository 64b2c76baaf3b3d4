package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** One door opening the stand-in backend let through: which relay, asked from where, by whom. */
class DoorOpening(val relayId: String, val from: String, val userId: Long)

/** Access to a relay that its owner shared by phone; code activates it, invitee is set once activated. */
class InviteRecord(val code: String, val relayId: String, val ownerId: Long, val phone: String, val description: String) {
    @Volatile var invitee: Long? = null
}

/** What the stand-in backend keeps for the yard screens' own calls (yard_impl), beside YardDataState. */
class YardState {
    val openings = CopyOnWriteArrayList<DoorOpening>()
    val invites = CopyOnWriteArrayList<InviteRecord>()

    /** The code the user was called with to prove access (POST auth/call), by user id. */
    val callCodes = ConcurrentHashMap<Long, String>()

    /** Uids of the intercom keys (NFC) that open doors of a building, by building id. */
    val nfcKeys = ConcurrentHashMap<Int, MutableSet<String>>()

    /** Users whose access to the yard was proven (by call code or NFC key). */
    val provenAccess: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** Users the VPN detection sees behind a VPN. */
    val vpnUsers: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    private val codes = AtomicInteger(100_000)
    fun nextCode(): String = codes.incrementAndGet().toString()
}

private val yardStates: MutableMap<BackendState, YardState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.yard: YardState
    get() = yardStates.getOrPut(this) { YardState() }

/**
 * Endpoints the yard screens call: opening a door (a relay of the yard data service), sharing a
 * door by phone (grant, list, revoke, activate by code), proving access to the yard by a call code
 * or an NFC key, and the VPN check. A door opens for a user of the relay's building or one it is
 * shared with (403 otherwise, 404 for an unknown relay), and each opening is logged with where it
 * was asked from. An NFC key that opens no door of the user's building is refused with 403. 503 while the yard data service is unavailable.
 */
object YardRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val data = server.state.yardData
        val yard = server.state.yard
        server.route("POST", "/domofon/relays/{id}/open") { request ->
            if (data.unavailable) return@route Reply.error(503, "Сервис временно недоступен")
            request.authed { user ->
                val relay = data.relays.firstOrNull { it.id == request.pathParams.getValue("id") }
                    ?: return@authed Reply.error(404, "Домофон не найден")
                if (relay.buildingId != user.address?.buildingId && user.id !in relay.sharedWith) {
                    return@authed Reply.error(403, "Нет доступа к домофону")
                }
                yard.openings += DoorOpening(relay.id, request.query["from"].orEmpty(), user.id)
                Reply.json(mapOf("statusCode" to "0", "message" to "Дверь открыта"))
            }
        }

        fun route(method: String, path: String, handler: (Request) -> Reply) = server.route(method, path) { request ->
            if (data.unavailable) Reply.error(503, "Сервис временно недоступен") else handler(request)
        }
        fun ownRelay(user: UserRecord, relayId: String): RelayRecord? =
            data.relays.firstOrNull { it.id == relayId && it.buildingId == user.address?.buildingId }
        route("POST", "/domofon/relays/invite") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val relay = ownRelay(user, body.get("relayId")?.asString.orEmpty())
                    ?: return@authed Reply.error(403, "Нет доступа к домофону")
                if (!relay.canShare) return@authed Reply.error(422, "Этим домофоном нельзя поделиться")
                val phones = body.getAsJsonArray("phones")?.map { it.asString }.orEmpty()
                if (phones.isEmpty()) throw BadRequest("phones must not be empty")
                val description = body.get("description")?.asString.orEmpty()
                val code = yard.nextCode()
                phones.forEach { yard.invites += InviteRecord(code, relay.id, user.id, it, description) }
                Reply.json(code)
            }
        }
        route("GET", "/domofon/relays/info/{relayId}") { request ->
            request.authed { user ->
                val relayId = request.pathParams.getValue("relayId")
                ownRelay(user, relayId) ?: return@authed Reply.error(403, "Нет доступа к домофону")
                Reply.json(
                    yard.invites.filter { it.relayId == relayId && it.ownerId == user.id }.map {
                        mapOf(
                            "PHONE" to it.phone,
                            "DESCR" to it.description,
                            "USER_ID" to (it.invitee ?: 0L),
                            "CODE" to it.code.toInt(),
                            "RESULT" to if (it.invitee != null) 1 else 0,
                        )
                    }
                )
            }
        }
        route("DELETE", "/domofon/relays/revoke") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val relayId = body.get("relayId")?.asString.orEmpty()
                val phones = body.getAsJsonArray("phones")?.map { it.asString }.orEmpty().toSet()
                val relay = ownRelay(user, relayId) ?: return@authed Reply.error(403, "Нет доступа к домофону")
                val revoked = yard.invites.filter { it.relayId == relayId && it.ownerId == user.id && it.phone in phones }
                if (revoked.isEmpty()) return@authed Reply.error(404, "Доступ не найден")
                yard.invites.removeAll(revoked.toSet())
                revoked.mapNotNull { it.invitee }.forEach { relay.sharedWith.remove(it) }
                Reply.json(mapOf("STATUS" to true, "MESSAGE" to "Доступ отозван"))
            }
        }
        route("POST", "/domofon/invite/activate") { request ->
            request.authed { user ->
                val code = request.form()["code"].orEmpty()
                val invite = yard.invites.firstOrNull { it.code == code && it.invitee == null }
                    ?: return@authed Reply.error(404, "Код приглашения не найден")
                invite.invitee = user.id
                data.relays.first { it.id == invite.relayId }.sharedWith += user.id
                Reply.json(mapOf("result" to true))
            }
        }
        route("POST", "/mobile/smartyard/auth/call") { request ->
            request.authed { user ->
                yard.callCodes[user.id] = yard.nextCode().takeLast(4)
                Reply.json(true)
            }
        }
        route("POST", "/mobile/smartyard/auth/call/verification") { request ->
            request.authed { user ->
                val expected = yard.callCodes[user.id] ?: return@authed Reply.error(422, "Звонок не заказан")
                if (request.form()["code"] != expected) return@authed Reply.error(422, "Неверный код")
                yard.provenAccess += user.id
                Reply.json(true)
            }
        }
        route("POST", "/mobile/smartyard/auth/nfc") { request ->
            request.authed { user ->
                val uid = request.form()["keyUid"].orEmpty()
                if (yard.nfcKeys[user.address?.buildingId]?.contains(uid) != true) {
                    return@authed Reply.error(403, "Ключ не открывает домофоны вашего дома")
                }
                yard.provenAccess += user.id
                Reply.json(true)
            }
        }
        route("GET", "/mobile/detection-vpn/is-vpn-used") { request ->
            request.authed { user ->
                val used = user.id in yard.vpnUsers
                Reply.json(mapOf("result" to used, "message" to if (used) "Отключите VPN, чтобы открыть дверь" else null))
            }
        }
    }
}
