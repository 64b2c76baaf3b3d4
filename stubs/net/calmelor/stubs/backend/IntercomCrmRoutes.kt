package net.calmelor.stubs.backend

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import org.linphone.core.StandInSipNetwork

/** The device a user's app reported (TdDeviceInfo), as the intercom CRM keeps it. */
class IntercomDeviceRecord(val userId: Long, val deviceId: String, val appId: String, val sendingPush: Boolean)

private class IntercomCrmState {
    val tdTokens = ConcurrentHashMap<String, Long>()
    val devices = ConcurrentHashMap<String, IntercomDeviceRecord>()
    val sipPasswords = ConcurrentHashMap<Long, String>()
}

private val crmStates: MutableMap<BackendState, IntercomCrmState> = Collections.synchronizedMap(WeakHashMap())

private val BackendState.crm: IntercomCrmState get() = crmStates.getOrPut(this) { IntercomCrmState() }

/** The devices the app reported, by device id. */
val BackendState.intercomDevices: Map<String, IntercomDeviceRecord> get() = crm.devices

/** The SIP login the intercom CRM issues to a user. */
fun sipLogin(user: UserRecord): String = "7${user.id}"

/**
 * The intercom's CRM (net.calmelor.feature.call_impl TdCrmApiService at Endpoints.tdCrmApiUrl):
 * sign-in with the app's token ("auth-lk", form fields token and buyerId) that answers the CRM's own
 * token, the user's SIP account ("sip-account"), which it also makes known to the SIP server
 * (StandInSipNetwork), and the device report ("user-device"). The Authorization header carries the
 * CRM token, or the app's token (the app sends that to any host not named "td-…", as here); without
 * either, 401.
 */
object IntercomCrmRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("POST", "/auth-lk") { request ->
            val user = request.form()["token"]?.removePrefix("Bearer ")?.let { state.userByToken(it) }
                ?: return@route Reply.error(401, "Unauthorized")
            val token = UUID.randomUUID().toString()
            state.crm.tdTokens[token] = user.id
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            val now = System.currentTimeMillis()
            Reply.json(mapOf(
                "USER_ID" to user.id,
                "ACCESS_BEGIN" to format.format(Date(now)),
                "ACCESS_END" to format.format(Date(now + 30L * 24 * 3600 * 1000)),
                "TOKEN" to token,
            ))
        }
        server.route("GET", "/sip-account") { request ->
            request.crmAuthed(state) { user ->
                val login = sipLogin(user)
                val password = state.crm.sipPasswords.getOrPut(user.id) { UUID.randomUUID().toString().take(12) }
                StandInSipNetwork.get().addAccount(login, password)
                Reply.json(listOf(mapOf("LOGIN" to login, "PASSWORD" to password, "DOMAIN" to "sip.intercom.example", "PORT" to "5060")))
            }
        }
        server.route("PUT", "/user-device") { request ->
            request.crmAuthed(state) { user ->
                val body = request.json().asJsonObject
                val deviceId = body.get("deviceId")?.asString?.takeIf { it.isNotBlank() } ?: throw BadRequest("deviceId is missing")
                state.crm.devices[deviceId] = IntercomDeviceRecord(
                    user.id, deviceId, body.get("appId")?.asString.orEmpty(), body.get("sendingPush")?.asBoolean == true,
                )
                Reply.empty(200)
            }
        }
    }

    private fun Request.crmAuthed(state: BackendState, block: (UserRecord) -> Reply): Reply {
        val token = header("Authorization")?.removePrefix("Bearer ")
        val user = token?.let { state.crm.tdTokens[it] }?.let { id -> state.users().firstOrNull { it.id == id } } ?: this.user
        return user?.let(block) ?: Reply.error(401, "Unauthorized")
    }
}
