package net.calmelor.stubs.backend

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The intercom CRM sign-in that synchronization makes at every signed-in start
 * (call_impl's TdCrmApiService): "auth-lk" trades the app's token (form field token, buyerId) for
 * a CRM session valid for 30 days, and "sip-account" lists the user's SIP accounts (none here).
 * 401 for a token the backend did not issue.
 */
object TdCrmRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("POST", "/auth-lk") { request ->
            val form = request.form()
            val user = form["token"]?.let { state.userByToken(it) } ?: return@route Reply.error(401, "Unauthorized")
            val dates = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val now = System.currentTimeMillis()
            Reply.json(mapOf(
                "USER_ID" to user.id,
                "ACCESS_BEGIN" to dates.format(now),
                "ACCESS_END" to dates.format(now + 30L * 24 * 3600 * 1000),
                "TOKEN" to "td-${form["token"]}",
            ))
        }
        server.route("GET", "/sip-account") { Reply.json(emptyList<Any>()) }
    }
}
