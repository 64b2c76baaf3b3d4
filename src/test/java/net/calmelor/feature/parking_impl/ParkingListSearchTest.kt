/*
 * Tests parking through two routes. The first test calls the parking API client directly, built
 * the way the app builds it against the API base URL, and checks the geo list, the text search and
 * one parking's details against records added to the backend. The other tests open the parking
 * section on a device with location permission granted and a last GPS fix set, switch to the
 * second tab, and read the rendered rows of the nearby list. Those tests pump frames while they
 * wait, because the tabs, the tab switch and the list appear only as frames run, and they lay the
 * list out by hand before reading its rows.
 */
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
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import net.calmelor.feature.parking_impl.ui.tabs.list.ParkingListFragment
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.maps.HostMap
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.frame
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Smart parking as the list and search tabs load it: the parkings around the user, a search by
 * name, and one parking's details with its free places and marker colour.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingListSearchTest : ParkingScreenTest() {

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
        // The user is 0.001° from 9102 in each coordinate and about 0.009° from 9101. 9103 is more
        // than a degree away in each, and the geo query returns only the first two, nearest first.
        val user = Position(55.141, 61.409, spn = 0.1)

        val near = runBlocking { client.getListParkingByGeo(user) }.filter { it.parkingId in 9101..9103 } // other tests' parkings aside
        assertEquals(listOf(9102, 9101), near.map { it.parkingId })
        // Distances are filled in relative to the same position before they are compared.
        near.forEach { it.updateDistance(user) }
        assert(near[0].distance < near[1].distance)

        // A lower-case query finds the capitalised name. A null body becomes an empty list, so a
        // failed call shows as a mismatch rather than a crash.
        val found = client.getListParkingByText(1, false, "гагарин").execute().body().orEmpty()
        assertEquals(listOf("ТЦ Гагарин"), found.map { it.name })

        val details = runBlocking { client.getParkingById(9101) }
        assertEquals(5, details.getCountFreePlaces())
        // 5 free of 40 is 12 %: yellow
        assertEquals(R.color.marker_parking_yellow, details.getIconColorId())
        // The details also pass the model's own validation check.
        assert(details.checkDataValidation())
    }

    @Test
    fun `the nearby tab of the parking section lists the parkings within reach by their distance, nearest first`() {
        HostMap.forgetPlayServicesVersion()
        SharedBackend.use().state.parking.run {
            // From the fix at 53.400, 59.000: Цирк is 0.0005° off in both coordinates, roughly 65
            // m away. Рынок is 0.008° north, roughly 890 m. Дача is 0.030° north, over 3 km, and
            // the list below holds only the first two.
            addParking(ParkingRecord(9501, "Рынок", "ул. Ленина, 90", 53.408, 59.000, 50, 10))
            addParking(ParkingRecord(9502, "Цирк", "ул. Ленина, 72", 53.4005, 59.0005, 50, 10))
            addParking(ParkingRecord(9503, "Дача", "СНТ Мечта", 53.430, 59.000, 50, 10))
        }
        // The device: location allowed, its last fix at the user
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 53.400; longitude = 59.000 })

        val activity = openSection(AppSection.PARKING.graphResId)
        // frame() runs inside the wait so each check follows another frame. The lookup is
        // null-safe because the tab layout may not exist yet.
        waitUntil("the tabs") { frame(); activity.findViewById<TabLayout>(net.calmelor.android.feature.parking_impl.R.id.tabLayoutParking)?.tabCount == 3 }
        repeat(10) { frame() } // the map tab is selected 100 ms after the screen resumes
        // Tab index 1 is the list tab whose fragment is read below.
        activity.findViewById<TabLayout>(net.calmelor.android.feature.parking_impl.R.id.tabLayoutParking).getTabAt(1)!!.select()
        // A lambda, so each call finds the list fragment and its RecyclerView anew; both appear
        // only after the tab switch.
        val list = { activity.fragments().filterIsInstance<ParkingListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(net.calmelor.android.feature.parking_impl.R.id.parkingList) }
        waitUntil("the nearby parkings") { frame(); list()?.adapter?.itemCount == 2 }
        // The list is measured and laid out by hand at 1080 px wide so the RecyclerView creates
        // its row views; without a layout pass, getChildAt has no rows to return.
        list()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list()!!.layout(0, 0, 1080, list()!!.measuredHeight)
        fun row(i: Int, id: Int) = list()!!.getChildAt(i).findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Цирк", "Рынок"), (0..1).map { row(it, net.calmelor.android.feature.parking_impl.R.id.parking_name) })
        // Below a kilometre, distances are shown in whole metres.
        assertEquals(listOf("64 м", "890 м"), (0..1).map { row(it, net.calmelor.android.feature.parking_impl.R.id.parking_distance) })
    }

    @Test
    fun `the nearby tab shows a parking one and a half kilometres away with its tenths of a kilometre`() {
        HostMap.forgetPlayServicesVersion()
        // The only parking, 0.014° north of the fix, gives the list a single row.
        SharedBackend.use().state.parking.addParking(ParkingRecord(9504, "Стадион", "ул. Труда, 15", 52.414, 58.000, 50, 10))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.400; longitude = 58.000 })

        val activity = openSection(AppSection.PARKING.graphResId)
        waitUntil("the tabs") { frame(); activity.findViewById<TabLayout>(net.calmelor.android.feature.parking_impl.R.id.tabLayoutParking)?.tabCount == 3 }
        repeat(10) { frame() } // the map tab is selected 100 ms after the screen resumes
        activity.findViewById<TabLayout>(net.calmelor.android.feature.parking_impl.R.id.tabLayoutParking).getTabAt(1)!!.select()
        val list = { activity.fragments().filterIsInstance<ParkingListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(net.calmelor.android.feature.parking_impl.R.id.parkingList) }
        waitUntil("the nearby parking") { frame(); list()?.adapter?.itemCount == 1 }
        // Laid out by hand, as in the test above, so the single row exists for getChildAt(0).
        list()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list()!!.layout(0, 0, 1080, list()!!.measuredHeight)
        // 0.014° of latitude north of the user: about 1 557 m
        assertEquals("1.5 км", list()!!.getChildAt(0).findViewById<TextView>(net.calmelor.android.feature.parking_impl.R.id.parking_distance).text.toString())
    }
}
