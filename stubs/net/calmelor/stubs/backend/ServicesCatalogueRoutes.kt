package net.calmelor.stubs.backend

import java.util.WeakHashMap

/**
 * Endpoints of the services catalogue (library services_impl PublicApiService): the catalogue by
 * screen (GET /services/list?screen=Home|Services), marking a service's badge read (POST
 * /services/{service_id}/badges/mark-as-read) and the private-sector bonus state. The catalogue is
 * state: categories of services, each service with the badge count every user starts with; marking
 * read zeroes the badge of the signed-in user only. A service flagged notHidden is pinned on the
 * home screen.
 */
object ServicesCatalogueRoutes : BackendRoutes {

    class ServiceRecord(
        val id: Int,
        val name: String,
        val title: String,
        val description: String,
        val link: String?,
        val priority: Int,
        /** Shown on the home screen too. */
        val onHome: Boolean,
        /** Badge count a user has until they mark it read. */
        val badge: Int = 0,
        val eventName: String? = null,
        /** Always shown on the home screen: the home editor can't take it off. */
        val notHidden: Boolean = false,
    )

    class CategoryRecord(val name: String, val title: String, val priority: Int, val services: MutableList<ServiceRecord>)

    class CatalogueState {
        val categories = mutableListOf(
            CategoryRecord("home", "Дом", 20, mutableListOf(
                ServiceRecord(34, "Gorod", "Город", "Городской портал", "isapp://lk?screen=Gorod", 30, true, badge = 2, notHidden = true),
                ServiceRecord(28, "ChatHome", "Чат дома", "Чат соседей", null, 20, true),
                ServiceRecord(41, "Intercom", "Домофон", "Открыть дверь подъезда", "isapp://lk?screen=Intercom", 10, true),
            )),
            CategoryRecord("city", "Город", 10, mutableListOf(
                ServiceRecord(12, "Taxi", "Такси", "Заказ такси", "isapp://lk?screen=Taxi", 10, false, badge = 1, eventName = "service_taxi"),
            )),
        )
        /** Badges a user has read: (user id, service id). */
        val read = mutableSetOf<Pair<Long, Int>>()
        val bonusShown = mutableSetOf<Long>()
    }

    private val states = WeakHashMap<BackendState, CatalogueState>()

    @Synchronized
    fun of(state: BackendState): CatalogueState = states.getOrPut(state) { CatalogueState() }

    override fun register(server: BackendStandIn) {
        val catalogue = of(server.state)
        server.route("GET", "/services/list") { request ->
            val userId = request.user?.id
            val reply = synchronized(catalogue) {
                when (request.requireQuery("screen")) {
                    "Home" -> listOf(category("home", "Главная", 0, catalogue.categories.flatMap { it.services }.filter { it.onHome }, catalogue, userId))
                    "Services" -> catalogue.categories.map { category(it.name, it.title, it.priority, it.services, catalogue, userId) }
                    else -> throw BadRequest("Unknown screen")
                }
            }
            Reply.json(reply)
        }
        server.route("POST", "/services/{service_id}/badges/mark-as-read") { request ->
            request.authed { user ->
                val id = request.pathParams["service_id"]?.toIntOrNull() ?: throw BadRequest("Bad service id")
                synchronized(catalogue) {
                    if (catalogue.categories.none { c -> c.services.any { it.id == id } }) {
                        Reply.error(404, "Service not found")
                    } else {
                        catalogue.read += user.id to id
                        Reply.empty()
                    }
                }
            }
        }
        server.route("GET", "/mobile/user/advt/private-sector/state") { request ->
            request.authed { user ->
                Reply.json(mapOf("isShown" to (user.id in catalogue.bonusShown), "url" to "${server.baseUrl}private-sector/bonus?user=${user.id}"))
            }
        }
    }

    private fun category(name: String, title: String, priority: Int, services: List<ServiceRecord>, catalogue: CatalogueState, userId: Long?) = mapOf(
        "name" to name,
        "title" to title,
        "priority" to priority,
        "items" to services.map { service ->
            mapOf(
                "id" to service.id,
                "name" to service.name,
                "title" to service.title,
                "description" to service.description,
                "link" to service.link,
                "icons" to mapOf("light" to "icons/${service.name}.png", "dark" to "icons/${service.name}_dark.png"),
                "priority" to service.priority,
                "badges" to mapOf("count" to if (userId != null && (userId to service.id) in catalogue.read) 0 else service.badge),
                "track" to service.eventName?.let { mapOf("eventName" to it) },
                "notHidden" to service.notHidden,
                "hideNavigationBar" to false,
            )
        },
    )
}
