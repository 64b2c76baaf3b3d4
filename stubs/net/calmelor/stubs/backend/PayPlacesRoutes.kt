package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

/** A place where the bills can be paid (an office, a terminal, a bank), as the server lists it. */
class PayPlaceRecord(val id: String, val address: String, val name: String, val latitude: Double, val longitude: Double, val placeType: String)

private val payPlaceLists: MutableMap<BackendState, MutableList<PayPlaceRecord>> = Collections.synchronizedMap(WeakHashMap())

val BackendState.payPlaces: MutableList<PayPlaceRecord>
    get() = payPlaceLists.getOrPut(this) { CopyOnWriteArrayList() }

/**
 * Places to pay of the pay feature (PayApiService.getPayPlaces): the places whose coordinates lie
 * within `spn` degrees of the asked centre, for a signed-in user.
 */
object PayPlacesRoutes : BackendRoutes {
    override fun register(server: BackendStandIn) {
        server.route("GET", "/user/pay/places") { request ->
            request.authed {
                val lat = request.requireQuery("centerLatitude").toDouble()
                val lon = request.requireQuery("centerLongitude").toDouble()
                val spn = request.query["spn"]?.toDouble() ?: 0.04
                Reply.json(
                    server.state.payPlaces.filter { abs(it.latitude - lat) <= spn && abs(it.longitude - lon) <= spn }.map {
                        mapOf("ID" to it.id, "ADDRESS" to it.address, "NAME" to it.name, "LATITUDE" to it.latitude, "LONGITUDE" to it.longitude, "PLACE_TYPE" to it.placeType)
                    }
                )
            }
        }
    }
}
