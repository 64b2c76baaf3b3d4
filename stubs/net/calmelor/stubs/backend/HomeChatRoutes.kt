package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** The chat links of one building: Telegram and MAX (either may be missing) and the chat rules. */
class HomeChatRecord(val telegramUrl: String?, val maxUrl: String?, val rulesLink: String? = null)

private val homeChatStates: MutableMap<BackendState, MutableMap<Int, HomeChatRecord>> = Collections.synchronizedMap(WeakHashMap())

/** The buildings that have a house chat, by building id; tests add them. */
val BackendState.homeChats: MutableMap<Int, HomeChatRecord>
    get() = homeChatStates.getOrPut(this) { ConcurrentHashMap() }

/**
 * The house chat link of a building (net.calmelor.feature.home_chat_impl HomeChatApiService):
 * version v2 of the answer (asked for in the Accept header) carries the building id and the links;
 * a building without a chat is a 404. 401 without a known Bearer token.
 */
object HomeChatRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("GET", "/mobile/building-chat-link") { request ->
            request.authed {
                if (request.header("Accept")?.contains("version=v2") != true) throw BadRequest("Only version v2 is served")
                val buildingId = request.requireQuery("buildingId").toIntOrNull() ?: throw BadRequest("buildingId is not a number")
                val chat = state.homeChats[buildingId] ?: return@authed Reply.error(404, "В доме нет чата")
                Reply.json(
                    mapOf(
                        "tg_link" to chat.telegramUrl, "max_link" to chat.maxUrl,
                        "building_id" to buildingId, "rules_link" to chat.rulesLink,
                    )
                )
            }
        }
    }
}
