package net.calmelor.stubs.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * What the stand-in backend knows: users (with their address, profile, parental control and
 * e-mails), the tokens it issued, and the dynamic links it shortened. Tests seed it through
 * addUser/signIn; requests read and change it.
 */
class BackendState {
    private val users = ConcurrentHashMap<Long, UserRecord>()
    private val tokens = ConcurrentHashMap<String, Long>()
    private val links = ConcurrentHashMap<String, LinkRecord>()
    private val ids = AtomicLong(1000)

    fun addUser(fullName: String, phone: String, accountNum: String, address: AddressRecord? = null): UserRecord =
        UserRecord(ids.incrementAndGet(), fullName, phone, accountNum, address).also { users[it.id] = it }

    /** Issues a new token for the user, as a sign-in would. */
    fun signIn(user: UserRecord): String = UUID.randomUUID().toString().also { tokens[it] = user.id }

    fun signOut(token: String) {
        tokens.remove(token)
    }

    fun userByToken(token: String): UserRecord? = tokens[token]?.let { users[it] }

    fun users(): List<UserRecord> = users.values.sortedBy { it.id }

    fun shortenLink(screen: String, params: Map<String, String>): String =
        ids.incrementAndGet().toString(36).also { links[it] = LinkRecord(screen, params) }

    fun link(code: String): LinkRecord? = links[code]
}

class UserRecord(
    val id: Long,
    var fullName: String,
    var phone: String,
    var accountNum: String,
    var address: AddressRecord?,
) {
    /** Below zero the account has a debt, and find-account-num reports it as need_pay, the sum due. */
    var balance: Int = 0
    var roleId: Int = 1
    /** The user info's isAbonent when set ("2": a subscriber moving to another flat); otherwise an account number makes "1", none "0". */
    var abonentType: String? = null
    var lawStatus: String = "fizik"
    var groups: List<Int> = emptyList()
    var profile: ProfileRecord? = null
    var parentalControl = ParentalControlRecord()
    val emails = mutableListOf<EmailRecord>()
    var homeCameras: Int = 0

    /** "Иванов Иван Иванович" gives "Иванов И. И.". */
    val shortFio: String
        get() = fullName.split(' ').filter { it.isNotBlank() }.let { parts ->
            (listOf(parts.firstOrNull().orEmpty()) + parts.drop(1).map { "${it.first()}." }).joinToString(" ")
        }
}

class AddressRecord(
    val flatId: Int,
    val buildingId: Int,
    val streetId: Int,
    val cityId: Int,
    val cityName: String,
    val street: String,
    val house: String,
    val flatNum: String,
    val entrance: Int,
    val regionId: Int,
    val regionName: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isVillageHouse: Boolean = false,
    val alias: String? = null,
) {
    /** The address answer's isFakeAddress (UserSessionRoutes); false unless a test or a run sets it. */
    var isFakeAddress: Boolean = false
}

class ProfileRecord(var firstName: String, var secondName: String?, var lastName: String, var nickname: String?)

class ParentalControlRecord(var enabled: Boolean = false, var disabledReason: String? = null, var pin: String? = null)

class EmailRecord(val id: Int, val email: String, var confirmed: Boolean)

class LinkRecord(val screen: String, val params: Map<String, String>)
