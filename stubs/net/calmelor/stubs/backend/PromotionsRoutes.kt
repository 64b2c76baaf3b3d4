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
    /** Equipment ordered with it: offer id to count. */
    val equipment: Map<Long, Int> = emptyMap(),
    val quick: Boolean = false,
)

/** A tariff offered for connection: monthly pay, speed, whether it is a TV tariff, and its promotions (action id to name). */
class TariffOffer(
    val id: Int,
    val name: String,
    val monthPay: Int,
    val speed: String,
    val ktv: Boolean = false,
    val actions: Map<Int, String> = emptyMap(),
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
    val tariffs: MutableList<TariffOffer> = java.util.concurrent.CopyOnWriteArrayList()
    /** Building id to its technicians' free time: day (yyyy-MM-dd) to times (HH:mm); an order takes its time, a cancelled, moved or replaced one frees it. */
    val freeSlots: MutableMap<Int, MutableMap<String, List<String>>> = ConcurrentHashMap()
    /** Flats already wired, where a connection can be started at once. */
    val quickFlats: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    /** Users who asked to be called back about a connection. */
    val callbacks: MutableList<Long> = java.util.concurrent.CopyOnWriteArrayList()

    fun tariffName(id: Int): String = tariffNames[id] ?: tariffs.firstOrNull { it.id == id }?.name.orEmpty()
}

private val promotionsStates: MutableMap<BackendState, PromotionsState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.promotions: PromotionsState get() = promotionsStates.getOrPut(this) { PromotionsState() }

/**
 * Ordering a new connection (net.calmelor.feature.promotions_impl PromotionApiService,
 * /non-abonent/...): the address check answers from the buildings the network reaches, a sent
 * form becomes the user's order (a second one replaces it; subscribers send it to
 * /order/planning/create) and takes its time from the house's free slots, the user check lets only
 * a user without an order start a new one, the planning shows the order with its address and
 * tariff, and the scheduled order its summary; an order is changed (PUT) or cancelled. The
 * tariffs of the flat come with their promotions, the product list offers the equipment of the
 * categories asked for (tags=cams,gigabit,ktv), the free time slots are the house's, the pre-order
 * view sums up what the query names, the tariff and time checks answer from those, and a quick
 * connection is possible only in flats already wired. 401 without a known Bearer token; 404 when
 * the user has no order.
 */
object PromotionsRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state.promotions
        fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull()
        fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
        fun JsonObject.flag(name: String): Boolean = string(name) == "true" || string(name) == "1"
        fun JsonObject.equipment(): Map<Long, Int> = get("pricesProvide")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.map { it.asJsonObject }?.associate { it.get("price_provide_id").asLong to it.get("cnt").asInt }.orEmpty()
        fun available(ok: Boolean, message: String, code: Int) =
            Reply.json(if (ok) mapOf("result" to true, "message" to null, "code" to null) else mapOf("result" to false, "message" to message, "code" to code))

        server.route("POST", "/non-abonent/check/address") { request ->
            request.authed {
                val body = request.json().asJsonObject
                val building = body.int("buildingId") ?: return@authed Reply.error(400, "Не указан дом")
                if (building in state.buildings) Reply.json(mapOf("result" to true, "message" to null, "code" to null))
                else Reply.json(mapOf("result" to false, "message" to "Дом пока не подключён к сети", "code" to 1))
            }
        }
        val placeOrder = { request: Request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val building = body.int("buildingId") ?: return@authed Reply.error(400, "Не указан дом")
                if (building !in state.buildings) return@authed Reply.error(422, "Дом пока не подключён к сети")
                val connectDate = body.string("connectDate").orEmpty()
                if (!takeSlot(state, building, connectDate)) return@authed Reply.error(422, "Это время уже занято")
                state.orders[user.id]?.let { freeSlot(state, it.buildingId, it.connectDate) }
                val order = ConnectionOrder(
                    id = (state.orders.size + 1) * 10, buildingId = building, flatNum = body.string("flatNum").orEmpty(),
                    connectDate = connectDate, tariffId = body.int("tariffId") ?: 0,
                    actionId = body.int("actionId") ?: 0, ktv = body.flag("isKtv"), equipment = body.equipment(),
                )
                state.orders[user.id] = order
                Reply.json(
                    mapOf(
                        "action" to order.id, "connectDate" to order.connectDate, "address" to address(state, order),
                        "tariff" to state.tariffName(order.tariffId), "paylessFirstMonth" to "0", "pricesProvide" to order.conditions(),
                    )
                )
            }
        }
        // Subscribers send the same form to the order path
        server.route("POST", "/non-abonent/planning", placeOrder)
        server.route("POST", "/order/planning/create", placeOrder)
        server.route("GET", "/non-abonent/planning") { request ->
            request.authed { user ->
                val order = state.orders[user.id] ?: return@authed Reply.error(404, "Заявок нет")
                Reply.json(
                    mapOf(
                        "ID" to order.id, "connect_date" to serverDate(order.connectDate), "address" to address(state, order),
                        "locality_address" to state.buildings[order.buildingId].orEmpty(),
                        "description" to state.tariffName(order.tariffId), "payless_first_month" to "0",
                        "sign" to state.tariffName(order.tariffId).ifEmpty { null }, "action_id" to order.actionId, "tariff_id" to order.tariffId,
                        "isktv" to if (order.ktv) 1 else 0, "prices_provide_json" to order.conditions(),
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
        server.route("GET", "/non-abonent/planning/{buildingId}/check-tech-possible") { request ->
            request.authed { available(request.pathParams["buildingId"]?.toIntOrNull() in state.buildings, "Дом пока не подключён к сети", 1) }
        }
        server.route("GET", "/non-abonent/{flatId}/get-tariffs-with-banners-by-flat-id") { request ->
            request.authed {
                request.pathParams["flatId"]?.toIntOrNull() ?: return@authed Reply.error(400, "Не указана квартира")
                val answer = linkedMapOf<String, Any?>("availableEquipment" to state.equipment.isNotEmpty())
                state.tariffs.forEach { answer["${it.id}"] = tariffJson(it) }
                Reply.json(answer)
            }
        }
        server.route("POST", "/non-abonent/check/tariff") { request ->
            request.authed {
                val body = request.json().asJsonObject
                val tariff = state.tariffs.firstOrNull { it.id == body.int("tariffId") }
                val action = body.int("actionId") ?: 0
                available(tariff != null && (action == 0 || action in tariff.actions), "Тариф недоступен по этому адресу", 3)
            }
        }
        server.route("GET", "/non-abonent/planning/{buildId}/free-time-slots") { request ->
            request.authed {
                val building = request.pathParams["buildId"]?.toIntOrNull()
                if (building !in state.buildings) return@authed Reply.error(422, "Дом пока не подключён к сети")
                Reply.json(
                    state.freeSlots[building].orEmpty().filterValues { it.isNotEmpty() }.toSortedMap()
                        .map { (day, times) -> mapOf("date" to day, "timeList" to times) }
                )
            }
        }
        server.route("POST", "/non-abonent/check/free-time") { request ->
            request.authed {
                val body = request.json().asJsonObject
                val (day, time) = (body.string("connectDate").orEmpty().split(" ") + "").take(2)
                available(state.freeSlots[body.int("buildingId")]?.get(day)?.contains(time) == true, "Это время уже занято", 4)
            }
        }
        server.route("GET", "/non-abonent/planning/view-pre-order") { request ->
            request.authed {
                val building = request.requireQuery("buildingId").toInt()
                val tariff = state.tariffs.firstOrNull { it.id == request.requireQuery("tariffId").toInt() }
                    ?: return@authed Reply.error(422, "Тариф не найден")
                val ids = request.rawQuery.orEmpty().split('&').filter { it.startsWith("equipmentIds") }.map { it.substringAfter('=').toLong() }
                val chosen = ids.groupingBy { it }.eachCount().mapNotNull { (id, count) -> state.equipment.firstOrNull { it.id == id }?.let { it to count } }
                val flat = request.requireQuery("flatNum")
                val equipmentSum = chosen.sumOf { (offer, count) -> offer.price.toDouble() * count }
                Reply.json(
                    mapOf(
                        "address" to mapOf("title" to state.buildings[building].orEmpty(), "subtitle" to if (flat == "-1") "Частный дом" else "кв. $flat", "buildingId" to building, "flatNum" to flat),
                        "date" to mapOf("title" to "Дата подключения", "subtitle" to request.requireQuery("connectDate"), "connectDate" to request.requireQuery("connectDate")),
                        "tariff" to mapOf(
                            "tariffId" to tariff.id, "actionId" to request.requireQuery("actionId").toInt(), "imageUrl" to "", "price" to "${tariff.monthPay} ₽/мес",
                            "title" to tariff.name, "subtitle" to tariff.speed, "hexStart" to "#FCC504", "hexEnd" to "#F046A2",
                        ),
                        "equipment" to chosen.map { (offer, count) ->
                            mapOf("id" to offer.id, "imageUrl" to "", "price" to offer.price, "count" to count, "title" to offer.name, "subtitle" to offer.type)
                        },
                        "conditions" to listOf(mapOf("price" to "%.2f ₽".format(java.util.Locale.ROOT, tariff.monthPay + equipmentSum), "title" to "Итого")),
                    )
                )
            }
        }
        server.route("PUT", "/non-abonent/planning") { request ->
            request.authed { user ->
                val order = state.orders[user.id] ?: return@authed Reply.error(404, "Заявок нет")
                val body = request.json().asJsonObject
                val connectDate = body.string("connectDate") ?: order.connectDate
                // The server keeps seconds the app leaves out
                if (connectDate.take(16) != order.connectDate.take(16)) {
                    if (!takeSlot(state, order.buildingId, connectDate)) return@authed Reply.error(422, "Это время уже занято")
                    freeSlot(state, order.buildingId, order.connectDate)
                }
                state.orders[user.id] = ConnectionOrder(
                    order.id, order.buildingId, order.flatNum, connectDate, body.int("tariffId") ?: order.tariffId,
                    body.int("actionId") ?: order.actionId, body.flag("isKtv"), body.equipment(), order.quick,
                )
                Reply.json(mapOf("result" to true))
            }
        }
        server.route("GET", "/non-abonent/planning/scheduled-order") { request ->
            request.authed { user ->
                val order = state.orders[user.id] ?: return@authed Reply.error(404, "Заявок нет")
                Reply.json(
                    mapOf(
                        "confirmation_message" to if (order.quick) "Подключение уже началось" else "Заявка принята",
                        "request_time" to null, "cancellation_notice" to "Заявку можно отменить до приезда мастера",
                        "data" to listOf(
                            mapOf("title" to "${state.buildings[order.buildingId].orEmpty()}, кв. ${order.flatNum}", "subtitle" to "Адрес", "imageUrl" to ""),
                            mapOf("title" to order.connectDate, "subtitle" to "Дата и время", "imageUrl" to ""),
                            mapOf("title" to state.tariffName(order.tariffId), "subtitle" to "Тариф", "imageUrl" to ""),
                        ),
                    )
                )
            }
        }
        server.route("GET", "/non-abonent/quick/is-available") { request ->
            request.authed {
                val ok = request.requireQuery("flatId").toIntOrNull() in state.quickFlats
                Reply.json(mapOf("result" to ok, "message" to if (ok) "Можно подключиться сейчас" else "Нужен визит мастера", "title" to "Быстрое подключение"))
            }
        }
        server.route("POST", "/non-abonent/quick/start") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val flat = body.int("flatId")
                val address = user.address?.takeIf { it.flatId == flat && flat in state.quickFlats }
                    ?: return@authed Reply.json(mapOf("result" to false, "message" to "Быстрое подключение недоступно", "title" to "Не получилось"))
                state.orders[user.id]?.let { freeSlot(state, it.buildingId, it.connectDate) }
                state.orders[user.id] = ConnectionOrder(
                    (state.orders.size + 1) * 10, address.buildingId, address.flatNum, "", body.int("tariffId") ?: 0,
                    body.int("actionId") ?: 0, body.flag("isKtv"), quick = true,
                )
                Reply.json(mapOf("result" to true, "message" to "Интернет подключается", "title" to "Готово"))
            }
        }
        server.route("POST", "/non-abonent/ticket/callback") { request ->
            request.authed { user ->
                state.callbacks += user.id
                Reply.json(mapOf("result" to true, "message" to "Перезвоним в течение часа"))
            }
        }
        server.route("POST", "/non-abonent/planning/cancel-orders") { request ->
            request.authed { user ->
                val order = state.orders.remove(user.id) ?: return@authed Reply.error(404, "Заявок нет")
                freeSlot(state, order.buildingId, order.connectDate)
                Reply.json(mapOf("result" to true))
            }
        }
    }

    /** Takes the order's time (yyyy-MM-dd HH:mm) from the building's free slots; false when it isn't free. */
    private fun takeSlot(state: PromotionsState, building: Int, connectDate: String): Boolean {
        val slots = state.freeSlots[building] ?: return true
        val (day, time) = (connectDate.split(" ") + "").take(2)
        val times = slots[day]?.takeIf { time in it } ?: return false
        slots[day] = times - time
        return true
    }

    /** Gives a cancelled, moved or replaced order's time (yyyy-MM-dd HH:mm) back to the building's free slots. */
    private fun freeSlot(state: PromotionsState, building: Int, connectDate: String) {
        val slots = state.freeSlots[building] ?: return
        val (day, time) = (connectDate.split(" ") + "").take(2)
        if (time.isNotEmpty()) slots[day] = (slots[day].orEmpty() + time.take(5)).distinct().sorted()
    }

    /** The date in the server's form (yyyy-MM-dd HH:mm:ss): the app places orders with minutes only. */
    private fun serverDate(date: String) = if (date.length == 16) "$date:00" else date

    private fun ConnectionOrder.conditions() = equipment.map { (id, count) -> mapOf("price_provide_id" to id, "cnt" to count) }

    private fun tariffJson(tariff: TariffOffer) = mapOf(
        "TARIFF_SIGN" to tariff.name, "TARIFF_ID" to "${tariff.id}", "WITH_KTV" to if (tariff.ktv) "1" else "0",
        "MONTH_PAY" to "${tariff.monthPay}", "IS_DISCOUNT" to if (tariff.actions.isEmpty()) "0" else "1", "SPEED" to tariff.speed,
        "URL_ICON" to "", "DESCR" to tariff.name, "URL_PICTURE" to "", "MONTH_PAY_FOR_BONUS" to null, "MONTH_PAY_WO_BONUS" to "${tariff.monthPay}",
        "IS_KTV" to if (tariff.ktv) "1" else "0", "OPTIONS" to null, "hasRealAction" to tariff.actions.size,
        "actions" to tariff.actions.map { (id, name) ->
            mapOf(
                "ACTION_ID" to "$id", "BANNER" to "", "MINI" to null, "BIG" to null, "DISCOUNT" to "0", "DESCR" to name,
                "PAYLESS_FIRST_MONTH" to "0", "NEED_FLAT_NUM" to "0", "CLIENTS_NAME" to name, "HEX_START" to null, "HEX_END" to null,
            )
        },
        "IS_RECOMMEND" to "0", "HEX_START" to null, "HEX_END" to null, "KTV_CONNECT_PAYMENT" to "0",
        "smyFreeSubscription" to false, "smySubscriptionAvailable" to false, "URL_EMOJI" to null,
    )

    /** The flat's address, as the user session's flatString gives it (the app finds a planning by it): the house's line without its city, and the flat. */
    private fun address(state: PromotionsState, order: ConnectionOrder) = "${state.buildings[order.buildingId].orEmpty().substringAfter(", ")}, кв. ${order.flatNum}"
}
