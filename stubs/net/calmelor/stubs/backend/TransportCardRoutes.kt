package net.calmelor.stubs.backend

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A transport card or smart key bound to a user. Balance in kopecks. */
class TransportCardRecord(
    val userId: Long,
    val uid: String,
    var fio: String?,
    val isKey: Boolean,
    var balance: Long,
    var isActive: Boolean = true,
    var isTransferring: Boolean = false,
    var hidden: Boolean = false,
    var lastOpening: String? = null,
)

/** One operation of a card: kind is "activation", "pays" or "trip"; date as "dd.MM.yyyy HH:mm:ss". */
class CardOperationRecord(
    val uid: String,
    val kind: String,
    val date: String,
    val sum: Long,
    val balance: Long,
    val transport: String? = null,
    val route: String? = null,
)

/** A smart key handed to a user and not yet activated. */
class PendingKeyRecord(val userId: Long, val uid: String, val fio: String?)

private class TransportState {
    val cards = CopyOnWriteArrayList<TransportCardRecord>()
    val operations = CopyOnWriteArrayList<CardOperationRecord>()
    val pendingKeys = CopyOnWriteArrayList<PendingKeyRecord>()
}

private val transportStates: MutableMap<BackendState, TransportState> = Collections.synchronizedMap(WeakHashMap())

private val BackendState.transport: TransportState get() = transportStates.getOrPut(this) { TransportState() }

val BackendState.transportCards: MutableList<TransportCardRecord> get() = transport.cards
val BackendState.cardOperations: MutableList<CardOperationRecord> get() = transport.operations
val BackendState.pendingKeys: MutableList<PendingKeyRecord> get() = transport.pendingKeys

/**
 * Transport cards and smart keys (net.calmelor.feature.transport_card_impl SmartKeysApiService):
 * the user's cards and keys waiting for activation, binding a card by its number, NFC activation of
 * a waiting key, hide, block, unblock, moving the whole balance to another active card, the
 * operation history of a card in a date range, and whether a flat has a smart intercom (a relay of
 * the yard data stand-in in the flat's building). 401 without a known Bearer token.
 */
object TransportCardRoutes : BackendRoutes {

    private val DAY = SimpleDateFormat("dd.MM.yyyy", Locale.US)
    private val MOMENT = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US)

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("GET", "/transport-card/user-cards") { request ->
            request.authed { user ->
                val uid = request.query["uid"]
                Reply.json(state.transportCards.filter { it.userId == user.id && !it.hidden && (uid == null || it.uid == uid) }.map(::toJson))
            }
        }
        server.route("GET", "/transport-card/user-keys/not-activated") { request ->
            request.authed { user ->
                Reply.json(state.pendingKeys.filter { it.userId == user.id }.map { mapOf("KEY_UID" to it.uid, "PERSON_FIO" to it.fio) })
            }
        }
        server.route("POST", "/transport-card/bind-card") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val uid = body.get("uid")?.asString.orEmpty()
                when {
                    uid.length !in 10..19 || !uid.all(Char::isDigit) -> Reply(422, mapOf("message" to "Неверный номер карты", "field" to "uidInvalid"))
                    state.transportCards.any { it.uid == uid && !it.hidden } -> Reply.error(423, "Карта уже привязана")
                    else -> {
                        state.transportCards.removeAll { it.uid == uid }
                        state.transportCards += TransportCardRecord(user.id, uid, body.get("fio")?.asString, false, 0)
                        Reply.json(mapOf("result" to true))
                    }
                }
            }
        }
        server.route("POST", "/transport-card/activation/nfc") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val uid = body.get("uid")?.asString.orEmpty()
                val key = state.pendingKeys.firstOrNull { it.userId == user.id && it.uid.equals(uid, ignoreCase = true) }
                    ?: return@authed Reply.error(422, "Ключ не найден")
                state.pendingKeys.remove(key)
                state.transportCards += TransportCardRecord(user.id, key.uid, body.get("fio")?.asString ?: key.fio, true, 0)
                Reply.json(mapOf("result" to true, "message" to null))
            }
        }
        server.route("POST", "/transport-card/hide/{uid}") { request ->
            request.authed { user -> request.ownCard(state, user) { it.hidden = true; Reply.json(mapOf("result" to true)) } }
        }
        server.route("POST", "/transport-card/block/{uid}") { request ->
            request.authed { user ->
                request.ownCard(state, user) { card ->
                    if (!card.isActive) return@ownCard Reply.json(mapOf("result" to false, "message" to "Карта уже заблокирована"))
                    card.isActive = false
                    Reply.json(mapOf("result" to true, "message" to null))
                }
            }
        }
        server.route("POST", "/transport-card/unblock/{uid}") { request ->
            request.authed { user ->
                request.ownCard(state, user) { card ->
                    if (card.isActive) return@ownCard Reply.json(mapOf("result" to false, "message" to "Карта не заблокирована"))
                    if (card.isTransferring && request.json().asJsonObject.get("cancelBalanceTransfer")?.asBoolean != true) {
                        return@ownCard Reply.json(mapOf("result" to false, "message" to "Идёт перевод баланса"))
                    }
                    card.isActive = true
                    card.isTransferring = false
                    Reply.json(mapOf("result" to true, "message" to null))
                }
            }
        }
        server.route("POST", "/transport-card/balance-transfer") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val from = state.transportCards.firstOrNull { it.userId == user.id && it.uid == body.get("uid")?.asString }
                val to = state.transportCards.firstOrNull { it.userId == user.id && it.uid == body.get("uidNew")?.asString && !it.hidden }
                when {
                    from == null || to == null || from === to -> Reply.json(mapOf("result" to false, "message" to "Карта не найдена"))
                    !to.isActive -> Reply.json(mapOf("result" to false, "message" to "Карта получателя заблокирована"))
                    else -> {
                        to.balance += from.balance
                        from.balance = 0
                        Reply.json(mapOf("result" to true, "message" to null))
                    }
                }
            }
        }
        server.route("GET", "/transport-card/operation-history/{uid}") { request ->
            request.authed { user ->
                request.ownCard(state, user) { card ->
                    val from = parseDay(request.query["dateFrom"])
                    val to = parseDay(request.query["dateTo"]) + DAY_MS
                    val inRange = state.cardOperations.filter { it.uid == card.uid && synchronized(MOMENT) { MOMENT.parse(it.date).time } in from until to }
                    Reply.json(listOf("activation", "pays", "trip").associateWith { kind -> inRange.filter { it.kind == kind }.map(::toJson) })
                }
            }
        }
        server.route("GET", "/transport-card/have-card-operation/{uid}") { request ->
            request.authed { user -> Reply.json(state.cardOperations.any { op -> op.uid == request.pathParams["uid"] && state.transportCards.any { it.uid == op.uid && it.userId == user.id } }) }
        }
        server.route("GET", "/smart-dmf/is-smart-dmf/{flatId}") { request ->
            request.authed {
                val building = state.users().mapNotNull { it.address }.firstOrNull { it.flatId.toString() == request.pathParams["flatId"] }?.buildingId
                Reply.json(building != null && state.yardData.relays.any { it.buildingId == building })
            }
        }
    }

    private const val DAY_MS = 24 * 60 * 60 * 1000L

    private fun parseDay(text: String?): Long = try {
        synchronized(DAY) { DAY.parse(text ?: throw BadRequest("date is required")).time }
    } catch (e: java.text.ParseException) {
        throw BadRequest("date must be dd.MM.yyyy")
    }

    private fun Request.ownCard(state: BackendState, user: UserRecord, block: (TransportCardRecord) -> Reply): Reply =
        state.transportCards.firstOrNull { it.userId == user.id && it.uid == pathParams["uid"] && !it.hidden }?.let(block)
            ?: Reply.error(404, "Карта не найдена")

    private fun rubles(kopecks: Long) = "%d.%02d".format(kopecks / 100, kopecks % 100)

    private fun toJson(card: TransportCardRecord) = mapOf(
        "uid" to card.uid, "fio" to card.fio, "isKey" to card.isKey, "balance" to rubles(card.balance),
        "lastCheck" to null, "isActive" to card.isActive, "isTransferring" to card.isTransferring,
        "lastOpening" to card.lastOpening, "lastOpeningText" to (card.lastOpening ?: "нет данных"),
    )

    private fun toJson(op: CardOperationRecord) = mapOf(
        "date" to op.date, "sum" to rubles(op.sum), "balance" to rubles(op.balance),
        "transport" to op.transport, "route" to op.route, "pointSale" to null,
    )
}
