package net.calmelor.component.address_impl

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.component.address_impl.R
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_impl.ui.AddressActivity
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.feature.profile_impl.clickUp
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.addresses
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The address screen as a feature opens it for a house (the intent of the address feature's
 * intent creator): the house found in the search sheet fills the address, and Ready hands it back
 * to the caller as the screen's result.
 */
@RunWith(RobolectricTestRunner::class)
class AddressActivityTest {

    @Test
    fun `a house found in the search sheet is handed back by the address screen`() {
        SharedBackend.use()
        val directory = SharedBackend.state.addresses
        val street = directory.addStreet(directory.addCity(directory.addRegion("Тульская область"), "Тула"), "улица Каминского")
        directory.addBuilding(street, "14")
        val house = directory.addBuilding(street, "24")
        val app = RuntimeEnvironment.getApplication()
        AddressFeatureProxyInjector.resetFeature()
        val intent = AddressFeatureProxyInjector.getFeature(app).intentCreator().createAddressWithoutFlatIntent(app)
        val activity = Robolectric.buildActivity(AddressActivity::class.java, intent).setup().get()

        activity.findViewById<TextView>(R.id.addressText).performClick()
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true } }
        waitUntil("the search sheet") { sheet()?.dialog?.findViewById<EditText>(R.id.searchView) != null }
        sheet()!!.dialog!!.findViewById<EditText>(R.id.searchView).setText("каминского 24")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search waits a second for more typing
        val rows = { sheet()?.dialog?.findViewById<RecyclerView>(R.id.rvAddress)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty() }
        waitUntil("the house found") { rows().size == 1 }
        assertEquals("улица Каминского, 24, ", rows().single().findViewById<TextView>(R.id.address).text.toString())
        rows().single().clickUp()

        val ready = activity.findViewById<TextView>(R.id.btn_ready)
        waitUntil("the address filled") { sheet() == null && ready.isEnabled }
        assertEquals("Тула, улица Каминского, 24, ", activity.findViewById<TextView>(R.id.addressText).text.toString())
        ready.clickUp()

        waitUntil("the screen closed") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("DEPRECATION")
        val chosen = shadowOf(activity).resultIntent.getSerializableExtra("address") as SelectedAddress
        assertEquals(house.id.toString() to "24", chosen.buildingId to chosen.buildingName)
        assertEquals("улица Каминского", chosen.streetName)
    }
}
