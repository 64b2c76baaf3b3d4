package net.calmelor.stubs.backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** A connection order a user placed: where, when, which tariff and promotion. */
class ConnectionOrder(
    val id: Int,
    val buildingId: Int,
    val flatNum: String,
    val connectDate: String,
    val tariffId: Int,
    val actionId: Int,
    val ktv: Boolean,
)

/** Equipment offered with a connection: the category tag it is sold under (cams, gigabit, ktv). */
class EquipmentOffer(
    val id: Long,
    val name: String,
    val price: String,
    val tag: String,
    val type: String,
    val typeGroup: String,
    val recommended: Boolean,
)

/** Buildings the network reaches, tariff names by id, the users' connection orders and the equipment offered. */
class PromotionsState {
    /** Building id to its address line; only these buildings can be connected. */
    val buildings: MutableMap<Int, String> = ConcurrentHashMap()
    val tariffNames: MutableMap<Int, String> = ConcurrentHashMap()
    val orders: MutableMap<Long, ConnectionOrder> = ConcurrentHashMap()
    val equipment: MutableList<EquipmentOffer> = java.util.concurrent.CopyOnWriteArrayList()
}

private val promotionsStates: MutableMap<BackendState, PromotionsState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.promotions: PromotionsState get() = promotionsStates.getOrPut(this) { PromotionsState() }

/**
 * Ordering a new connection (net.calmelor.feature.promotions_impl PromotionApiService,
 * /non-abonent/...): the address check answers from the buildings the network reaches, a sent
 * form becomes the user's order (a second one replaces it), the user check lets only a user without
 * an order start a new one, the planning shows the order with its
 * address and tariff, cancelling removes it, and the product list offers the equipment of the
 * categories asked for (tags=cams,gigabit,ktv). 401 without a known Bearer token; 404 when the
 * user has no order.
 */
object PromotionsRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state.promotions
        fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull()
        fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

        server.route("POST", "/non-abonent/check/address") { request ->
            request.authed {
                val body = request.json().asJsonObject
                val building = body.int("buildingId") ?: return@authed Reply.error(400, "Не указан дом")
                if (building in state.buildings) Reply.json(mapOf("result" to true, "message" to null, "code" to null))
                else Reply.json(mapOf("result" to false, "message" to "Дом пока не подключён к сети", "code" to 1))
            }
        }
        server.route("POST", "/non-abonent/planning") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val building = body.int("buildingId") ?: return@authed Reply.error(400, "Не указан дом")
                if (building !in state.buildings) return@authed Reply.error(422, "Дом пока не подключён к сети")
                val order = ConnectionOrder(
                    id = (state.orders.size + 1) * 10, buildingId = building, flatNum = body.string("flatNum").orEmpty(),
                    connectDate = body.string("connectDate").orEmpty(), tariffId = body.int("tariffId") ?: 0,
                    actionId = body.int("actionId") ?: 0, ktv = body.get("isKtv")?.takeUnless { it.isJsonNull }?.asString == "true",
                )
                state.orders[user.id] = order
                Reply.json(
                    mapOf(
                        "action" to order.id, "connectDate" to order.connectDate, "address" to address(state, order),
                        "tariff" to state.tariffNames[order.tariffId].orEmpty(), "paylessFirstMonth" to "0", "pricesProvide" to emptyList<Any>(),
                    )
                )
            }
        }
        server.route("GET", "/non-abonent/planning") { request ->
            request.authed { user ->
                val order = state.orders[user.id] ?: return@authed Reply.error(404, "Заявок нет")
                Reply.json(
                    mapOf(
                        "ID" to order.id, "connect_date" to order.connectDate, "address" to address(state, order),
                        "locality_address" to state.buildings[order.buildingId].orEmpty(),
                        "description" to state.tariffNames[order.tariffId].orEmpty(), "payless_first_month" to "0",
                        "sign" to state.tariffNames[order.tariffId], "action_id" to order.actionId, "tariff_id" to order.tariffId,
                        "isktv" to if (order.ktv) 1 else 0, "prices_provide_json" to emptyList<Any>(),
                    )
                )
            }
        }
        server.route("POST", "/non-abonent/check/user") { request ->
            request.authed { user ->
                if (state.orders[user.id] == null) Reply.json(mapOf("result" to true, "message" to null, "code" to null))
                else Reply.json(mapOf("result" to false, "message" to "У вас уже есть заявка на подключение", "code" to 2))
            }
        }
        server.route("GET", "/non-abonent/product-list") { request ->
            request.authed {
                request.requireQuery("flatId")
                val tags = request.requireQuery("tags").split(',').filter { it.isNotBlank() }
                Reply.json(
                    state.equipment.filter { it.tag in tags }.map {
                        mapOf(
                            "prices_provide_id" to it.id, "name" to it.name, "descr" to null, "price" to it.price,
                            "image_url" to "", "is_recommended" to it.recommended, "type_name" to it.type,
                            "type_group_name" to it.typeGroup, "main_parameters" to emptyMap<String, String>(),
                            "parameters" to emptyMap<String, String>(), "lease" to null,
                        )
                    }
                )
            }
        }
        server.route("POST", "/non-abonent/planning/cancel-orders") { request ->
            request.authed { user ->
                state.orders.remove(user.id) ?: return@authed Reply.error(404, "Заявок нет")
                Reply.json(mapOf("result" to true))
            }
        }
    }

    private fun address(state: PromotionsState, order: ConnectionOrder) =
        "${state.buildings[order.buildingId].orEmpty()}, кв. ${order.flatNum}"
}
