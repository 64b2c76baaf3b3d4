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
 * is no building there. GET /address/search/flat?term=&building_id= (the app's PublicApiService, the
 * address picker's flat source) lists the flats of that building in the directory whose number
 * starts with term (all of them for an empty term), as {"results": [{"ID", "NAME"}]}.
 */
object AddressRoutes : BackendRoutes {

    override fun register(server: BackendStandIn) {
        server.route("GET", "/address/is-apartment-building") { request ->
            val id = request.requireQuery("buildingId").toIntOrNull() ?: throw BadRequest("buildingId must be a number")
            server.state.addresses.objects.firstOrNull { it.id == id && it.type == "building" }
                ?: return@route Reply.error(404, "Дом не найден")
            Reply.json(mapOf("result" to (id !in server.state.privateHouses)))
        }
        server.route("GET", "/address/search/flat") { request ->
            val building = request.requireQuery("building_id").toIntOrNull() ?: throw BadRequest("building_id must be a number")
            val term = request.query["term"].orEmpty().trim()
            val flats = server.state.addresses.objects.filter {
                it.type == "flat" && it.parent?.id == building && it.name.startsWith(term, ignoreCase = true)
            }
            Reply.json(mapOf("results" to flats.map { mapOf("ID" to it.id.toString(), "NAME" to it.name) }))
        }
    }
}
