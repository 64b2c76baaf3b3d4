package net.calmelor.stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * What the stand-in keeps for the payment library (com.calmelor.payments), the subscriptions
 * library (com.calmelor.subscriptions) and the tips SDK (ru.velrovio.sdk): payment orders, bound
 * cards, subscription offers and the users' subscriptions, tips pages and tips payments.
 *
 * The stand-in is a payment backend without a bank: every card payment, hold, card binding and tip
 * needs the bank's 3-D Secure page, which is a host that can't be had, so an order stays unpaid and
 * a tip unconfirmed until the bank confirms it, and only a test's own call (confirmByBank) does that.
 * One per BackendState.
 */
class PaymentsState {
    private val ids = AtomicLong(5000)

    val orders = ConcurrentHashMap<String, PaymentOrder>()
    val cards = ConcurrentHashMap<String, BoundCard>()

    /** Subscription type id to its offer. */
    val offers = ConcurrentHashMap<Int, SubscriptionOffer>()

    /** "userId/typeId" to the user's subscription of that type. */
    val subscriptions = ConcurrentHashMap<String, UserSubscription>()

    /** Tips page (layout) id to the page. */
    val tipsPages = ConcurrentHashMap<String, TipsPage>()
    val tips = ConcurrentHashMap<String, TipsPayment>()

    /** Told of each order the bank confirms, with the card it was paid by (the pay feature credits the account). */
    val onPaid = CopyOnWriteArrayList<(PaymentOrder, String) -> Unit>()

    fun nextId(): String = ids.incrementAndGet().toString()

    fun addOffer(typeId: Int, price: Int, trial: Boolean = false): SubscriptionOffer =
        SubscriptionOffer(typeId, price, trial).also { offers[typeId] = it }

    fun addTipsPage(layoutId: String, title: String, minimal: Double, maximal: Double): TipsPage =
        TipsPage(layoutId, title, minimal, maximal).also { tipsPages[layoutId] = it }

    fun subscription(userId: Long, typeId: Int): UserSubscription =
        subscriptions.getOrPut("$userId/$typeId") { UserSubscription(typeId) }

    /**
     * The acquiring bank's word that the card holder passed its 3-D Secure page for the order. The
     * stand-in has no bank: only tests call this. A confirmed card binding binds the card.
     */
    fun confirmByBank(orderId: String, cardNumber: String = "4111 11** **** 1111") {
        val order = checkNotNull(orders[orderId]) { "No order $orderId" }
        order.status = OrderStatus.PAID
        onPaid.forEach { it(order, cardNumber) }
        if (order.kind == OrderKind.CARD_BINDING) {
            val id = nextId()
            cards[id] = BoundCard(id, order.userId, cardNumber, LocalDate.now().toString())
        }
    }

    /** The bank's 3-D Secure answer (PaRes) for a tip; only tests call this, as for orders. */
    fun confirmTipByBank(transactionId: String): String {
        val tip = checkNotNull(tips[transactionId]) { "No tip $transactionId" }
        tip.bankConfirmed = true
        return tip.paRes
    }
}

enum class OrderKind { PAYMENT, HOLD, CARD_BINDING }

enum class OrderStatus { CREATED, PAID, DECLINED }

class PaymentOrder(
    val id: String,
    val userId: Long,
    val kind: OrderKind,
    val cost: Int,
    val description: String,
    val recurring: Boolean,
    val callBackUrl: String,
    val acquiringType: String,
    val source: String,
) {
    @Volatile var status = OrderStatus.CREATED

    /** Taken by the subscription it paid for, so one payment starts one subscription. */
    @Volatile var used = false

    /** Where the bank's page sends the browser once the order is decided, or null while it is not. */
    fun resultUrl(baseUrl: String): String? = when (status) {
        OrderStatus.CREATED -> null
        OrderStatus.PAID -> "${baseUrl}acquiring/$id/success"
        OrderStatus.DECLINED -> "${baseUrl}acquiring/$id/error"
    }
}

class BoundCard(val id: String, val userId: Long, val cardNumber: String, val date: String)

class SubscriptionOffer(val typeId: Int, val price: Int, val trial: Boolean)

class UserSubscription(val typeId: Int) {
    @Volatile var premium = false
    @Volatile var recurring = false
    @Volatile var trialUsed = false
    @Volatile var isTrial = false
    @Volatile var endDate = ""
    @Volatile var nextPayDate = ""
}

class TipsPage(val layoutId: String, val title: String, val minimal: Double, val maximal: Double)

class TipsPayment(val id: String, val layoutId: String, val amount: Double, val paRes: String) {
    @Volatile var bankConfirmed = false
}

private val paymentsStates: MutableMap<BackendState, PaymentsState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.payments: PaymentsState
    get() = paymentsStates.getOrPut(this) { PaymentsState() }

/**
 * Endpoints of the payment library (PaymentApiService: card payment, hold, card binding, the bound
 * cards), the subscriptions library (SubscriptionsApiService) and the tips SDK (payment page, card
 * payment, 3-D Secure completion), and the bank pages they send the browser to, which here only
 * tell that the bank can't be reached.
 */
object PaymentsRoutes : BackendRoutes {

    private val ACQUIRING_TYPES = setOf("SBERBANK", "TINKOFF")

    override fun register(server: BackendStandIn) {
        val state = server.state.payments
        server.route("POST", "/api/payment/card") { request -> request.authed { createPayment(request, it, state, OrderKind.PAYMENT) } }
        server.route("POST", "/api/payment/hold") { request -> request.authed { createPayment(request, it, state, OrderKind.HOLD) } }
        server.route("POST", "/api/card/add") { request ->
            request.authed { user ->
                val body = request.jsonObject()
                val acquiring = body.string("acquiringVariant")
                if (body.long("userId") != user.id) return@authed Reply.error(403, "userId is not the signed-in user")
                if (acquiring !in ACQUIRING_TYPES) throw BadRequest("Unknown acquiringVariant $acquiring")
                val order = PaymentOrder(
                    state.nextId(), user.id, OrderKind.CARD_BINDING, 0, "Привязка карты", true,
                    body.string("callBackUrl").orEmpty(), acquiring.orEmpty(), body.string("source").orEmpty(),
                )
                state.orders[order.id] = order
                Reply.json(mpiData(request, order))
            }
        }
        server.route("GET", "/api/card/info") { request ->
            request.authed { user ->
                Reply.json(state.cards.values.filter { it.userId == user.id }.sortedBy { it.id.toLong() }
                    .map { mapOf("date" to it.date, "id" to it.id, "cardNumber" to it.cardNumber) })
            }
        }
        server.route("POST", "/api/card/remove") { request ->
            request.authed { user ->
                val cardId = request.jsonObject().string("cardId") ?: throw BadRequest("cardId is required")
                val removed = state.cards[cardId]?.takeIf { it.userId == user.id }?.let { state.cards.remove(cardId) } != null
                Reply.json(mapOf("result" to removed))
            }
        }
        // The bank's page: it can't be had here, so it only tells what it is and where the order stands.
        server.route("GET", "/acquiring/{orderId}") { request ->
            val order = state.orders[request.pathParams.getValue("orderId")] ?: return@route Reply.error(404, "Заказ не найден")
            Reply.json(
                mapOf(
                    "message" to "Страница подтверждения банка здесь недоступна",
                    "orderId" to order.id, "status" to order.status.name, "returnUrl" to order.resultUrl(baseUrl(request)),
                )
            )
        }
        registerSubscriptions(server, state)
        registerTips(server, state)
    }

    private fun createPayment(request: Request, user: UserRecord, state: PaymentsState, kind: OrderKind): Reply {
        val body = request.jsonObject()
        val cost = body.long("cost") ?: throw BadRequest("cost is required")
        val acquiring = body.string("acquiringType")
        if (body.long("userId") != user.id) return Reply.error(403, "userId is not the signed-in user")
        if (cost <= 0) throw BadRequest("cost must be positive")
        if (acquiring !in ACQUIRING_TYPES) throw BadRequest("Unknown acquiringType $acquiring")
        val order = PaymentOrder(
            state.nextId(), user.id, kind, cost.toInt(), body.string("description").orEmpty(),
            body.long("isRecurring") == 1L, body.string("callBackUrl").orEmpty(), acquiring.orEmpty(),
            body.string("source").orEmpty(),
        )
        state.orders[order.id] = order
        return Reply.json(mpiData(request, order))
    }

    private fun mpiData(request: Request, order: PaymentOrder) =
        mapOf("orderId" to order.id, "mpiUrl" to "${baseUrl(request)}acquiring/${order.id}")

    private fun registerSubscriptions(server: BackendStandIn, state: PaymentsState) {
        fun offer(request: Request) = request.pathParams.getValue("id").toIntOrNull()?.let { state.offers[it] }

        server.route("GET", "/mobile/subscriptions/{id}/pay/recommended") { request ->
            request.authed { user ->
                val offer = offer(request) ?: return@authed Reply.error(404, "Подписка не найдена")
                val trialLeft = offer.trial && !state.subscription(user.id, offer.typeId).trialUsed
                Reply.json(if (trialLeft) 0 else offer.price)
            }
        }
        for (path in listOf("info", "check")) {
            server.route("GET", "/mobile/subscriptions/{id}/$path") { request ->
                request.authed { user ->
                    val offer = offer(request) ?: return@authed Reply.error(404, "Подписка не найдена")
                    Reply.json(subscriptionJson(offer, state.subscription(user.id, offer.typeId)))
                }
            }
        }
        server.route("POST", "/mobile/subscriptions/{id}/start") { request ->
            request.authed { user ->
                val offer = offer(request) ?: return@authed Reply.error(404, "Подписка не найдена")
                val subscription = state.subscription(user.id, offer.typeId)
                val trial = offer.trial && !subscription.trialUsed && state.cards.values.any { it.userId == user.id }
                val payment = state.orders.values.firstOrNull {
                    it.userId == user.id && it.kind == OrderKind.PAYMENT && it.status == OrderStatus.PAID && !it.used &&
                        it.cost >= offer.price && it.callBackUrl.endsWith("${offer.typeId}/start")
                }
                if (!trial && payment == null) return@authed Reply.error(402, "Подписка не оплачена")
                payment?.used = true
                val today = LocalDate.now()
                subscription.apply {
                    premium = true
                    recurring = true
                    isTrial = trial
                    trialUsed = trialUsed || trial
                    endDate = today.plusMonths(1).toString()
                    nextPayDate = today.plusMonths(1).toString()
                }
                Reply.json(subscriptionJson(offer, subscription))
            }
        }
        for ((path, recurring) in listOf("cancel" to false, "resume" to true)) {
            server.route("PUT", "/mobile/subscriptions/{id}/$path") { request ->
                request.authed { user ->
                    val offer = offer(request) ?: return@authed Reply.error(404, "Подписка не найдена")
                    val subscription = state.subscription(user.id, offer.typeId)
                    if (!subscription.premium) return@authed Reply.error(409, "Подписка не подключена")
                    subscription.recurring = recurring
                    subscription.nextPayDate = if (recurring) subscription.endDate else ""
                    Reply.json(subscriptionJson(offer, subscription))
                }
            }
        }
    }

    private fun subscriptionJson(offer: SubscriptionOffer, subscription: UserSubscription) = mapOf(
        "typeId" to offer.typeId,
        "type" to if (subscription.premium) "premium" else "free",
        "isRecurring" to subscription.recurring,
        // The app reads an end date as the day a subscription that no longer renews runs out.
        "endDate" to if (subscription.recurring) "" else subscription.endDate,
        "nextPayDate" to subscription.nextPayDate,
        "payRecommended" to if (offer.trial && !subscription.trialUsed) 0 else offer.price,
        "isTrial" to subscription.isTrial,
    )

    private fun registerTips(server: BackendStandIn, state: PaymentsState) {
        server.route("GET", "/api/paymentpages/{layoutId}") { request ->
            val page = state.tipsPages[request.pathParams.getValue("layoutId")]
                ?: return@route tipsError(404, "Страница оплаты не найдена")
            Reply.json(
                mapOf(
                    "succeed" to true, "code" to 0,
                    "data" to mapOf(
                        "layoutId" to page.layoutId, "title" to page.title,
                        "amount" to mapOf("range" to mapOf("minimal" to page.minimal, "maximal" to page.maximal)),
                    ),
                )
            )
        }
        server.route("POST", "/api/payment/auth") { request ->
            val body = request.jsonObject()
            val page = state.tipsPages[body.string("layoutId").orEmpty()] ?: return@route tipsError(404, "Страница оплаты не найдена")
            val amount = body.get("amount")?.takeIf { it.isJsonPrimitive }?.asDouble ?: throw BadRequest("amount is required")
            if (amount < page.minimal || amount > page.maximal) return@route tipsError(400, "Сумма вне допустимого диапазона")
            if (!luhn(body.string("cardNumber").orEmpty())) return@route tipsError(400, "Неверный номер карты")
            val tip = TipsPayment(state.nextId(), page.layoutId, amount, UUID.randomUUID().toString())
            state.tips[tip.id] = tip
            Reply.json(
                mapOf(
                    "succeed" to true, "code" to 0,
                    "data" to mapOf(
                        "acsUrl" to "${baseUrl(request)}acs/${tip.id}", "md" to tip.id,
                        "paReq" to UUID.randomUUID().toString(), "statusCode" to "Need3ds",
                    ),
                )
            )
        }
        // The bank's 3-D Secure page: it can't be had here.
        server.route("POST", "/acs/{transactionId}") { request ->
            if (state.tips[request.pathParams.getValue("transactionId")] == null) return@route Reply.error(404, "Платёж не найден")
            Reply.error(503, "Страница подтверждения банка здесь недоступна")
        }
        server.route("POST", "/api/payment/term") { request ->
            val form = request.form()
            Reply.json(mapOf("MD" to form["MD"].orEmpty(), "PaRes" to form["PaRes"].orEmpty()))
        }
        server.route("POST", "/api/payment/post3ds") { request ->
            val body = request.jsonObject()
            val tip = state.tips[body.string("md").orEmpty()] ?: return@route tipsError(404, "Платёж не найден")
            val confirmed = tip.bankConfirmed && body.string("paRes") == tip.paRes
            Reply.json(
                mapOf(
                    "succeed" to true, "code" to 0,
                    "data" to mapOf("md" to tip.id, "statusCode" to if (confirmed) "Success" else "Failure"),
                )
            )
        }
    }

    /** The tips SDK's error form (its BasicError). */
    private fun tipsError(status: Int, message: String) =
        Reply.json(mapOf("succeed" to false, "code" to status, "errors" to listOf(message)), status)

    private fun baseUrl(request: Request) = "http://${request.header("Host")}/"

    private fun luhn(number: String): Boolean {
        val digits = number.filter { !it.isWhitespace() }
        if (digits.length !in 13..19 || !digits.all { it.isDigit() }) return false
        return digits.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }
            .sum() % 10 == 0
    }

    private fun Request.jsonObject(): JsonObject = json() as? JsonObject ?: throw BadRequest("Body must be an object")

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.long(name: String): Long? = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toLongOrNull()
}
