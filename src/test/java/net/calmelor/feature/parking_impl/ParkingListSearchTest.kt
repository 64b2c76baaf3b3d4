package net.calmelor.feature.parking_impl

import kotlinx.coroutines.runBlocking
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiService
import net.calmelor.library.core_config.Endpoints
import net.calmelor.maps.utils.Position
import net.calmelor.stubs.backend.ParkingRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.parking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Smart parking as the list and search tabs load it: the parkings around the user, a search by
 * name, and one parking's details with its free places and marker colour.
 */
class ParkingListSearchTest {

    @Test
    fun `parkings near the user come nearest first, search finds by name, details give free places`() {
        val backend = SharedBackend.use()
        backend.state.parking.run {
            addParking(ParkingRecord(9101, "ТЦ Гагарин", "ул. Гагарина, 1", 55.150, 61.400, 40, 5))
            addParking(ParkingRecord(9102, "Вокзал", "пр. Ленина, 10", 55.140, 61.410, 100, 60))
            addParking(ParkingRecord(9103, "Аэропорт", "ул. Дальняя, 3", 56.500, 62.900, 200, 0))
        }
        // As MonitoringModule.provideParkingApiClient builds it
        val client = ParkingApiClient(
            Retrofit.Builder()
                .baseUrl(Endpoints.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient())
                .build()
                .create(ParkingApiService::class.java)
        )
        val user = Position(55.141, 61.409, spn = 0.1)

        val near = runBlocking { client.getListParkingByGeo(user) }
        assertEquals(listOf(9102, 9101), near.map { it.parkingId })
        near.forEach { it.updateDistance(user) }
        assert(near[0].distance < near[1].distance)

        val found = client.getListParkingByText(1, false, "гагарин").execute().body().orEmpty()
        assertEquals(listOf("ТЦ Гагарин"), found.map { it.name })

        val details = runBlocking { client.getParkingById(9101) }
        assertEquals(5, details.getCountFreePlaces())
        // 5 free of 40 is 12 %: yellow
        assertEquals(R.color.marker_parking_yellow, details.getIconColorId())
        assert(details.checkDataValidation())
    }
}
