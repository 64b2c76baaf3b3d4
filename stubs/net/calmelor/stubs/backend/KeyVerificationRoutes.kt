package net.calmelor.stubs.backend

import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One activation at the intercom: the hash a user got for a flat, and the kind of activation
 * ("KEY_SELLING", "INTERCOM_AUTH" or "TRANSPORT_CARD"); it lives until revoked.
 */
class KeyVerificationRecord(val hash: String, val userId: Long, val flatId: String, val type: String)

private val verifications: MutableMap<BackendState, MutableList<KeyVerificationRecord>> =
    Collections.synchronizedMap(WeakHashMap())

val BackendState.keyVerifications: MutableList<KeyVerificationRecord>
    get() = verifications.getOrPut(this) { CopyOnWriteArrayList() }

/**
 * The key verification service (net.calmelor.feature.keys_activation_impl SmartKeyApiService): a
 * hash for an activation at the intercom of one of the user's flats (403 for another flat), and
 * its revocation (404 for a hash the user does not hold). The intercom then reports on the push
 * socket of that hash: WebpushStandIn.
 */
object KeyVerificationRoutes : BackendRoutes {

    private val TYPES = mapOf(
        "generate-hash" to "TRANSPORT_CARD",
        "smart-yard-generate-hash" to "INTERCOM_AUTH",
        "dmf-keys-generate-hash" to "KEY_SELLING",
    )

    override fun register(server: BackendStandIn) {
        val state = server.state
        TYPES.forEach { (path, type) ->
            server.route("GET", "/key-verification/$path") { request ->
                request.authed { user ->
                    val flatId = request.requireQuery("flatId")
                    if (user.address?.flatId?.toString() != flatId) return@authed Reply.error(403, "Квартира не найдена")
                    val record = KeyVerificationRecord(UUID.randomUUID().toString().replace("-", ""), user.id, flatId, type)
                    state.keyVerifications += record
                    Reply.json(mapOf("hash" to record.hash, "timeOut" to 120))
                }
            }
        }
        server.route("DELETE", "/key-verification/revoke-hash/{hash}") { request ->
            request.authed { user ->
                val record = state.keyVerifications.firstOrNull { it.hash == request.pathParams["hash"] && it.userId == user.id }
                    ?: return@authed Reply.error(404, "Хэш не найден")
                state.keyVerifications.remove(record)
                Reply.json(mapOf("result" to true))
            }
        }
    }
}
