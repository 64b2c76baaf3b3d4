package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the stand-in keeps for the address search service (net.calmelor.simpleaddress): an address
 * directory of regions, cities, streets and buildings (and the flats of a building, which
 * AddressRoutes lists), each object knowing its chain of parents.
 * Tests fill it through addRegion/addCity/addStreet/addBuilding/addFlat. One per BackendState.
 */
class AddressDirectory {
    private val ids = AtomicInteger(100)
    val objects = CopyOnWriteArrayList<AddressObject>()

    fun addRegion(name: String) = add("region", name, null)
    fun addCity(region: AddressObject, name: String) = add("city", name, region)
    fun addStreet(city: AddressObject, name: String) = add("street", name, city)
    fun addBuilding(street: AddressObject, number: String) = add("building", number, street)
    fun addFlat(building: AddressObject, number: String) = add("flat", number, building)

    private fun add(type: String, name: String, parent: AddressObject?): AddressObject =
        AddressObject(ids.incrementAndGet(), type, name, parent).also { objects += it }
}

class AddressObject(val id: Int, val type: String, val name: String, val parent: AddressObject?) {
    val fiasId: String = "fias-$id"

    /** This object and its parents, from the object up. */
    val lineage: List<AddressObject> get() = generateSequence(this) { it.parent }.toList()

    /** "Город, Улица, 1": the names from the city down. */
    val label: String get() = lineage.reversed().filter { it.type != "region" }.joinToString(", ") { it.name }
}

private val addressStates: MutableMap<BackendState, AddressDirectory> = Collections.synchronizedMap(WeakHashMap())

val BackendState.addresses: AddressDirectory
    get() = addressStates.getOrPut(this) { AddressDirectory() }

/**
 * The address search service (AddressApiService, base "simple/"): GET simple/search finds
 * addresses whose label holds every word of q (streets and buildings, up to maxChain); with
 * lastObject[id] it finds the buildings of that street whose number starts with q, per-page at
 * most. Answers are lists of addresses with their chain (region, city, street, building).
 */
object AddressSearchRoutes : BackendRoutes {

    private val CHAIN_ORDER = listOf("region", "city", "street", "building")

    override fun register(server: BackendStandIn) {
        val directory = server.state.addresses
        server.route("GET", "/simple/search") { request ->
            val q = request.requireQuery("q").trim()
            val maxChain = request.query["maxChain"] ?: "building"
            val maxLevel = CHAIN_ORDER.indexOf(maxChain).takeIf { it >= 0 } ?: throw BadRequest("Unknown maxChain $maxChain")
            val streetId = request.query["lastObject[id]"]?.toIntOrNull()
            val perPage = request.query["per-page"]?.toIntOrNull() ?: 20
            val found = if (streetId != null) {
                directory.objects.filter { it.type == "building" && it.parent?.id == streetId && it.name.startsWith(q, ignoreCase = true) }
            } else {
                val words = q.lowercase().split(' ', ',').filter { it.isNotBlank() }
                directory.objects.filter { item ->
                    CHAIN_ORDER.indexOf(item.type) in 2..maxLevel && words.all { it in item.label.lowercase() }
                }
            }
            Reply.json(found.take(perPage).map(::toJson))
        }
    }

    private fun toJson(item: AddressObject): Map<String, Any?> {
        val chain = item.lineage.associate { it.type to mapOf("id" to it.id.toString(), "name" to it.name) }
        return mapOf(
            "id" to item.id,
            "label" to item.label,
            "object" to item.type,
            "name" to item.name,
            "chain" to chain,
            "fias_id" to item.fiasId,
        )
    }
}
