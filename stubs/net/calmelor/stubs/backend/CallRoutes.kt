package net.calmelor.stubs.backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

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
 * dial, the engineer and the user's address. 401 without a known Bearer token. The entrance
 * camera's snapshot that a call push names (VoipPhotoLoader, "snapshotUrl"): a PNG of the width and
 * height the query asks for (640x480 without), its shade drawn from the entrance name.
 */
object CallRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("POST", "/intercom/open/{entrance}") { request ->
            state.intercomOpenings += request.pathParams.getValue("entrance")
            Reply.empty(200)
        }
        server.route("GET", "/intercom/snapshot/{entrance}") { request ->
            val entrance = request.pathParams.getValue("entrance")
            val width = request.query["width"]?.toIntOrNull() ?: 640
            val height = request.query["height"]?.toIntOrNull() ?: 480
            if (width !in 1..4096 || height !in 1..4096) throw BadRequest("width and height must be 1 to 4096")
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            val shade = entrance.hashCode() and 0xFFFFFF
            for (y in 0 until height) for (x in 0 until width) image.setRGB(x, y, if ((x / 40 + y / 40) % 2 == 0) shade else 0x202020)
            Reply.bytes(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray(), "image/png")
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
