package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * What the stand-in backend keeps for personalization (personalization_impl's
 * PersonalizationApiService): per signed-in user, the addresses of the profile with the contracts
 * (users) on each. One per BackendState.
 */
class PersonalizationState {
    /** Backend user id to the addresses of that user's profile. */
    val addresses = ConcurrentHashMap<Long, MutableList<ProfileAddressRecord>>()
}

class ProfileAddressRecord(
    val flatId: String,
    val address: String,
    val contracts: MutableList<ContractRecord> = mutableListOf(),
)

class ContractRecord(
    val userId: Int,
    val accountNum: String,
    val roleId: Int = 1,
    var current: Boolean = false,
    var confirmed: Boolean = true,
    var alias: String? = null,
)

private val personalizationStates: MutableMap<BackendState, PersonalizationState> =
    Collections.synchronizedMap(WeakHashMap())

val BackendState.personalization: PersonalizationState
    get() = personalizationStates.getOrPut(this) { PersonalizationState() }

/**
 * Endpoints of personalization: the signed-in profile's addresses with their contracts, and the
 * alias of one contract's address (only on a contract of that profile).
 */
object PersonalizationRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state.personalization
        server.route("GET", "/personalization/profile-role/get-roles-extended") { request ->
            request.authed { user -> Reply.json(state.addresses[user.id].orEmpty().map(::json)) }
        }
        server.route("POST", "/personalization/alias-address-profile") { request ->
            request.authed { user ->
                val body = request.json().asJsonObject
                val userId = body.get("userId")?.asInt ?: throw BadRequest("userId is missing")
                val contract = state.addresses[user.id].orEmpty().flatMap { it.contracts }.find { it.userId == userId }
                    ?: return@authed Reply.error(404, "Договор не найден")
                contract.alias = body.get("aliasName")?.takeUnless { it.isJsonNull }?.asString
                Reply.json(emptyMap<String, Any>())
            }
        }
    }

    private fun json(address: ProfileAddressRecord) = mapOf(
        "FLAT_ID" to address.flatId,
        "ADDRESS" to address.address,
        "USERS" to address.contracts.map { contract ->
            mapOf(
                "USER_ID" to contract.userId, "ACCOUNT_NUM" to contract.accountNum, "ROLE_ID" to contract.roleId,
                "IS_CURRENT" to if (contract.current) "1" else "0", "CONFIRMED" to if (contract.confirmed) 1 else 0,
                "ADDRESS" to address.address, "FLAT_ID" to address.flatId, "manageRoleHasAccess" to true,
                "ALIAS_ADDRESS" to contract.alias,
            )
        },
    )
}
