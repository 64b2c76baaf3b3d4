package net.calmelor.component.address_impl

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.component.address_impl.R
import com.calmelor.lk.di.AppApiServiceModule
import com.calmelor.lk.di.module.HttpModule
import com.calmelor.lk.model.address.repository.AddressRepositoryImpl
import com.calmelor.lk.model.address.scenario.CreateAdditionalSourceScenarioImpl
import com.calmelor.lk.model.address.usecase.GetFlatUseCaseImpl
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.models.FeatureAddress
import net.calmelor.component.address_impl.ui.AddressActivity
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.feature.profile_impl.clickUp
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.yard_impl.assertApart
import net.calmelor.feature.yard_impl.screenRect
import net.calmelor.feature.yard_impl.touch
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.addresses
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * The address screen as a feature opens it for a house (the intent of the address feature's
 * intent creator): the house found in the search sheet fills the address, and Ready hands it back
 * to the caller as the screen's result; for a flat, the house's flats (the app's flat source) open
 * the flat sheet, and the flat found there by its number goes back with the house. At a phone's size,
 * the address, the flat and Ready stand in that order, each sheet's views stand apart and a finger
 * reaches each control (the address and flat fields, clear, a found row, the flat type,
 * select). The flat sheet made again after a rotation still shows its house.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
class AddressActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The address feature's flat source as the process had it before the test (the root screen sets it). */
    private val flatSourceBefore = FeatureAddress.additionalSource

    @After
    fun restoreFlatSource() {
        FeatureAddress.additionalSource = flatSourceBefore
    }

    /** The shown sheet of the address screen (the search sheet or the flat sheet), or null. */
    private fun AddressActivity.sheet() =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    /** Opens the search sheet from the address field, searches query and taps the one house found, by a finger. */
    private fun AddressActivity.pickHouse(query: String, row: String) {
        touch(findViewById(R.id.addressText))
        waitUntil("the search sheet") { sheet()?.dialog?.findViewById<EditText>(R.id.searchView) != null }
        val search = sheet()!!.dialog!!.findViewById<EditText>(R.id.searchView)
        assertFalse(sheet()!!.dialog!!.findViewById<View>(R.id.emptyMsg).isShown) // nothing searched yet
        search.setText("ул")
        shadowOf(Looper.getMainLooper()).idle()
        touch(sheet()!!.dialog!!.findViewById(R.id.btnClear))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", search.text.toString())
        search.setText(query)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search waits a second for more typing
        val rows = { sheet()?.dialog?.findViewById<RecyclerView>(R.id.rvAddress)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty() }
        waitUntil("the house found") { rows().size == 1 }
        assertEquals(row, rows().single().findViewById<TextView>(R.id.address).text.toString())
        assertApart(listOf(R.id.titleAddress, R.id.searchView, R.id.btnClear).map { sheet()!!.dialog!!.findViewById<View>(it) } + rows())
        touch(rows().single())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The address the screen handed back as its result when it closed. */
    private fun AddressActivity.result(): SelectedAddress {
        waitUntil("the screen closed") { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        @Suppress("DEPRECATION")
        return shadowOf(this).resultIntent.getSerializableExtra("address") as SelectedAddress
    }

    @Test
    fun `a house found in the search sheet is handed back by the address screen`() {
        SharedBackend.use()
        val directory = SharedBackend.state.addresses
        val street = directory.addStreet(directory.addCity(directory.addRegion("Тульская область"), "Тула"), "улица Каминского")
        directory.addBuilding(street, "14")
        val house = directory.addBuilding(street, "24")
        AddressFeatureProxyInjector.resetFeature()
        val intent = AddressFeatureProxyInjector.getFeature(app).intentCreator().createAddressWithoutFlatIntent(app)
        val activity = Robolectric.buildActivity(AddressActivity::class.java, intent).setup().get()

        activity.pickHouse("каминского 24", "улица Каминского, 24, ")
        val ready = activity.findViewById<View>(android.R.id.content).findText("Готово", shown = false)!!
        waitUntil("the address filled") { activity.sheet() == null && ready.isEnabled }
        assertEquals("Тула, улица Каминского, 24, ", activity.findViewById<TextView>(R.id.addressText).text.toString())
        ready.clickUp()

        val chosen = activity.result()
        assertEquals(house.id.toString() to "24", chosen.buildingId to chosen.buildingName)
        assertEquals("улица Каминского", chosen.streetName)
    }

    @Test
    fun `a flat of the house is chosen in the flat sheet and handed back with the house`() {
        SharedBackend.use()
        val directory = SharedBackend.state.addresses
        val street = directory.addStreet(directory.addCity(directory.addRegion("Тульская область"), "Тула"), "улица Болдина")
        val house = directory.addBuilding(street, "7")
        directory.addFlat(house, "Собственный дом") // a private house too: the sheet offers the flat's type
        directory.addFlat(house, "11")
        val flat = directory.addFlat(house, "12 Б")
        // The flats come from the app's own source, which the root screen gives the address feature
        // (built here as the app's modules build it, without the root screen's other parts).
        val api = AppApiServiceModule().providePublicApiService(HttpModule().provideHttpClient(app))
        FeatureAddress.additionalSource = CreateAdditionalSourceScenarioImpl(GetFlatUseCaseImpl(AddressRepositoryImpl(api)))()
        AddressFeatureProxyInjector.resetFeature()
        val intent = AddressFeatureProxyInjector.getFeature(app).intentCreator().createNormalAddressIntent(app)
        val activity = Robolectric.buildActivity(AddressActivity::class.java, intent).setup().get()

        activity.pickHouse("болдина 7", "улица Болдина, 7, ")
        val flatText = activity.findViewById<TextView>(R.id.flatText)
        // The house's flats are asked for a second after it is picked (as a search is).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The flat field does nothing until the house's flats are loaded (the progress bar goes then).
        waitUntil("the house's flats") { activity.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        val fields = listOf(R.id.addressText, R.id.flatText, R.id.btn_ready).map { screenRect(activity.findViewById(it)).top }
        assertEquals(fields.sorted().distinct(), fields) // the address, then the flat, then Ready
        touch(flatText) // one finger opens the flat sheet
        waitUntil("the flat sheet") { activity.sheet()?.dialog?.findViewById<EditText>(R.id.flatSearcher)?.isShown == true }
        val sheet = activity.sheet()!!.dialog!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the sheet laid out
        assertApart(listOf(R.id.addressText, R.id.btnSelectType, R.id.flatSearchContainer, R.id.flatSearchDescription, R.id.btnSelectFlat)
            .map { sheet.findViewById<View>(it) })
        touch(sheet.findViewById(R.id.btnSelectType)) // the type list opens over the sheet
        shadowOf(Looper.getMainLooper()).idle()
        ShadowAlertDialog.getLatestAlertDialog()!!.apply { assertTrue(isShowing) }.dismiss()
        sheet.findViewById<EditText>(R.id.flatSearcher).setText("12")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search waits a second for more typing
        touch(sheet.window!!.decorView.findText("Выбрать")!!)

        val ready = activity.findViewById<View>(android.R.id.content).findText("Готово", shown = false)!!
        waitUntil("the flat sheet closed") { activity.sheet() == null }
        waitUntil("the flat filled") { flatText.text.toString() == "12 Б" && ready.isEnabled }
        ready.clickUp()

        val chosen = activity.result()
        assertEquals(house.id.toString() to "7", chosen.buildingId to chosen.buildingName)
        assertEquals(flat.id.toString() to "12 Б", chosen.flatId to chosen.flatNum)
    }

    @Test
    fun `the flat sheet made again after a rotation still shows its house`() {
        SharedBackend.use()
        val directory = SharedBackend.state.addresses
        val street = directory.addStreet(directory.addCity(directory.addRegion("Тульская область"), "Тула"), "улица Болдина")
        directory.addFlat(directory.addBuilding(street, "9"), "11")
        val api = AppApiServiceModule().providePublicApiService(HttpModule().provideHttpClient(app))
        FeatureAddress.additionalSource = CreateAdditionalSourceScenarioImpl(GetFlatUseCaseImpl(AddressRepositoryImpl(api)))()
        AddressFeatureProxyInjector.resetFeature()
        val intent = AddressFeatureProxyInjector.getFeature(app).intentCreator().createNormalAddressIntent(app)
        val screen = Robolectric.buildActivity(AddressActivity::class.java, intent).setup()
        screen.get().pickHouse("болдина 9", "улица Болдина, 9, ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil("the house's flats") { screen.get().findViewById<View>(R.id.progressBar).visibility == View.GONE }
        touch(screen.get().findViewById(R.id.flatText))
        waitUntil("the flat sheet") { screen.get().sheet()?.dialog?.findViewById<EditText>(R.id.flatSearcher)?.isShown == true }

        screen.recreate()
        waitUntil("the flat sheet made again") { screen.get().sheet()?.dialog?.findViewById<EditText>(R.id.flatSearcher)?.isShown == true }
        assertEquals("Тула, улица Болдина, 9, ", screen.get().sheet()!!.dialog!!.findViewById<TextView>(R.id.addressText).text.toString())
    }
}
