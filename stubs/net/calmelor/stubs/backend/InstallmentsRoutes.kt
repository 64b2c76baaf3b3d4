package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Equipment a user bought by instalments: price, term in months and months paid so far. */
class InstallmentRecord(
    val userId: Long,
    val equipmentId: Int,
    val name: String,
    val monthlyPrice: Int,
    val months: Int,
    var monthsPaid: Int,
    var paidAt: String = "",
)

private val installmentStates: MutableMap<BackendState, MutableList<InstallmentRecord>> =
    Collections.synchronizedMap(WeakHashMap())

val BackendState.installments: MutableList<InstallmentRecord>
    get() = installmentStates.getOrPut(this) { CopyOnWriteArrayList() }

/**
 * The equipment instalments of the signed-in user (net.calmelor.feature.installments_impl
 * InstallmentsApiService): plans not yet paid off are active, with their conditions and what is left
 * worked out from the months paid; paid-off ones are archived. 401 without a known Bearer token.
 */
object InstallmentsRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val state = server.state
        server.route("GET", "/mobile/equipment/installments") { request ->
            request.authed { user ->
                val (active, archive) = state.installments.filter { it.userId == user.id }.partition { it.monthsPaid < it.months }
                Reply.json(
                    mapOf(
                        "active" to active.map { plan ->
                            val left = plan.months - plan.monthsPaid
                            mapOf(
                                "equipmentId" to plan.equipmentId, "name" to plan.name, "imageUrl" to "",
                                "monthlyPrice" to "${plan.monthlyPrice} ₽/мес", "monthsLeftText" to "Ещё $left мес.",
                                "conditions" to listOf(
                                    mapOf("title" to "Срок рассрочки", "value" to "${plan.months} мес."),
                                    mapOf("title" to "Оплачено", "value" to "${plan.monthsPaid} мес."),
                                    mapOf("title" to "Остаток", "value" to "${left * plan.monthlyPrice} ₽"),
                                ),
                                "button" to mapOf("deepLink" to "isapp://lk?screen=Pay&sum=${left * plan.monthlyPrice}", "text" to "Выкупить", "typeButton" to "primary"),
                            )
                        },
                        "archive" to archive.map {
                            mapOf("equipmentId" to it.equipmentId, "name" to it.name, "imageUrl" to "", "statusText" to "Выкуплено", "paidAt" to it.paidAt)
                        },
                        "buttons" to listOf(mapOf("deepLink" to "isapp://lk?screen=Shop", "text" to "Купить ещё технику", "typeButton" to "secondary")),
                    )
                )
            }
        }
    }
}
