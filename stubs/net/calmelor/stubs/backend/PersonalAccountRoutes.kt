package net.calmelor.stubs.backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max

/**
 * What the stand-in keeps for the personal account and balance features: each user's monthly fee,
 * the charges and payments of the account and whether the promised payment of the month was taken.
 * The balance itself is UserRecord.balance.
 */
class AccountState {
    /** User id to the monthly fee of the user's services, in roubles. */
    val monthlyFee = ConcurrentHashMap<Long, Int>()

    /** User id to the promised payment taken (amount), while it is not yet paid off. */
    val promised = ConcurrentHashMap<Long, Int>()

    val entries = CopyOnWriteArrayList<AccountEntry>()

    /** Writes a charge off the account: the balance goes down by the sum. */
    fun charge(user: UserRecord, date: LocalDate, service: String, sum: Int) {
        user.balance -= sum
        entries += AccountEntry(user.id, date, service, -sum)
    }

    /** A payment onto the account: the balance goes up by the sum. */
    fun pay(user: UserRecord, date: LocalDate, sum: Int) {
        user.balance += sum
        entries += AccountEntry(user.id, date, "Оплата", sum)
    }
}

class AccountEntry(val userId: Long, val date: LocalDate, val name: String, val sum: Int)

private val accountStates: MutableMap<BackendState, AccountState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.account: AccountState
    get() = accountStates.getOrPut(this) { AccountState() }

/**
 * Endpoints of the personal account (PersonalAccountApiService, Accept version=v2) and the balance
 * feature (BalanceApiService, version 1): the balance, the recommended sum (the monthly fee less
 * the balance), the promised payment (offered only while the balance is below zero, once a month)
 * and the history of charges and payments of a month, with the month's bills.
 */
object PersonalAccountRoutes : BackendRoutes {

    private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd 00:00:00.000000")

    override fun register(server: BackendStandIn) {
        val state = server.state.account
        server.route("GET", "/user/balance") { request ->
            request.authed { user ->
                if (request.isV2()) {
                    Reply.json(
                        mapOf(
                            "balance" to user.balance.toString(),
                            "nextPayment" to state.monthlyFee[user.id]?.let { mapOf("pay" to it.toString(), "text" to "Ежемесячный платёж") },
                            "debt" to if (user.balance < 0) mapOf("pay" to (-user.balance).toString(), "text" to "Задолженность") else null,
                        )
                    )
                } else Reply.json(mapOf("BALANCE_CURR" to user.balance.toString()))
            }
        }
        server.route("GET", "/user/balance/recommended") { request ->
            request.authed { user ->
                val now = LocalDate.now()
                Reply.json(
                    mapOf(
                        "pay" to max(0, (state.monthlyFee[user.id] ?: 0) - user.balance).toString(),
                        "month" to now.monthValue.toString(), "monthName" to "",
                    )
                )
            }
        }
        server.route("GET", "/user/pay/promised") { request ->
            request.authed { user ->
                val (status, message, amount) = promisedOffer(state, user)
                if (request.isV2()) Reply.json(mapOf("state" to status, "message" to message, "amount" to amount.toString()))
                else Reply.json(mapOf("state" to status, "message" to message, "amount" to amount))
            }
        }
        server.route("POST", "/user/pay/promised") { request ->
            request.authed { user ->
                val (status, message, amount) = promisedOffer(state, user)
                if (status != "OK") return@authed Reply.json(mapOf("result" to false, "connectionDate" to "", "message" to message))
                state.promised[user.id] = amount
                user.balance += amount
                Reply.json(mapOf("result" to true, "connectionDate" to LocalDate.now().plusDays(PROMISED_DAYS).format(DAY), "message" to ""))
            }
        }
        server.route("GET", "/user/balance/history") { request ->
            request.authed { user ->
                val begin = LocalDate.parse(request.requireQuery("beginDate").let { date ->
                    // The app sends the month ("2024-9-01") or, in version 1, the day ("2024-07-1") unpadded.
                    date.split('-').let { "%s-%02d-%02d".format(it[0], it[1].toInt(), it[2].toInt()) }
                })
                val month = state.entries.filter { it.userId == user.id && it.date.year == begin.year && it.date.month == begin.month }
                val (income, spend) = month.partition { it.sum > 0 }
                if (request.isV2()) {
                    Reply.json(
                        mapOf(
                            "detail_income" to income.map {
                                mapOf("charge_date" to it.date.format(DAY), "descr" to it.name, "pay_type_id" to 1, "pay_value" to it.sum.toString(), "usluga" to it.name)
                            },
                            "detail_spend" to spend.map {
                                mapOf("charge_date" to it.date.format(DAY), "charge_value" to (-it.sum).toString(), "descr" to it.name, "usluga" to it.name)
                            },
                            "total_spend" to -spend.sumOf { it.sum }, "total_income" to income.sumOf { it.sum },
                        )
                    )
                } else Reply.json(month.map {
                    mapOf("CHARGE_DATE" to it.date.atStartOfDay().format(DAY_TIME), "USER_ID" to user.id, "SERVICE_NAME" to it.name, "CHARGE_VALUE" to it.sum.toString())
                })
            }
        }
        server.route("GET", "/user/balance/month") { request ->
            // The month's bills (its charges; the stand-in gives no loyalty bonus), as the balance and tariffs features read them.
            request.authed { user ->
                val year = request.requireQuery("year").toInt()
                val month = request.requireQuery("month").toInt()
                val bills = -state.entries.filter { it.userId == user.id && it.sum < 0 && it.date.year == year && it.date.monthValue == month }.sumOf { it.sum }
                Reply.json(mapOf("BUH_BILLS" to bills.toString(), "BUH_BILLS_WITHOUT_BONUS" to bills.toString(), "LOYALTY_MONEY" to "0", "LOYALTY_PERCENT" to "0"))
            }
        }
    }

    private fun Request.isV2() = header("Accept")?.contains("version=v2") == true

    /** The promised payment offer: its state, message and sum (what is owed plus the monthly fee). */
    private fun promisedOffer(state: AccountState, user: UserRecord): Triple<String, String, Int> = when {
        state.promised.containsKey(user.id) -> Triple("ALREADY", "Обещанный платёж уже подключён", state.promised.getValue(user.id))
        user.balance >= 0 -> Triple("DENY", "Обещанный платёж доступен при отрицательном балансе", 0)
        else -> Triple("OK", "OK", -user.balance + (state.monthlyFee[user.id] ?: 0))
    }

    private const val PROMISED_DAYS = 3L
}
