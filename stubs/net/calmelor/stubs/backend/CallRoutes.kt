package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A call to the engineer of an order that the app asked for: the SIP address it was given. */
class OrderCallRecord(val userId: Long, val orderType: String, val orderId: Int, val sipUri: String)

private class CallState {
    val openings = CopyOnWriteArrayList<String>()
    val orderCalls = CopyOnWriteArrayList<OrderCallRecord>()
}

private val callStates: MutableMap<BackendState, CallState> = Collections.synchronizedMap(WeakHashMap())

private val BackendState.calls: CallState get() = callStates.getOrPut(this) { CallState() }

/** Entrances whose door relay was opened, in order. */
val BackendState.intercomOpenings: MutableList<String> get() = calls.openings

val BackendState.orderCalls: MutableList<OrderCallRecord> get() = calls.orderCalls

/**
 * Calls (net.calmelor.feature.call_impl): the door relay an intercom call's open URL names
 * (TdCrmApiService.openDeviceRelayByUrl), which records the entrance opened; and a call to the
 * engineer of an order (OrderCallApiService "v1/order-call/"), which answers the bridge address to
 * dial, the engineer and the user's address. 401 without a known Bearer token.
 */
object CallRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("POST", "/intercom/open/{entrance}") { request ->
            state.intercomOpenings += request.pathParams.getValue("entrance")
            Reply.empty(200)
        }
        server.route("POST", "/v1/order-call") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val type = body.get("order_type")?.asString?.takeIf { it.isNotBlank() } ?: throw BadRequest("order_type is missing")
                val id = body.get("order_id")?.asInt?.takeIf { it > 0 } ?: return@authed Reply.error(404, "Заявка не найдена")
                val uri = "sip:order-$id@bridge.order.example"
                state.orderCalls += OrderCallRecord(user.id, type, id, uri)
                Reply.json(mapOf(
                    "direction" to "outgoing",
                    "sip_uri" to uri,
                    "caller_id_name" to "Инженер по заявке $id",
                    "caller_id_additional" to null,
                    "order_time" to null,
                    "timestamp" to System.currentTimeMillis() / 1000,
                    "address" to user.address?.let { "${it.street}, ${it.house}" },
                    "caller_type" to "engineer",
                ))
            }
        }
    }
}
