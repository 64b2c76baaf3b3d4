package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the stand-in backend keeps for access to contracts (personalization_impl's
 * PersonalizationApiService, the profile-role endpoints): the codes it sent to confirm a role a
 * profile asked for or was given, by (profile's user id, contract's user id). The roles themselves
 * are the contracts in PersonalizationState.addresses. One per BackendState.
 */
class ProfileAccessState {
    val codes = ConcurrentHashMap<Pair<Long, Int>, String>()
    val nextCode = AtomicInteger(4817)

    /** A contract's user id to the user id of the profile that switched to it. */
    val holders = ConcurrentHashMap<Long, Long>()

    /** The user id of the profile the session of user belongs to. */
    fun holder(user: UserRecord): Long = holders[user.id] ?: user.id
}

private val accessStates: MutableMap<BackendState, ProfileAccessState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.profileAccess: ProfileAccessState
    get() = accessStates.getOrPut(this) { ProfileAccessState() }

/**
 * Endpoints of the profile and its roles on contracts: the profile's names, the users (contracts)
 * at a flat, asking for a role on a contract (a code goes by SMS to the contract's phone), an owner
 * giving a role to the profile of a phone (a code goes to that phone), confirming a role by that
 * code or by the contract's login and password, switching the current contract (a new session
 * for the contract's user, whose profile addresses are the same list), and the contracts the
 * profile owns with the other profiles holding roles on them.
 */
object ProfileAccessRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        val access = state.profileAccess
        server.route("PUT", "/personalization/profile/{id}") { request ->
            request.authed { user ->
                val profile = user.profile ?: return@authed Reply.error(404, "Профиль не найден")
                if (request.pathParams["id"] != access.holder(user).toString()) return@authed Reply.error(403, "Чужой профиль")
                val body = request.json().asJsonObject
                fun field(name: String) = body.get(name)?.takeUnless { it.isJsonNull }?.asString
                profile.firstName = field("FIRST_NAME")?.takeIf { it.isNotBlank() } ?: throw BadRequest("FIRST_NAME is required")
                profile.secondName = field("SEC_NAME")
                profile.lastName = field("LAST_NAME").orEmpty()
                Reply.json(emptyMap<String, Any>())
            }
        }
        server.route("GET", "/personalization/profile-role/get-users-on-address") { request ->
            request.authed { _ ->
                val flatId = request.query["flatId"]?.toIntOrNull() ?: throw BadRequest("flatId is required")
                Reply.json(
                    state.users().filter { it.address?.flatId == flatId && it.accountNum.isNotEmpty() }.map {
                        mapOf("USER_ID" to it.id, "NAME" to it.shortFio, "ACCOUNT_NUM" to it.accountNum, "LOGIN" to it.phone, "DOGOVOR" to it.accountNum)
                    }
                )
            }
        }
        server.route("GET", "/personalization/profile-role/check-request-role") { request ->
            request.authed { user ->
                val contract = contractUser(state, request.query["userId"])
                val held = role(state, user, contract.id.toInt())
                Reply.json(
                    mapOf(
                        "requestAllowed" to if (held?.confirmed == true) 0 else 2,
                        "requestSent" to if (access.codes.containsKey(user.id to contract.id.toInt())) 1 else 0,
                        "lastSentTime" to null, "nextSentTime" to null, "sec_before_next_try" to 0, "phone" to contract.phone,
                        "message" to if (held?.confirmed == true) "Доступ к договору уже есть" else "",
                    )
                )
            }
        }
        server.route("POST", "/personalization/profile-role/request-role") { request ->
            request.authed { user ->
                val form = request.form()
                val contract = contractUser(state, form["userId"])
                val roleId = form["roleId"]?.toIntOrNull() ?: 2
                if (role(state, user, contract.id.toInt())?.confirmed == true) return@authed Reply.error(409, "Доступ к договору уже есть")
                access.codes[user.id to contract.id.toInt()] = offer(state, user, contract, roleId, contract.phone)
                Reply.json(mapOf("STATUS" to true, "MESSAGE" to "Код отправлен на номер владельца договора", "TYPE" to "sms", "PHONE" to contract.phone))
            }
        }
        server.route("POST", "/personalization/profile-role/confirm-role-by-owner") { request ->
            request.authed { owner ->
                val body = request.json().asJsonObject
                val contractId = body.get("userId")?.asInt ?: throw BadRequest("userId is required")
                val roleId = body.get("roleId")?.asInt ?: throw BadRequest("roleId is required")
                val phone = body.get("phone")?.takeUnless { it.isJsonNull }?.asString?.digits()?.takeLast(10)
                    ?: throw BadRequest("phone is required")
                if (role(state, owner, contractId)?.let { it.confirmed && it.roleId == 1 } != true) {
                    return@authed Reply.error(403, "Доступом к договору распоряжается только владелец")
                }
                val grantee = state.users().find { it.profile != null && it.phone.digits().takeLast(10) == phone }
                    ?: return@authed Reply.error(404, "Профиль с таким номером не найден")
                val contract = state.users().first { it.id == contractId.toLong() }
                access.codes[grantee.id to contractId] = offer(state, grantee, contract, roleId, grantee.phone)
                Reply.json(emptyMap<String, Any>())
            }
        }
        server.route("POST", "/personalization/profile-role/confirm-role-by-code") { request ->
            request.authed { user ->
                val form = request.form()
                val contractId = form["userId"]?.toIntOrNull() ?: throw BadRequest("userId is required")
                val key = user.id to contractId
                if (form["profileId"]?.let { it != access.holder(user).toString() } == true) return@authed Reply.error(403, "Чужой профиль")
                if (access.codes[key] == null || access.codes[key] != form["code"]) return@authed Reply.error(400, "Неверный код")
                access.codes.remove(key)
                role(state, user, contractId)!!.confirmed = true
                Reply.json(emptyMap<String, Any>())
            }
        }
        server.route("POST", "/personalization/profile-role/confirm-role-by-login") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val login = body.get("login")?.asString.orEmpty()
                val entry = state.auth.logins[login]?.takeIf { it.first == body.get("pwd")?.asString }
                    ?: return@authed Reply.error(422, "Неверный логин или пароль")
                val contract = state.users().first { it.id == entry.second }
                if (role(state, user, contract.id.toInt())?.confirmed == true) return@authed Reply.error(403, "Доступ к договору уже есть")
                offer(state, user, contract, 1, null)
                role(state, user, contract.id.toInt())!!.confirmed = true
                Reply.json(mapOf("userId" to contract.id))
            }
        }
        server.route("GET", "/personalization/profile-role/get-managed-roles") { request ->
            request.authed { owner ->
                val self = access.holder(owner)
                Reply.json(
                    state.personalization.addresses[owner.id].orEmpty().mapNotNull { address ->
                        val owned = address.contracts.filter { it.roleId == 1 && it.confirmed }
                        if (owned.isEmpty()) return@mapNotNull null
                        mapOf(
                            "FLAT_ID" to address.flatId, "ADDRESS" to address.address,
                            "USERS" to owned.map { contract ->
                                mapOf(
                                    "USER_ID" to contract.userId, "DOGOVOR_NUM" to contract.accountNum, "ACCOUNT_NUM" to contract.accountNum,
                                    "manageRoleHasAccess" to true, "PROFILES" to holdersOf(state, contract.userId, self),
                                )
                            },
                        )
                    }
                )
            }
        }
        server.route("POST", "/personalization/profile-role/change-current-role") { request ->
            request.authed { user ->
                val contractId = request.json().asJsonObject.get("userId")?.asInt ?: throw BadRequest("userId is required")
                val addresses = state.personalization.addresses[user.id].orEmpty()
                val contracts = addresses.flatMap { it.contracts }
                val target = contracts.find { it.userId == contractId && it.confirmed }
                    ?: return@authed Reply.error(403, "Нет подтверждённого доступа к договору")
                contracts.forEach { it.current = it === target }
                val next = state.users().first { it.id == contractId.toLong() }
                if (next.profile == null) next.profile = user.profile
                state.personalization.addresses[next.id] = state.personalization.addresses.getValue(user.id)
                access.holders[next.id] = access.holder(user)
                val token = state.signIn(next)
                Reply.json(
                    mapOf(
                        "USER_ID" to next.id.toString(), "PROFILE_ID" to access.holder(user).toString(), "APP" to "lk", "ACCESS_BEGIN" to "", "ACCESS_END" to "",
                        "AUTH_TYPE" to "sms", "TOKEN" to token, "PHONE" to user.phone,
                    )
                )
            }
        }
    }

    /** The role the profile of user holds on the contract, or null. */
    private fun role(state: BackendState, user: UserRecord, contractId: Int): ContractRecord? =
        state.personalization.addresses[user.id].orEmpty().flatMap { it.contracts }.find { it.userId == contractId }

    /** The other profiles holding a role (confirmed or not) on the contract, as the owner sees them. */
    private fun holdersOf(state: BackendState, contractId: Int, self: Long): List<Map<String, Any?>> =
        state.personalization.addresses.entries
            .map { (userId, addresses) -> (state.profileAccess.holders[userId] ?: userId) to addresses }
            .filter { it.first != self }
            .distinctBy { it.first }
            .mapNotNull { (profileId, addresses) ->
                val role = addresses.flatMap { it.contracts }.find { it.userId == contractId } ?: return@mapNotNull null
                val holder = state.users().find { it.id == profileId }
                mapOf(
                    "ID" to contractId, "PROFILE_ID" to profileId, "ROLE_ID" to role.roleId, "CONFIRMED" to if (role.confirmed) 1 else 0,
                    "FIRST_NAME" to holder?.profile?.firstName, "SEC_NAME" to holder?.profile?.secondName,
                    "LAST_NAME" to holder?.profile?.lastName, "PHONES" to holder?.phone,
                )
            }

    private fun contractUser(state: BackendState, id: String?): UserRecord {
        val contractId = id?.toLongOrNull() ?: throw BadRequest("userId is required")
        return state.users().find { it.id == contractId && it.accountNum.isNotEmpty() } ?: throw BadRequest("Договор не найден")
    }

    /**
     * Puts an unconfirmed role on the contract into the profile of user (under the contract's
     * address) and, with a phone, sends that phone a new code by SMS; returns the code.
     */
    private fun offer(state: BackendState, user: UserRecord, contract: UserRecord, roleId: Int, phone: String?): String {
        val addresses = state.personalization.addresses.getOrPut(user.id) { mutableListOf() }
        val flat = contract.address
        val flatId = flat?.flatId?.toString() ?: "0"
        val address = addresses.find { it.flatId == flatId } ?: ProfileAddressRecord(
            flatId, flat?.let { "${it.cityName}, ${it.street}, ${it.house}, кв. ${it.flatNum}" }.orEmpty(),
        ).also { addresses += it }
        address.contracts.removeIf { it.userId == contract.id.toInt() }
        address.contracts += ContractRecord(contract.id.toInt(), contract.accountNum, roleId, confirmed = false)
        val code = state.profileAccess.nextCode.getAndAdd(1379).mod(9000).plus(1000).toString()
        phone?.let { state.auth.outbox += Delivery(it, 0, code, "Код для доступа к договору ${contract.accountNum}: $code") }
        return code
    }

    private fun String.digits() = filter { it.isDigit() }
}
