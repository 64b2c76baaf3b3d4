package net.calmelor.stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** An autopay of an account: the bank charges the card each month. */
class AutoPayRecord(val payId: Int, val accountNum: String, val card: String, val insDate: String, val endDate: String)

/** A top-up asked through the pay feature: the order of the payment library and what it is for. */
class TopUp(val orderId: String, val accountNum: String, val sum: Int, val method: String, val autopay: Boolean) {
    /** The card the bank took the payment from, once it confirmed it. */
    @Volatile var card: String? = null
}

/**
 * What the stand-in keeps for the pay feature (PayApiService): the top-ups of accounts and the
 * accounts' autopays. A top-up is an order of the payment library (PaymentsState): it stays unpaid
 * until the bank confirms it (only a test's own confirmByBank), and then the sum goes onto the
 * account and, when asked for the user's own account, the card becomes the account's autopay.
 */
class PayState {
    val topUps = ConcurrentHashMap<String, TopUp>()
    val autoPays = CopyOnWriteArrayList<AutoPayRecord>()
}

private val payStates: MutableMap<BackendState, PayState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.pay: PayState
    get() = payStates.getOrPut(this) {
        PayState().also { pay ->
            payments.onPaid += { order, card ->
                pay.topUps[order.id]?.let { topUp ->
                    topUp.card = card
                    users().firstOrNull { it.accountNum == topUp.accountNum }?.let { account.pay(it, LocalDate.now(), topUp.sum) }
                    if (topUp.autopay) addAutoPay(pay, topUp.accountNum, card)
                }
            }
        }
    }

private fun BackendState.addAutoPay(pay: PayState, accountNum: String, card: String) {
    if (pay.autoPays.any { it.accountNum == accountNum }) return
    val today = LocalDate.now()
    pay.autoPays += AutoPayRecord(payments.nextId().toInt(), accountNum, card, today.toString(), today.plusYears(1).toString())
}

/**
 * Endpoints of the pay feature (PayApiService): the payment methods of an account, the top-up of
 * any account by card, SBP or SberPay (a payment order whose link is the bank's page), its status,
 * and the autopays (list, switch on after a paid top-up, cancel). The sum follows the app's own
 * rule (whole roubles, 5 to 10 000); an unknown account or a sum outside the rule is refused with
 * a message.
 */
object PayRoutes : BackendRoutes {

    private const val MIN_SUM = 5
    private const val MAX_SUM = 10_000
    private val METHODS = listOf("card" to "Банковская карта", "sbp" to "СБП", "sberPay" to "SberPay")

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("POST", "/mobile/payment/methods") { request ->
            request.authed { user ->
                val number = request.jsonObject().string("number") ?: throw BadRequest("number is required")
                val autoPay = state.pay.autoPays.firstOrNull { it.accountNum.toLongOrNull() == number.toLongOrNull() }
                Reply.json(
                    mapOf(
                        "result" to true,
                        "data" to METHODS.map { (type, name) ->
                            val card = type == "card"
                            mapOf(
                                "type" to type, "name" to name, "shortName" to name,
                                "maskCard" to autoPay?.card?.takeIf { card }, "payId" to autoPay?.payId?.toString()?.takeIf { card },
                                "autoPayOn" to (card && autoPay != null), "autoPayAllow" to card, "autoPayAllowAfterPay" to card,
                                "hidden" to (type == "sberPay" && user.accountNum.isEmpty()),
                            )
                        },
                    )
                )
            }
        }
        server.route("POST", "/mobile/payment/visa") { request ->
            request.authed { user ->
                val body = request.jsonObject()
                val accountNum = body.string("number").orEmpty()
                val sum = body.string("sum").orEmpty()
                val method = body.string("method") ?: "card"
                if (state.users().none { it.accountNum == accountNum && accountNum.isNotEmpty() }) {
                    return@authed Reply.error(400, "Лицевой счёт $accountNum не найден")
                }
                val roubles = sum.toIntOrNull()
                if (roubles == null || roubles < MIN_SUM || roubles > MAX_SUM) {
                    return@authed Reply.error(400, "Сумма платежа должна быть целой, от $MIN_SUM до $MAX_SUM ₽")
                }
                if (METHODS.none { it.first == method }) throw BadRequest("Unknown method $method")
                val order = PaymentOrder(
                    state.payments.nextId(), user.id, OrderKind.PAYMENT, roubles, "Оплата лицевого счёта $accountNum",
                    body.get("autopay")?.asBoolean == true, "", "SBERBANK", "pay",
                )
                state.payments.orders[order.id] = order
                // As the autopay route: only the user's own account takes an autopay
                state.pay.topUps[order.id] = TopUp(order.id, accountNum, roubles, method, order.recurring && accountNum == user.accountNum)
                Reply.json(mapOf("id" to order.id.toLong(), "link" to "http://${request.header("Host")}/acquiring/${order.id}"))
            }
        }
        server.route("POST", "/mobile/payment/status") { request ->
            request.authed { user ->
                val payId = request.jsonObject().string("payId") ?: throw BadRequest("payId is required")
                val order = state.payments.orders[payId]?.takeIf { it.userId == user.id && state.pay.topUps.containsKey(payId) }
                    ?: return@authed Reply.error(404, "Платёж не найден")
                val status = when (order.status) {
                    OrderStatus.CREATED -> "waiting"
                    OrderStatus.PAID -> "success"
                    OrderStatus.DECLINED -> "error"
                }
                val topUp = state.pay.topUps.getValue(payId)
                Reply.json(
                    mapOf(
                        "result" to (order.status == OrderStatus.PAID),
                        "data" to mapOf(
                            "id" to order.id, "status" to status,
                            "statusMessage" to if (order.status == OrderStatus.DECLINED) "Банк отклонил платёж" else null,
                            "autoPayAllowAfterPay" to (topUp.method != "sbp"), "methodId" to topUp.method,
                        ),
                    )
                )
            }
        }
        server.route("GET", "/user/autopays") { request ->
            request.authed { user ->
                Reply.json(state.pay.autoPays.filter { it.accountNum == user.accountNum }.map {
                    mapOf("PAY_ID" to it.payId, "INS_DATE" to it.insDate, "END_DATE" to it.endDate, "MPS_CARD_NUM" to it.card)
                })
            }
        }
        // Switches the autopay on with the card of a paid top-up of the user's own account.
        server.route("POST", "/mobile/payment/autopay-on/") { request ->
            request.authed { user ->
                val payId = request.jsonObject().string("payId").orEmpty()
                val topUp = state.pay.topUps[payId]?.takeIf { state.payments.orders[payId]?.status == OrderStatus.PAID && it.accountNum == user.accountNum }
                    ?: return@authed Reply.error(400, "Автоплатёж можно подключить только после оплаты картой")
                state.addAutoPay(state.pay, topUp.accountNum, topUp.card.orEmpty())
                Reply.json(mapOf("result" to true))
            }
        }
        server.route("POST", "/user/autopays/{autoPayId}") { request ->
            request.authed { user ->
                val id = request.pathParams.getValue("autoPayId").toIntOrNull()
                val autoPay = state.pay.autoPays.firstOrNull { it.payId == id && it.accountNum == user.accountNum }
                    ?: return@authed Reply.error(404, "Автоплатёж не найден")
                state.pay.autoPays.remove(autoPay)
                Reply.json(emptyMap<String, Any>())
            }
        }
    }

    private fun Request.jsonObject(): JsonObject = json() as? JsonObject ?: throw BadRequest("Body must be an object")

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
