package net.calmelor.stubs.backend

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What the stand-in backend keeps for sign-in (net.calmelor.feature.auth_impl AuthApiService):
 * the logins with their passwords, the phone confirmations it opened (with the code it sent), the
 * messages and calls it "sent" to phones, and the token check of synchronization. One per
 * BackendState.
 */
class AuthState {
    /** Login to its password and the id of the user it signs in. */
    val logins = ConcurrentHashMap<String, Pair<String, Long>>()

    /** Confirmations by authId. */
    val confirmations = ConcurrentHashMap<String, Confirmation>()

    /** What was sent to phones, in order: the code in an SMS, or the calling number of a call. */
    val outbox = CopyOnWriteArrayList<Delivery>()

    fun setPassword(user: UserRecord, login: String, password: String) {
        logins[login] = password to user.id
    }

    /** The last delivery to the phone (its digits compared by the last ten), or null. */
    fun lastDelivery(phone: String): Delivery? = outbox.lastOrNull { it.phone.takeLast(10) == phone.digits().takeLast(10) }
}

/**
 * An open phone confirmation: the code the phone received and the users of that phone. It is
 * confirmed by the right code, dropped after MAX_ATTEMPTS wrong ones, and used up by one sign-in.
 */
class Confirmation(val authId: String, val phone: String, val code: String, val authType: Int, val userIds: List<Long>) {
    @Volatile var confirmed = false
    @Volatile var wrongAttempts = 0
}

/** An SMS with a code, or a call whose calling number ends with the code. */
class Delivery(val phone: String, val authType: Int, val code: String, val text: String)

private val authStates: MutableMap<BackendState, AuthState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.auth: AuthState
    get() = authStates.getOrPut(this) { AuthState() }

/**
 * Sign-in endpoints: the confirmation request (an SMS code or a call whose last four digits are the
 * code), the code check, the token for a confirmed phone and user, login and password, and the
 * token check that synchronization runs first.
 */
object AuthRoutes : BackendRoutes {

    const val SMS = 0
    const val CALL = 1
    const val MAX_ATTEMPTS = 3
    const val TIMEOUT_MINS_DEFAULT = 1

    private val random = SecureRandom()

    override fun register(server: BackendStandIn) {
        val state = server.state
        val auth = state.auth

        server.route("POST", "/mobile/auth/get-confirm") { request ->
            val body = request.json() as? JsonObject ?: throw BadRequest("Body must be an object")
            val phone = body.get("phone")?.takeIf { it.isJsonPrimitive }?.asString?.digits().orEmpty()
            if (phone.length < 10) return@route Reply.error(400, "Неверный формат номера телефона")
            val authType = body.get("authType")?.takeIf { it.isJsonPrimitive }?.asInt ?: SMS
            if (authType != SMS && authType != CALL) return@route Reply.error(400, "Этот способ входа недоступен")
            val users = state.users().filter { it.phone.digits().takeLast(10) == phone.takeLast(10) }
            if (users.isEmpty()) return@route Reply.error(404, "Номер телефона не найден")

            val code = (0 until 4).joinToString("") { random.nextInt(10).toString() }
            val confirmation = Confirmation(UUID.randomUUID().toString(), phone, code, authType, users.map { it.id })
            auth.confirmations[confirmation.authId] = confirmation
            auth.outbox += if (authType == SMS) {
                Delivery(phone, SMS, code, "Код для входа: $code")
            } else {
                Delivery(phone, CALL, code, "+7 (800) ${random.nextInt(900) + 100}-${random.nextInt(90) + 10}-${code.chunked(2).joinToString("-")}")
            }
            Reply.json(
                mapOf(
                    "authType" to authType, "confirmType" to authType, "timeoutMins" to 0,
                    "timeoutMinsDefault" to TIMEOUT_MINS_DEFAULT, "message" to null, "skipAuth" to 0,
                    "authId" to confirmation.authId, "socketUrl" to null, "addresses" to null, "botUrl" to null,
                )
            )
        }

        server.route("POST", "/mobile/auth/check-confirm") { request ->
            val form = request.form()
            val confirmation = form["authId"]?.let { auth.confirmations[it] }
                ?: return@route Reply.error(400, "Код устарел, запросите новый")
            if (form["phone"]?.digits()?.takeLast(10) != confirmation.phone.takeLast(10)) {
                return@route Reply.error(400, "Код запрошен для другого номера")
            }
            if (form["confirmCode"] != confirmation.code) {
                confirmation.wrongAttempts++
                if (confirmation.wrongAttempts >= MAX_ATTEMPTS) {
                    auth.confirmations.remove(confirmation.authId)
                    return@route Reply.error(400, "Превышено число попыток, запросите новый код")
                }
                return@route Reply.error(400, "Неверный код")
            }
            confirmation.confirmed = true
            // One user needs no choice: the list is empty and the app asks for the token at once.
            val users = confirmation.userIds.mapNotNull { id -> state.users().find { it.id == id } }
            val addresses = if (users.size < 2) emptyList() else users.map { user ->
                mapOf(
                    "USER_ID" to user.id,
                    "ADDRESS" to (user.address?.let { "${it.cityName}, ${it.street}, ${it.house}, кв. ${it.flatNum}" } ?: user.accountNum),
                )
            }
            Reply.json(mapOf("authId" to confirmation.authId, "addresses" to addresses))
        }

        server.route("POST", "/mobile/auth/get-token") { request ->
            val form = request.form()
            val confirmation = form["authId"]?.let { auth.confirmations[it] }?.takeIf { it.confirmed }
                ?: return@route Reply.error(401, "Номер телефона не подтверждён")
            val userId = form["userId"].orEmpty()
            val user = when {
                userId.isNotEmpty() -> confirmation.userIds.find { it.toString() == userId }
                    ?.let { id -> state.users().find { it.id == id } }
                    ?: return@route Reply.error(403, "Адрес не принадлежит этому номеру")
                confirmation.userIds.size == 1 -> state.users().first { it.id == confirmation.userIds[0] }
                // "Not my address": the phone signs in on its own, without a contract.
                else -> state.users().find { it.phone.digits().takeLast(10) == confirmation.phone.takeLast(10) && it.accountNum.isEmpty() }
                    ?: state.addUser("", confirmation.phone, "")
            }
            auth.confirmations.remove(confirmation.authId)
            Reply.json(session(state, user, if (confirmation.authType == CALL) "call" else "sms"))
        }

        server.route("POST", "/auth/mobile") { request ->
            val body = request.json() as? JsonObject ?: throw BadRequest("Body must be an object")
            val login = body.get("username")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val password = body.get("password")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val entry = auth.logins[login]
            val user = entry?.takeIf { it.first == password }?.let { (_, id) -> state.users().find { it.id == id } }
                ?: return@route Reply.error(401, "Неверный логин или пароль")
            Reply.json(session(state, user, "login"))
        }

        // Synchronization checks the stored token first: a known one is "ok", any other is a 401.
        server.route("POST", "/token/check") { request -> request.authed { Reply.json("ok") } }
    }

    private fun session(state: BackendState, user: UserRecord, authType: String) = mapOf(
        "USER_ID" to user.id.toString(), "PROFILE_ID" to (user.profile?.let { user.id.toString() } ?: ""),
        "APP" to "lk", "ACCESS_BEGIN" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date()),
        "ACCESS_END" to "", "AUTH_TYPE" to authType, "TOKEN" to state.signIn(user), "PHONE" to user.phone,
    )
}

private fun String.digits() = filter { it.isDigit() }
