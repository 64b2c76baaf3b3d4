/*
 * Tests the places list twice. First, PayPlacesListViewModel runs over a repository built from the
 * app's Room database and the pay API service, as the pay module builds them. Second, the pay
 * places section opens on its real screens. Both tests add places to the shared backend's state;
 * the first filters SBER out, and the second removes its places from the backend and clears the
 * database when it ends.
 */
package net.calmelor.feature.pay_impl

import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.api.http.ApiServiceBuilder
import java.util.EnumMap
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_api.data.PayPlaceType
import net.calmelor.feature.pay_impl.api.PayApiService
import net.calmelor.feature.pay_impl.data.FiltersSettingsStorage
import net.calmelor.feature.pay_impl.data.db.PayPlacesDatabase
import net.calmelor.feature.pay_impl.data.repository.PayPlacesRepository
import net.calmelor.feature.pay_impl.data.source.places.PayPlacesSource
import net.calmelor.feature.pay_impl.domain.payPlaces.GetPayPlacesUseCaseImpl
import net.calmelor.feature.pay_impl.domain.payPlaces.LoadPayPlacesUseCaseImpl
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.feature.pay_impl.presenter.payplaces.detail.PayPlacesDetailFragment
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesListViewModel
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.offScreen
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.maps.utils.Position
import net.calmelor.stubs.backend.PayPlaceRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payPlaces
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The list tab of the places to pay: loaded from the server around the user into the local store,
 * it shows the places within 2.5 km of the types the filters let through, the nearest first.
 */
@RunWith(RobolectricTestRunner::class)
class PayPlacesListTest {

    @Test
    fun `the list holds the near places of the chosen types, nearest first`() {
        val app = RuntimeEnvironment.getApplication()
        val backend = SharedBackend.use()
        // All four share the longitude, so distance from latitude 55.170 goes by about 111 m per
        // 0.001°: p-4 is about 0.11 km, p-3 0.22 km, p-1 1.1 km and p-2 3.3 km, beyond 2.5 km; p-3
        // is expected to be filtered out.
        backend.state.payPlaces += listOf(
            PayPlaceRecord("p-1", "ул. Ленина, 5", "Офис продаж", 55.180, 61.41, "1"),
            PayPlaceRecord("p-2", "пр. Мира, 1", "Терминал", 55.200, 61.41, "1"),
            PayPlaceRecord("p-3", "ул. Кирова, 2", "Отделение банка", 55.172, 61.41, "2"),
            PayPlaceRecord("p-4", "ул. Труда, 9", "Касса", 55.171, 61.41, "1"),
        )
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, SharedBackend.newUser())
        // As PayModule builds the service and the database
        val api = ApiServiceBuilder(CoreNetworkComponent.get(app).networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.getApiBaseUrl())
            .build(PayApiService::class.java)
        // The repository stores what the source loads through the API into the Room DAO and reads
        // the places from there.
        val repository = PayPlacesRepository(PayPlacesDatabase.getDatabase(app).payPlaceDao(), PayPlacesSource(api))
        val filters = FiltersSettingsStorage(app).apply {
            // Only SBER is set, to false; the other types are absent from the map and the expected
            // list still includes them.
            setFilters(EnumMap<PayPlaceType, Boolean>(PayPlaceType::class.java).apply { put(PayPlaceType.SBER, false) })
        }
        val viewModel = PayPlacesListViewModel(filters, LoadPayPlacesUseCaseImpl(repository), GetPayPlacesUseCaseImpl(repository))

        var shown: List<PayPlace>? = null
        // observeForever needs no lifecycle owner; shown keeps the latest emission.
        viewModel.payPlaces.observeForever { shown = it }
        viewModel.loadPayPlaces(Position(55.170, 61.41))
        // Earlier emissions may be empty, so the wait is for a non-empty list.
        waitUntil { !shown.isNullOrEmpty() }
        // Nearest first: p-4 at about 0.11 km before p-1 at about 1.1 km.
        assertEquals(listOf("p-4", "p-1"), shown?.map { it.id })
    }

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `in the section at a phone's size each row shows its marker and chevron, and the touched place's details its marker`() {
        val app = RuntimeEnvironment.getApplication()
        // Without the location permission the screen measures from the default position (55.19548, 61.340658).
        // The backend and the app's store of places are one for the run: this test's places leave both at
        // its end (a later test counts the places near the same position), and another test's may be near too.
        val places = listOf(
            PayPlaceRecord("s-1", "пр. Мира, 1", "Касса", 55.1960, 61.3406, "1"),
            PayPlaceRecord("s-2", "ул. Ленина, 5", "Отделение банка", 55.2050, 61.3406, "2"),
        )
        // Added before the try so finally removes exactly these records.
        SharedBackend.use().state.payPlaces += places
        try {
            SharedBackend.resetNetwork()
            PayFeatureProxyInjector.resetFeature()
            SharedBackend.signIn(app, SharedBackend.newUser())
            // Opens the section's graph the way the app shows it.
            val section = openSection(AppSection.PAY_PLACES.graphResId)
            val list = { section.findViewById<RecyclerView?>(R.id.recyclerViewPayPlaces) }
            // Two rows with no layout pending, so the sizes checked below are final.
            waitUntil("the places") { list()?.run { childCount >= 2 && !isLayoutRequested } == true }
            val rows = (0 until list()!!.childCount).map(list()!!::getChildAt)
            // The marker and chevron of every row shown, whatever place it holds.
            val pictures = rows.flatMap { row -> listOf(R.id.payPlaceMarker, R.id.payPlaceChevron).map { row.findViewById<ImageView>(it) } }
            // The message names the id of each picture without a drawable.
            assertTrue("without a picture: ${pictures.filter { it.drawable == null }.map { app.resources.getResourceEntryName(it.id) }}", pictures.all { it.drawable != null })
            // offScreen lists the pictures lying off the screen or without size, named by id in
            // the message.
            assertTrue("off the screen or flat: ${offScreen(pictures).map { app.resources.getResourceEntryName(it.id) }}", offScreen(pictures).isEmpty())

            // Touches the second row, whichever place it holds, as other tests' places may be near
            // too.
            touch(rows[1])
            shadowOf(Looper.getMainLooper()).idle()
            var details: PayPlacesDetailFragment? = null
            // The details count only once their view is laid out, so the marker's size is final.
            waitUntil("the place's details") { details = section.fragments().filterIsInstance<PayPlacesDetailFragment>().firstOrNull(); details?.view?.isLaidOut == true }
            val marker = details!!.requireView().findViewById<ImageView>(R.id.payPlaceMarker)!!
            assertTrue("the details' marker: ${marker.drawable}, ${marker.height} px", marker.drawable != null && offScreen(listOf(marker)).isEmpty())
        } finally {
            // Removed from the backend and the local database, so the later count near the same
            // position sees none of them.
            SharedBackend.use().state.payPlaces -= places
            runBlocking { PayPlacesDatabase.getDatabase(app).clearAllTables() }
        }
    }
}
