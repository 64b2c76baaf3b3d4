package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** A cinema subscription on sale: the base one (id 1) first, the others need it. Price in roubles a month. */
class CinemaOffer(val id: Long, val name: String, val price: Int, val trialDays: Int = 0)

/** What the stand-in keeps for the online cinema: offers, the users' registered phones and their subscriptions. */
class CinemaState {
    val offers = ConcurrentHashMap<Long, CinemaOffer>()

    /** User id to the phone registered in the cinema. */
    val registrations = ConcurrentHashMap<Long, String>()

    /** "userId/offerId" to the time (ms) the subscription started; removed ones keep their end in [ended]. */
    val enabled = ConcurrentHashMap<String, Long>()
    val ended = ConcurrentHashMap<String, Long>()

    /** The link the info page gives to the cinema's TV app. */
    @Volatile var tvAppLink: String? = "market://details?id=tv.cinema.example"
}

private val cinemaStates: MutableMap<BackendState, CinemaState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.cinema: CinemaState
    get() = cinemaStates.getOrPut(this) { CinemaState() }

/**
 * The online cinema service (net.calmelor.feature.cinema_impl CinemaApiService): registration by a
 * 10-digit phone, the offers with each one's state for the user, buying and removing a subscription,
 * and the TV-app link. A subscription is paid from the account balance; top-ups are payment orders
 * the bank confirmed (PaymentsState.confirmByBank), each counted once. Without the money the answer
 * is no_sufficient_balance with the missing sum (refillAmount) and nothing is enabled; an extra
 * subscription without the base one is refused (no_subscription_rules). 401 without a known token.
 */
object CinemaRoutes : BackendRoutes {

    private const val BASE_ID = 1L

    override fun register(server: BackendStandIn) {
        val cinema = server.state.cinema
        val payments = server.state.payments
        server.route("GET", "/registration/status") { request ->
            request.authed { user ->
                val status = if (cinema.registrations.containsKey(user.id)) "registrated" else "need_registration"
                Reply.json(mapOf("status" to status, "details" to ""))
            }
        }
        server.route("POST", "/registration") { request ->
            request.authed { user ->
                val phone = (request.json() as? com.google.gson.JsonObject)?.get("phone")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
                if (!phone.matches(Regex("\\d{10}"))) return@authed Reply.error(400, "Неверный номер телефона")
                cinema.registrations[user.id] = phone
                Reply.json(mapOf("status" to "registrated"))
            }
        }
        server.route("GET", "/registration") { request ->
            request.authed { user ->
                if (cinema.registrations.containsKey(user.id)) Reply.json(mapOf("status" to "registrated"))
                else Reply.error(404, "Пользователь не зарегистрирован")
            }
        }
        server.route("GET", "/subscriptions") { request ->
            request.authed { user -> Reply.json(cinema.offers.values.sortedBy { it.id }.map { offerJson(cinema, user, it) }) }
        }
        server.route("GET", "/subscriptions/base") { request ->
            request.authed { user ->
                cinema.offers[BASE_ID]?.let { Reply.json(offerJson(cinema, user, it)) } ?: Reply.error(404, "Нет базовой подписки")
            }
        }
        server.route("POST", "/subscriptions/{id}") { request ->
            request.authed { user ->
                val offer = cinema.offers[request.pathParams.getValue("id").toLong()] ?: return@authed Reply.error(404, "Нет такой подписки")
                when (status(cinema, user, offer)) {
                    "enabled", "enabled_trial" -> return@authed Reply.json(mapOf("status" to "no_action_required", "refillAmount" to 0))
                    "need_base" -> return@authed Reply.json(mapOf("status" to "no_subscription_rules", "refillAmount" to 0))
                }
                payments.orders.values.filter { it.userId == user.id && it.kind == OrderKind.PAYMENT && it.status == OrderStatus.PAID && !it.used }
                    .forEach { it.used = true; user.balance += it.cost }
                if (user.balance < offer.price) {
                    return@authed Reply.json(mapOf("status" to "no_sufficient_balance", "refillAmount" to offer.price - user.balance))
                }
                user.balance -= offer.price
                cinema.ended.remove("${user.id}/${offer.id}")
                cinema.enabled["${user.id}/${offer.id}"] = System.currentTimeMillis()
                Reply.json(mapOf("status" to "subscription_added", "refillAmount" to 0))
            }
        }
        server.route("DELETE", "/subscriptions/{id}") { request ->
            request.authed { user ->
                val key = "${user.id}/${request.pathParams.getValue("id")}"
                val started = cinema.enabled.remove(key) ?: return@authed Reply.error(404, "Подписка не подключена")
                cinema.ended[key] = maxOf(started, System.currentTimeMillis()) + 30L * 24 * 3600 * 1000
                Reply.empty(200)
            }
        }
        server.route("GET", "/faq/app_link") { request -> request.authed { Reply.json(cinema.tvAppLink) } }
    }

    private fun status(cinema: CinemaState, user: UserRecord, offer: CinemaOffer): String {
        val key = "${user.id}/${offer.id}"
        val trial = offer.trialDays > 0
        return when {
            cinema.enabled.containsKey(key) -> if (trial) "enabled_trial" else "enabled"
            cinema.ended.containsKey(key) -> if (trial) "disabled_trial" else "disabled"
            offer.id != BASE_ID && !cinema.enabled.containsKey("${user.id}/$BASE_ID") -> "need_base"
            trial -> "available_with_trial"
            else -> "available"
        }
    }

    private fun offerJson(cinema: CinemaState, user: UserRecord, offer: CinemaOffer): Map<String, Any?> {
        val key = "${user.id}/${offer.id}"
        return mapOf(
            "sub_id" to offer.id, "name" to offer.name, "short_description" to offer.name, "description" to offer.name,
            "subscription_status" to status(cinema, user, offer), "trial_days" to offer.trialDays, "price" to offer.price.toFloat(),
            // The app reads both times in seconds
            "starting" to (cinema.enabled[key] ?: 0L) / 1000, "expire" to (cinema.ended[key] ?: 0L) / 1000, "image" to "",
            "payment_desc" to "${offer.price} ₽ в месяц",
        )
    }
}
