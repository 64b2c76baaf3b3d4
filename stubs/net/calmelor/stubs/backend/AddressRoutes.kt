package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap

private val privateHouseStates: MutableMap<BackendState, MutableSet<Int>> = Collections.synchronizedMap(WeakHashMap())

/** Buildings of the address directory that are private houses, not apartment buildings. */
val BackendState.privateHouses: MutableSet<Int>
    get() = privateHouseStates.getOrPut(this) { Collections.synchronizedSet(mutableSetOf()) }

/**
 * The address picker's own endpoint (net.calmelor.component.address_impl PublicApiService):
 * GET /address/is-apartment-building?buildingId= answers {"result": true} for a building of the
 * address directory (AddressSearchRoutes) unless it is listed in privateHouses; 404 for an id that
 * is no building there.
 */
object AddressRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        server.route("GET", "/address/is-apartment-building") { request ->
            val id = request.requireQuery("buildingId").toIntOrNull() ?: throw BadRequest("buildingId must be a number")
            server.state.addresses.objects.firstOrNull { it.id == id && it.type == "building" }
                ?: return@route Reply.error(404, "Дом не найден")
            Reply.json(mapOf("result" to (id !in server.state.privateHouses)))
        }
    }
}
