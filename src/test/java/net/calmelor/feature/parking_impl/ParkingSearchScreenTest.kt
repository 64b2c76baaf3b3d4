package net.calmelor.feature.parking_impl

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.ui.search.ParkingSearchFragment
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.stubs.backend.ParkingRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.parking
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Smart parking's search screen as the driver uses it: the feature is opened through its proxy
 * injector, a name is typed and searched, the found parking is listed and a tap opens its card.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingSearchScreenTest : ParkingScreenTest() {

    @Test
    fun `a driver finds a parking by name and opens its card`() {
        SharedBackend.use().state.parking.run {
            addParking(ParkingRecord(9301, "ТЦ Родник", "ул. Труда, 5", 55.150, 61.400, 50, 10))
            addParking(ParkingRecord(9302, "Вокзал Северный", "пр. Победы, 2", 55.160, 61.380, 80, 30))
        }
        ParkingFeatureProxyInjector.getFeature(app)

        val fragment = ParkingSearchFragment()
        openScreen(fragment)
        val navigator = recordNavigation(fragment, R.id.searchToParkingItem)
        // The first search (no words) lists the parkings near the default position; a later answer to it would replace the found one.
        waitUntil("the parkings nearby") { (fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) >= 2 }

        val text = fragment.requireView().findViewById<EditText>(R.id.searchViewText)
        text.setText("родник")
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the found parking") { fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("ТЦ Родник", row.findViewById<TextView>(R.id.parking_name).text.toString())

        row.performClick()
        waitUntil("the parking's card") { navigator.opened.lastOrNull()?.containsKey("parking") == true }
        val opened = navigator.opened.last()!!.getSerializable("parking") as Parking
        assertEquals(9301, opened.parkingId)
    }
}
