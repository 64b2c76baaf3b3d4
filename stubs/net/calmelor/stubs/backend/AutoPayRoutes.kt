package net.calmelor.stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** An autopay set up or changed on the autopay screen: the card binding order and what it is for. */
class AutoPaySetUp(val orderId: String, val accountNum: String, val method: String, val email: String)

/**
 * What the stand-in keeps for the autopay feature (AutoPayApiService): the set-ups waiting for the
 * bank and the accounts whose last autopay charge the bank refused. A set-up is a card binding order
 * of the payment library: once the bank confirms it (only a test's own confirmByBank), its card is
 * the account's autopay (PayState.autoPays), in place of the one before.
 */
class AutoPayState {
    val setUps = ConcurrentHashMap<String, AutoPaySetUp>()

    /** Account number to the bank's reason for refusing its last autopay charge. */
    val failedCharges = ConcurrentHashMap<String, String>()
}

private val autoPayStates: MutableMap<BackendState, AutoPayState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.autoPay: AutoPayState
    get() = autoPayStates.getOrPut(this) {
        AutoPayState().also { autoPay ->
            payments.onPaid += { order, card ->
                autoPay.setUps[order.id]?.let { setUp ->
                    val today = LocalDate.now()
                    pay.autoPays.removeIf { it.accountNum == setUp.accountNum }
                    pay.autoPays += AutoPayRecord(payments.nextId().toInt(), setUp.accountNum, card, today.toString(), today.plusYears(1).toString())
                    autoPay.failedCharges.remove(setUp.accountNum)
                }
            }
        }
    }

/**
 * Endpoints of the autopay screen (AutoPayApiService): setting up or changing the autopay of the
 * user's own account (a card binding order whose link is the bank's page; SBP also gets its result
 * link) and the error of the account's last autopay charge. Switching off is PayRoutes'
 * POST /user/autopays/{id}. An account not the user's, or an e-mail that is no address, is refused.
 */
object AutoPayRoutes : BackendRoutes {

    private val METHODS = setOf("card", "sbp", "sberPay")
    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("POST", "/mobile/payment/autopay-create") { request ->
            request.authed { user ->
                val body = request.json() as? JsonObject ?: throw BadRequest("Body must be an object")
                val number = body.get("number")?.asString.orEmpty()
                val method = body.get("method")?.asString ?: throw BadRequest("method is required")
                val email = body.get("email")?.asString.orEmpty()
                if (METHODS.none { it == method }) throw BadRequest("Unknown method $method")
                if (number.isEmpty() || number != user.accountNum) {
                    return@authed Reply.error(400, "Лицевой счёт $number не найден")
                }
                if (!EMAIL.matches(email)) return@authed Reply.error(400, "Укажите верный адрес почты для чеков")
                val order = PaymentOrder(
                    state.payments.nextId(), user.id, OrderKind.CARD_BINDING, 0, "Автоплатёж лицевого счёта $number",
                    true, "", "SBERBANK", "autopay",
                )
                state.payments.orders[order.id] = order
                state.autoPay.setUps[order.id] = AutoPaySetUp(order.id, number, method, email)
                val link = "http://${request.header("Host")}/acquiring/${order.id}"
                Reply.json(mapOf("result" to true, "data" to mapOf("url" to link, "resultLink" to "$link/result".takeIf { method == "sbp" })))
            }
        }
        server.route("GET", "/user/pay/error-on-auto-pay") { request ->
            request.authed { user ->
                val reason = state.autoPay.failedCharges[user.accountNum]
                Reply.json(
                    if (reason == null) mapOf("has_error" to false)
                    else mapOf("has_error" to true, "code" to "CHARGE_DECLINED", "message" to reason, "possible_solutions" to "Привяжите другую карту")
                )
            }
        }
    }
}
