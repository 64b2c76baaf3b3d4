package net.calmelor.feature.profile_impl

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.lk.AppStartHost
import com.calmelor.lk.AppStartTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.feature.profile_impl.presenter.main.ProfileMainFragment
import net.calmelor.feature.yard_impl.offScreen
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** The Profile tab of the root screen after a signed-in start (AppStartHost): the profile's main screen with its menu. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class ProfileMainTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() {
        SharedBackend.signOut(AppStartHost.app) // AppStartTest's guest start wants no session left signed in
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    @Test
    fun `the Profile tab shows the signed-in subscriber's account number and the menu`() {
        val user = SharedBackend.newUser("P-777")
        val root = AppStartHost.signedInStart(user)
        // A sync another test left running can mark the session viewed and skip the app's own.
        SharedBackend.syncSession(AppStartHost.app, user)
        val bar = root.findViewById<BottomNavigationView>(com.calmelor.lk.R.id.bottomNavView)
        bar.selectedItemId = bar.menu.getItem(4).itemId
        val tab = { root.supportFragmentManager.findFragmentByTag("f4")?.childFragmentManager?.findFragmentById(com.calmelor.lk.R.id.hostFragment) as NavHostFragment? }
        val screen = { tab()?.childFragmentManager?.primaryNavigationFragment as? ProfileMainFragment }
        waitUntil("the profile's main screen") { AppStartHost.step(); screen()?.view?.findViewById<TextView>(R.id.account_number)?.text?.toString() == "P-777" }
        // The surname-first full name ("Петров Пётр Петрович", no profile name parts) shows first name first
        assertEquals("Пётр Петрович Петров", screen()!!.requireView().findViewById<TextView>(R.id.fio).text.toString())

        // The heading (the screen's own title, not a menu row's)
        val title = (screen()!!.requireView() as ViewGroup).children.single { it.id == R.id.title } as TextView
        assertEquals(root.getString(R.string.profile_main_title), title.text.toString())
        val menu = screen()!!.requireView().findViewById<RecyclerView>(R.id.menu_items)
        assertEquals(true, menu.findText(root.getString(R.string.profile_main_menu_item_addresses_title)) != null)
        // Each menu row lies on the screen once the menu's scroll view brings it in.
        val rows = (0 until menu.childCount).map { menu.getChildAt(it) }
        val off = offScreen(rows)
        assertTrue("${rows.size} rows, off the screen: $off", rows.isNotEmpty() && off.isEmpty())
    }
}
