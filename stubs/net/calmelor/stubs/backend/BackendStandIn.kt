/*
 * Stand-in for the app's backend HTTP API, which can't be had here. A small working JSON server on
 * com.sun.net.httpserver that tests start on 127.0.0.1 at a random port and point the app's base
 * URLs (net.calmelor.library.core_config.Endpoints) at. It keeps its state in BackendState and
 * computes every answer from that state and the request: no canned replies.
 * Endpoints come from route tables (BackendRoutes); to add a feature's endpoints, write a
 * BackendRoutes object beside CoreRoutes and list it in BackendStandIn.ROUTES.
 */
package net.calmelor.stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendStandIn(val state: BackendState = BackendState()) : AutoCloseable {

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    /** Base URL of the running server, ending in "/", e.g. "http://127.0.0.1:41234/". */
    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}/"

    /**
     * Adds an endpoint. The path may hold parameters in braces ("/user/{id}"), read with
     * Request.pathParams. The first route matching method and path answers.
     */
    fun route(method: String, path: String, handler: (Request) -> Reply): BackendStandIn = apply {
        routes += Route(method.uppercase(), path.trim('/').split('/'), handler)
    }

    fun start(): BackendStandIn = apply {
        ROUTES.forEach { it.register(this) }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange -> exchange.use { answer(it) } }
            start()
        }
    }

    override fun close() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        val segments = exchange.requestURI.rawPath.trim('/').split('/').map { decode(it) }
        val reply = try {
            val match = routes.firstNotNullOfOrNull { route -> route.match(method, segments)?.let { route to it } }
            if (match == null) {
                Reply.error(404, "No route for $method ${exchange.requestURI.rawPath}")
            } else {
                match.first.handler(Request(exchange, match.second, state))
            }
        } catch (e: BadRequest) {
            Reply.error(400, e.message ?: "Bad request")
        }
        val bytes = reply.body as? ByteArray ?: reply.body?.let { GSON.toJson(it).toByteArray() }
        if (bytes != null) exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1L)
        bytes?.let { exchange.responseBody.write(it) }
    }

    private class Route(val method: String, val segments: List<String>, val handler: (Request) -> Reply) {
        fun match(method: String, path: List<String>): Map<String, String>? {
            if (method != this.method || path.size != segments.size) return null
            val params = mutableMapOf<String, String>()
            segments.zip(path).forEach { (pattern, part) ->
                when {
                    pattern.startsWith("{") && pattern.endsWith("}") -> params[pattern.trim('{', '}')] = part
                    pattern != part -> return null
                }
            }
            return params
        }
    }

    companion object {
        /** The route tables every server answers; a feature adds its own here. */
        val ROUTES: List<BackendRoutes> = listOf(CoreRoutes, UserSessionRoutes, SessionServicesRoutes, PaymentsRoutes, AuthRoutes, AddressSearchRoutes, StreetsRoutes, CityServicesRoutes, ZhkhRoutes, AddressRoutes, UserDevicesRoutes, AdvertisingRoutes, HomeChatRoutes, YardShareVideoRoutes, NotificationsRoutes, PromosRoutes, ServerDrivenUiRoutes, ServiceQualityRoutes, FaceIdRoutes, SubscriptionsSellingRoutes, InstallmentsRoutes, YardDataRoutes, TransportCardRoutes, SearchRoutes, CinemaRoutes, ParkingRoutes, TvRoutes, IntercomKeysRoutes, KeyVerificationRoutes, CallRoutes, PersonalAccountRoutes, TechSupportRoutes, ChatRoutes, YardRoutes, SchedulerRoutes, PersonalizationRoutes, ServicesCatalogueRoutes, PayPlacesRoutes, TariffsRoutes, PromotionsRoutes, HomeCamerasRoutes, HomeCameraFirmwareRoutes, PayRoutes, PaySbpQrRoutes, IntercomCrmRoutes, MediaStreamsRoutes, PushRoutes, AutoPayRoutes, YardServicesRoutes, ServiceManagementRoutes, ParentalControlRoutes, ProfileAccessRoutes, HomeRoutes, SmartHomeRoutes, StoriesRoutes)

        internal val GSON: Gson = GsonBuilder().serializeNulls().create()

        internal fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)
    }
}

/** A group of endpoints, registered on each server when it starts. */
interface BackendRoutes {
    fun register(server: BackendStandIn)
}

/** A request as handlers see it. */
class Request internal constructor(
    private val exchange: HttpExchange,
    val pathParams: Map<String, String>,
    private val state: BackendState,
) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.path
    val query: Map<String, String> = parsePairs(exchange.requestURI.rawQuery)

    /** The query as sent, for parameters that repeat. */
    val rawQuery: String? = exchange.requestURI.rawQuery
    /** The body as sent, for files. */
    val bytes: ByteArray = exchange.requestBody.readBytes()
    val body: String = bytes.toString(Charsets.UTF_8)

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** Fields of an application/x-www-form-urlencoded body. */
    fun form(): Map<String, String> = parsePairs(body)

    /** The body as JSON; a body that is not JSON is a 400. */
    fun json(): JsonElement = try {
        JsonParser.parseString(body)
    } catch (e: Exception) {
        throw BadRequest("Body is not JSON")
    }

    fun requireQuery(name: String): String = query[name] ?: throw BadRequest("Query parameter $name is missing")

    /** The user whose "Bearer" token the Authorization header carries, or null. */
    val user: UserRecord?
        get() = header("Authorization")?.removePrefix("Bearer ")?.let { state.userByToken(it) }

    private fun parsePairs(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            BackendStandIn.decode(k) to BackendStandIn.decode(v)
        }
}

/** A reply: status and a body that is written as JSON (none when null; bytes as they are). */
class Reply(val status: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8") {
    companion object {
        fun json(body: Any?, status: Int = 200) = Reply(status, body)
        fun bytes(body: ByteArray, contentType: String) = Reply(200, body, contentType)
        fun empty(status: Int = 204) = Reply(status, null)

        /** The error body the app reads (getErrorBodyMessage): {"message": "..."}. */
        fun error(status: Int, message: String) = Reply(status, mapOf("message" to message))
    }
}

class BadRequest(message: String) : RuntimeException(message)

/** Runs block for the signed-in user, or answers 401 when the request carries no known token. */
fun Request.authed(block: (UserRecord) -> Reply): Reply = user?.let(block) ?: Reply.error(401, "Unauthorized")
