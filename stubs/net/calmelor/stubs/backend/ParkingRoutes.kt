package net.calmelor.stubs.backend

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * What the stand-in backend keeps for smart parking (parking_impl's ParkingApiService): the
 * parkings with their free places. One per BackendState.
 */
class ParkingState {
    /** Parking id (PARKING_ID) to the parking. */
    val parkings = ConcurrentHashMap<Int, ParkingRecord>()

    fun addParking(parking: ParkingRecord): ParkingRecord = parking.also { parkings[it.parkingId] = it }

    /** Cameras (a parking's camera id is its parking id) whose picture the car monitoring watches. */
    val monitoringCameras: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /** Car uuid to the car a user picked on a camera's picture. */
    val cars = ConcurrentHashMap<String, CarRecord>()

    /** Screens the parking screens reported to their track service, in order. */
    val trackedScreens: MutableList<String> = Collections.synchronizedList(mutableListOf())
}

class CarRecord(val uuid: String, val cameraId: Int, val userId: Long, var registered: Boolean = false)

class ParkingRecord(
    val parkingId: Int,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val totalPlaces: Int,
    var freePlaces: Int,
    val buildingId: Int = 1,
)

private val parkingStates: MutableMap<BackendState, ParkingState> = Collections.synchronizedMap(WeakHashMap())

val BackendState.parking: ParkingState
    get() = parkingStates.getOrPut(this) { ParkingState() }

/**
 * Endpoints of smart parking: parkings around a point (a square of spn degrees), search by name or
 * address (pages of PAGE_SIZE, optionally within a square), by building, and one parking by id;
 * the parking screens' track service; the car monitoring of a camera (register, status,
 * deregister, a user's monitored cars). The monitoring's search of a car by a tap on the picture
 * ("/search") is not served: that path belongs to the app search here.
 */
object ParkingRoutes : BackendRoutes {
    private const val PAGE_SIZE = 20

    override fun register(server: BackendStandIn) {
        val parking = server.state.parking
        server.route("GET", "/smartParking/distance") { request ->
            Reply.json(near(parking.parkings.values, request).map(::json))
        }
        server.route("GET", "/smartParking/find") { request ->
            val buildingId = request.query["buildingId"]
            val list = if (buildingId != null) {
                parking.parkings.values.filter { it.buildingId.toString() == buildingId }.sortedBy { it.parkingId }
            } else {
                found(parking.parkings.values, request)
            }
            Reply.json(list.map(::json))
        }
        server.route("GET", "/smartParking/find-with-geo") { request ->
            Reply.json(found(near(parking.parkings.values, request), request).map(::json))
        }
        server.route("GET", "/smartParking/info/{id}") { request ->
            val id = request.pathParams.getValue("id").toIntOrNull() ?: throw BadRequest("id is not a number")
            parking.parkings[id]?.let { Reply.json(json(it)) } ?: Reply.error(404, "Парковка не найдена")
        }
        server.route("GET", "/track") { request ->
            parking.trackedScreens += request.requireQuery("screen")
            Reply.json(mapOf("result" to true))
        }
        // Car monitoring (MonitoringApiService): its paths start at the server's root.
        server.route("GET", "/support/{camera_id}") { request ->
            if (request.pathParams.getValue("camera_id").toIntOrNull() in parking.monitoringCameras) Reply.json("supported")
            else Reply.error(404, "Камера не поддерживает мониторинг")
        }
        server.route("GET", "/dome/{parking_id}/support") { request ->
            val supported = request.pathParams.getValue("parking_id").toIntOrNull() in parking.monitoringCameras
            Reply.json(mapOf("dome_support" to supported, "activity_detect" to supported))
        }
        server.route("GET", "/cars/status/{car_uuid}") { request ->
            parking.cars[request.pathParams.getValue("car_uuid")]
                ?.let { Reply.json(mapOf("STATUS" to if (it.registered) "MONITORING" else "FOUND")) }
                ?: Reply.error(404, "Автомобиль не найден")
        }
        server.route("POST", "/register/{car_uuid}") { request ->
            parking.cars[request.pathParams.getValue("car_uuid")]
                ?.let { it.registered = true; Reply.json(it.uuid) }
                ?: Reply.error(404, "Автомобиль не найден")
        }
        server.route("DELETE", "/deregister/{car_uuid}") { request ->
            parking.cars[request.pathParams.getValue("car_uuid")]?.takeIf { it.registered }
                ?.let { it.registered = false; Reply.json(it.uuid) }
                ?: Reply.error(404, "Автомобиль не на мониторинге")
        }
        server.route("GET", "/cars/{user_id}") { request ->
            val userId = request.pathParams.getValue("user_id").toLongOrNull() ?: throw BadRequest("user_id is not a number")
            Reply.json(parking.cars.values.filter { it.userId == userId && it.registered }.map { it.uuid })
        }
    }

    private fun near(all: Collection<ParkingRecord>, request: Request): List<ParkingRecord> {
        val lat = request.requireQuery("centerLatitude").toDouble()
        val lon = request.requireQuery("centerLongitude").toDouble()
        val spn = request.requireQuery("spn").toDouble()
        return all.filter { abs(it.latitude - lat) <= spn && abs(it.longitude - lon) <= spn }
            .sortedBy { (it.latitude - lat) * (it.latitude - lat) + (it.longitude - lon) * (it.longitude - lon) }
    }

    private fun found(all: Collection<ParkingRecord>, request: Request): List<ParkingRecord> {
        val text = request.requireQuery("stringSearch").trim()
        val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return all.filter { it.name.contains(text, ignoreCase = true) || it.address.contains(text, ignoreCase = true) }
            .sortedBy { it.name }
            .drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
    }

    private fun json(p: ParkingRecord): Map<String, Any?> = mapOf(
        "ID" to p.parkingId,
        "BUILDING_ID" to p.buildingId,
        "PARKING_NAME" to p.name,
        "TOTAL_COUNT_PARKING_SPACES" to p.totalPlaces,
        "PARKING_ID" to p.parkingId,
        "LATITUDE" to p.latitude,
        "LONGITUDE" to p.longitude,
        "STAFF" to null,
        "ACTIVE" to "Y",
        "INS_DATE" to "2026-12-15 04:00:00",
        "ADDRESS" to p.address,
        "URL" to "/parking/${p.parkingId}.jpg",
        "FREE_PLACES" to p.freePlaces.toString(),
    )
}
