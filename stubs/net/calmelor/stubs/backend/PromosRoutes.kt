package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A promotion; it is listed until activeUntil (epoch milliseconds). */
class PromoRecord(
    val id: Int,
    val name: String,
    val description: String?,
    val sheetText: String,
    val buttonText: String? = null,
    val buttonUrl: String = "",
    val targetAction: String = "deeplink",
    val activeUntil: Long = Long.MAX_VALUE,
)

private val promoLists: MutableMap<BackendState, MutableList<PromoRecord>> = Collections.synchronizedMap(WeakHashMap())

/** The promotions the stand-in offers (promos_impl's PromosStoriesApiService). One list per BackendState. */
val BackendState.promos: MutableList<PromoRecord>
    get() = promoLists.getOrPut(this) { CopyOnWriteArrayList() }

/** The promotions list: those still active at the time of the request, with their bottom sheets. */
object PromosRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        val promos = server.state.promos
        server.route("GET", "/get-promotions") {
            val now = System.currentTimeMillis()
            Reply.json(promos.filter { it.activeUntil > now }.map { promo ->
                mapOf(
                    "id" to promo.id,
                    "name" to promo.name,
                    "description" to promo.description,
                    "icon" to "${server.baseUrl}images/promo-${promo.id}.png",
                    "background_image" to null,
                    "bottom_sheet" to mapOf(
                        "button" to promo.buttonText?.let {
                            mapOf("text" to it, "url" to promo.buttonUrl, "target_action" to promo.targetAction)
                        },
                        "image" to "${server.baseUrl}images/promo-${promo.id}-sheet.png",
                        "text" to promo.sheetText,
                    ),
                )
            })
        }
    }
}
