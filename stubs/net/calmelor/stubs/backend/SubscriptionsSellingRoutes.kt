package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** What a subscription's selling screens tell about it; its price is the offer's (PaymentsState). */
class SubscriptionContent(
    val title: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val discountPercent: Int = 0,
    val freeDays: Int = 0,
    /** Title and subtitle of each group of people the subscription is for. */
    val audience: List<Pair<String, String>> = emptyList(),
)

private val contentStates: MutableMap<BackendState, MutableMap<Int, SubscriptionContent>> =
    Collections.synchronizedMap(WeakHashMap())

/** Subscription type id to the content of its selling screens. */
val BackendState.subscriptionContent: MutableMap<Int, SubscriptionContent>
    get() = contentStates.getOrPut(this) { ConcurrentHashMap() }

/**
 * The selling content of subscriptions (net.calmelor.feature.subscriptions_impl SubscriptionsApiService):
 * the description with prices worked out from the offer (the discount taken off the full price, the
 * free period only where the offer has a trial), and the target audience. 404 for a subscription
 * without content or offer; 401 without a known Bearer token.
 */
object SubscriptionsSellingRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        fun find(request: Request): Pair<Int, SubscriptionContent>? {
            val id = request.pathParams.getValue("id").toIntOrNull() ?: return null
            return state.subscriptionContent[id]?.let { id to it }
        }
        server.route("GET", "/mobile/subscriptions/{id}/description") { request ->
            request.authed {
                val (id, content) = find(request) ?: return@authed Reply.error(404, "Подписка не найдена")
                val offer = state.payments.offers[id] ?: return@authed Reply.error(404, "Подписка не продаётся")
                val cost = offer.price * (100 - content.discountPercent) / 100
                Reply.json(
                    mapOf(
                        "id" to id, "subscriptionId" to id, "title" to content.title, "name" to content.name,
                        "description" to content.description, "imageUrl" to content.imageUrl,
                        "cost" to cost.toString(), "costTotal" to offer.price.toString(),
                        "freePeriod" to if (offer.trial && content.freeDays > 0) "${content.freeDays} дней" else "",
                    )
                )
            }
        }
        server.route("GET", "/mobile/subscriptions/{id}/audience/target") { request ->
            request.authed {
                val (id, content) = find(request) ?: return@authed Reply.error(404, "Подписка не найдена")
                Reply.json(content.audience.mapIndexed { i, (title, subtitle) ->
                    mapOf("id" to id * 100 + i, "subscriptionId" to id, "title" to title, "subTitle" to subtitle, "img" to "")
                })
            }
        }
    }
}
