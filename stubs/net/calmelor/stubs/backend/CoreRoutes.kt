/*
 * Serves account lookup by the phone's last ten digits or by flat id, the authed user's e-mails,
 * and dynamic links: create stores the screen and params via shortenLink under LINK_HOST/s/, and
 * get-original turns that back into LINK_HOST/app/screen with the params as a query.
 */
package net.calmelor.stubs.backend

import com.google.gson.JsonObject

/**
 * Endpoints of the core packages' public API (net.calmelor.library.core_common.api.PublicApiService):
 * account lookup, the user's e-mails and dynamic links.
 */
object CoreRoutes : BackendRoutes {

    /** Short links the app accepts start with this (DynamicLinkHandlerImpl). */
    const val LINK_HOST = "https://mapp.provider.example"

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("GET", "/user/user/find-account-num") { request ->
            val phone = request.query["phone"]?.digits()
            val flatId = request.query["flatId"]
            if (phone.isNullOrEmpty() && flatId.isNullOrEmpty()) throw BadRequest("phone or flatId is required")
            val found = state.users().filter { user ->
                user.accountNum.isNotEmpty() &&
                    (if (!phone.isNullOrEmpty()) user.phone.digits().endsWith(phone.takeLast(10))
                    else user.address?.flatId?.toString() == flatId)
            }
            Reply.json(found.map {
                mapOf("account_num" to it.accountNum, "need_pay" to maxOf(0, -it.balance), "fio" to it.shortFio)
            })
        }
        server.route("GET", "/user/emails") { request ->
            request.authed { user ->
                Reply.json(user.emails.map { mapOf("ID" to it.id, "EMAIL" to it.email, "CONFIRMED" to if (it.confirmed) 1 else 0) })
            }
        }
        server.route("POST", "/mobile/dynamic-link/create") { request ->
            val body = request.json() as? JsonObject ?: throw BadRequest("Body must be an object")
            val screen = body.get("screen")?.takeIf { it.isJsonPrimitive }?.asString ?: throw BadRequest("screen is required")
            val params = body.getAsJsonObject("params")?.entrySet()?.associate { (k, v) ->
                k to if (v.isJsonPrimitive) v.asString else v.toString()
            }.orEmpty()
            Reply.json(mapOf("success" to true, "url" to "$LINK_HOST/s/${state.shortenLink(screen, params)}"))
        }
        server.route("POST", "/mobile/dynamic-link/get-original") { request ->
            val url = request.form()["url"] ?: throw BadRequest("url is required")
            val link = url.removePrefix("$LINK_HOST/s/").takeIf { url.startsWith("$LINK_HOST/s/") }?.let { state.link(it) }
            if (link == null) {
                Reply.json(mapOf("success" to false, "url" to ""))
            } else {
                val query = link.params.entries.joinToString("&") { "${it.key}=${it.value}" }
                Reply.json(mapOf("success" to true, "url" to "$LINK_HOST/app/${link.screen}" + if (query.isEmpty()) "" else "?$query"))
            }
        }
    }

    private fun String.digits() = filter { it.isDigit() }
}
