/*
 * Walks the app from a signed-in start to the page that asks for access by code. A stub user on a
 * fake address with roleId 3 opens Мои адреса from the Profile tab, chooses Добавить адрес and the
 * by-code option, then finds a seeded house and flat on the address screen. Robolectric only
 * records the address activity the section starts for a result, so the test builds that activity
 * from the recorded intent and hands its result back. Frames stay paused until the address screen,
 * and every wait calls AppStartHost.step() before it checks.
 */
package net.calmelor.feature.profile_impl

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.lk.AppStartHost
import com.calmelor.lk.AppStartTest
import com.calmelor.lk.section.ui.SectionActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import net.calmelor.android.component.address_impl.R as AddressR
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.component.address_impl.ui.AddressActivity
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.touch
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.addresses
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/**
 * "Мои адреса" of the Profile tab after a signed-in start, for a user of a fake address with no services who is neither
 * owner nor representative: "Добавить адрес" by code opens the address screen, and the flat picked there goes to the code page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    qualifiers = "w360dp-h733dp-xxhdpi",
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class AddAddressByCodeTest {

    /**
     * Frames are paused from the start. The address screen step below unpauses them, and tearDown
     * unpauses them in any case.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() {
        // Signs out and stops Koin, so the next test starts without this test's session or
        // container.
        SharedBackend.signOut(AppStartHost.app)
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    @Test
    fun `a user of a fake address asks for access by code to the flat picked on the address screen`() {
        val user = SharedBackend.newProfileUser().apply { roleId = 3 } // neither owner (1) nor representative (2)
        val directory = SharedBackend.state.addresses
        // Seeds a region, city, street and building in the stub address directory. Each add
        // returns the parent the next add takes, and the flat "8 А" is added to the house; its id
        // is checked at the end.
        val house = directory.addBuilding(directory.addStreet(directory.addCity(directory.addRegion("Тульская область"), "Тула"), "улица Оружейная"), "3")
        val flat = directory.addFlat(house, "8 А")
        // The flag is set before the start so the app sees a fake address, and it is put back in
        // the finally block because it would otherwise stay on the stub user.
        user.address!!.isFakeAddress = true
        try {
            val root = AppStartHost.signedInStart(user)
            SharedBackend.signInWithProfile(AppStartHost.app, user) // the session's profile, as a sign-in with one gives it
            val bar = root.findViewById<BottomNavigationView>(com.calmelor.lk.R.id.bottomNavView)
            // Taps the fifth item of the bottom bar, the Profile tab.
            touch(bar.findViewById(bar.menu.getItem(4).itemId))
            val addresses = root.getString(R.string.profile_main_menu_item_addresses_title)
            // This is a lambda rather than a value because the menu's RecyclerView appears only
            // after the tab loads. Each check searches all current fragments again for the row
            // titled with the addresses string.
            val row = { root.fragments().firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.menu_items)?.findText(addresses) } }
            waitUntil("the profile's menu") { AppStartHost.step(); row() != null }
            touch(row()!!)

            // AppStartHost.started is expected to give the SectionActivity the tap launched.
            val section = AppStartHost.started(root, SectionActivity::class.java)
            waitUntil("the addresses screen") { AppStartHost.step(); section.findViewById<View>(R.id.add_new_address_btn)?.isShown == true }
            touch(section.findViewById(R.id.add_new_address_btn))
            val byCode = root.getString(net.calmelor.android.component.personalization_impl.R.string.profile_contract_new_request_confirm_type_code)
            // The choice of access way shows as a dialog, so the option is looked for in the
            // window of any dialog fragment of the section.
            val option = { section.fragments().filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.findText(byCode) } }
            waitUntil("the ways of access") { AppStartHost.step(); option() != null }
            touch(option()!!)

            var asked: Intent? = null
            // Robolectric does not launch activities started for a result. The intent is peeked
            // from the section's shadow and kept in asked, both to build the address screen and to
            // return its result.
            waitUntil("the address screen") { AppStartHost.step(); asked = shadowOf(section).peekNextStartedActivityForResult()?.intent; asked != null }
            ShadowChoreographer.setPaused(false) // the address screen's sheets settle frame by frame; paused, a tap lands on a settling sheet
            val screen = Robolectric.buildActivity(AddressActivity::class.java, asked).setup().get()
            // Gives the topmost showing sheet: the last dialog fragment whose dialog is showing,
            // or null once all are closed.
            val sheet = { screen.fragments().filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }?.dialog }
            AppStartHost.step()
            touch(screen.findViewById(AddressR.id.addressText))
            waitUntil("the search sheet") { AppStartHost.step(); sheet()?.findViewById<EditText>(AddressR.id.searchView) != null }
            sheet()!!.findViewById<EditText>(AddressR.id.searchView).setText("оружейная 3")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search waits a second for more typing
            val found = { sheet()?.findViewById<RecyclerView>(AddressR.id.rvAddress)?.findText("улица Оружейная, 3, ") }
            // A nonzero height means the found row has been laid out, so the touch reaches it.
            waitUntil("the house found") { AppStartHost.step(); (found()?.height ?: 0) > 0 }
            touch(found()!!)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the house's flats are asked for a second after
            // The progress bar turning GONE marks the flats as loaded before the flat field is
            // tapped.
            waitUntil("the house's flats") { AppStartHost.step(); screen.findViewById<View>(AddressR.id.progressBar).visibility == View.GONE }
            touch(screen.findViewById(AddressR.id.flatText))
            waitUntil("the flat sheet") { AppStartHost.step(); sheet()?.findViewById<EditText>(AddressR.id.flatSearcher)?.isShown == true }
            // Typing "8" filters the flat sheet toward the seeded flat "8 А", and Выбрать then
            // picks it.
            sheet()!!.findViewById<EditText>(AddressR.id.flatSearcher).setText("8")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search waits a second for more typing
            touch(sheet()!!.window!!.decorView.findText("Выбрать")!!)
            // No showing sheet is left once the flat is picked; Готово then closes the address
            // screen.
            waitUntil("the flat picked") { AppStartHost.step(); sheet() == null }
            touch(screen.findViewById<View>(android.R.id.content).findText("Готово")!!)
            waitUntil("the address screen closed") { AppStartHost.step(); screen.isFinishing }
            // The address screen's result, delivered to the screen that asked for it as the system delivers it.
            shadowOf(section).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

            // The code page is looked for anywhere in the nav back stack, not only as the current
            // destination. getBackStackEntry throws while the page is absent, hence runCatching.
            val nav = (section.supportFragmentManager.findFragmentById(com.calmelor.lk.R.id.hostFragment) as NavHostFragment).navController
            val codePage = { runCatching { nav.getBackStackEntry(com.calmelor.lk.R.id.requestAccessByCodeFragment) }.getOrNull() }
            waitUntil("the code page") { AppStartHost.step(); codePage() != null }
            // The flat chosen on the address screen must reach the code page as its selectedFlatId
            // argument, given as the string of the seeded flat's id.
            assertEquals(flat.id.toString(), codePage()!!.arguments!!.getString("selectedFlatId"))
        } finally {
            user.address!!.isFakeAddress = false
        }
    }
}
