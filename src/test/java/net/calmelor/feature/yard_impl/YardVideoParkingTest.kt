package net.calmelor.feature.yard_impl

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import net.calmelor.android.feature.webview_impl.R as WebViewR
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.feature.webview_impl.presenter.elevator.YardElevatorWebViewFragment
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorFragment
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorViewModel
import net.calmelor.feature.webview_proxy_injector.WebViewFeatureProxyInjector
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.CameraRecord
import net.calmelor.stubs.backend.ElevatorRecord
import net.calmelor.stubs.backend.ParkingRecord
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.YardSubscriptionRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.parking
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.streets
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.backend.yardServices
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.frame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * On the yard page, opened as the root screen opens it: the video page with the user's yard cameras
 * and a group's daily report; the parking page, and the elevator card of the intercom page
 * with the elevator's web page, or its block alert without the yard subscription, which a
 * sync listing another page leaves open.
 */
@RunWith(RobolectricTestRunner::class)
class YardVideoParkingTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord
    private val settings = mutableListOf<String>()

    @Before
    fun newUser() {
        SharedBackend.use()
        user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.addRelay(RelayRecord("lift-$building", "ул. Лифтовая, подъезд 1", building, main = true, porch = 1))
        // A subscriber: the yard page doesn't open the yard's selling on its own, and its services are open.
        SharedBackend.state.yardData.subscriptions[user.id] = YardSubscriptionRecord()
    }

    /**
     * The settings turned on leave the stand-in; the app keeps them until its next fetch (fetching
     * here, after the elevator's case, never returned: the fetch's listener did not run).
     */
    @After
    fun closePage() {
        closeYardPage(app)
        settings.forEach { SharedBackend.state.services.remoteConfig.remove(it) }
    }

    /** Turns the remote settings on, as the app reads them after a fetch. */
    private fun turnOn(vararg names: String) {
        names.forEach { SharedBackend.state.services.remoteConfig[it] = "true" }
        settings += names
        fetchRemoteConfig()
    }

    private fun fetchRemoteConfig() {
        var fetched: Boolean? = null
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { fetched = true }
            override fun onError(e: Exception?) { fetched = false }
        })
        waitUntil("the remote config") { fetched != null }
        assertEquals(true, fetched)
    }

    /** Gives the user the yard camera "Въезд во двор" in a new group "Двор" of that id, and returns the group. */
    private fun giveYardCamera(group: String) = SharedBackend.state.streets.run {
        addGroup(group, "Двор", parentId = null).also {
            addCamera(CameraRecord("yard-$group", "Въезд во двор", type = "yard", groupIds = listOf(group)))
            giveCamera(user, "yard-$group")
        }
    }

    @Test
    fun `the video page lists the user's yard cameras in their group, and the group's report shows yesterday's report`() {
        giveYardCamera("${user.id}7").annotationAllowed = true
        turnOn("group_reports_enabled")
        val activity = openYardPage(app, user)

        activity.await { frame(); "Видео" in activity.texts() }
        activity.tap("Видео")
        val list = { activity.view(R.id.yardVideoListRV)?.let(::texts).orEmpty() }
        activity.await { frame(); "Въезд во двор" in list() }
        assertTrue(list().toString(), "Двор" in list())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.view(R.id.report_card)!!.performClick()
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView?.composeTexts().orEmpty() }
        activity.await { frame(); sheet().any { it.endsWith("«Двор»: Въезд во двор") } }
        val yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("d.MM.yyyy"))
        assertTrue(sheet().toString(), "$yesterday, «Двор»: Въезд во двор" in sheet())
    }

    @Test
    fun `the parking page shows the parking of the user's building, and a tap opens it in the parking section`() {
        val building = user.address!!.buildingId
        SharedBackend.state.parking.addParking(ParkingRecord(building * 10 + 1, "Шлагбаум у дома", "ул. Лифтовая, 1", 55.0, 61.4, 40, 12, building))
        val activity = openYardPage(app, user)

        activity.await { frame(); "Парковка" in activity.texts() }
        activity.tap("Парковка")
        val list = { activity.view(R.id.yardParkingList)?.let(::texts).orEmpty() }
        activity.await { frame(); "Шлагбаум у дома" in list() }
        assertTrue(list().toString(), "12" in list())

        activity.tap("Шлагбаум у дома")
        // The page asked for the location permission first (its own started activity).
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.hasExtra(SectionNavigator.GRAPH_ID_KEY) }
        assertEquals(AppSection.PARKING.graphResId, opened.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        assertEquals("${building * 10 + 1}", opened.getStringExtra("parkingId"))
    }

    @Test
    fun `the elevator of the user's building shows on the intercom page, and its card opens the elevator's page`() {
        val building = user.address!!.buildingId
        SharedBackend.state.yardServices.elevators += ElevatorRecord("Лифт подъезда 1", "ул. Лифтовая, 1", building, "https://lift.example/$building")
        turnOn("yard_elevator_enabled")
        val activity = openYardPage(app, user)

        val card = { activity.view(R.id.yardElevatorCard) }
        activity.await { frame(); card()?.isShown == true && "Лифт подъезда 1" in texts(card()!!) }
        card()!!.performClick()
        val section = shadowOf(activity).nextStartedActivity
        assertEquals(AppSection.YARD_ELEVATOR_WEB.graphResId, section.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))

        // The section's graph hands its extras to the elevator's page as its arguments.
        WebViewFeatureProxyInjector.getFeature(app)
        val web = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        val page = YardElevatorWebViewFragment().apply { arguments = section.extras }
        web.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("https://lift.example/$building", shadowOf(page.requireView().findViewById<WebView>(WebViewR.id.webview)).lastLoadedUrl)
        assertEquals("Лифт", web.title)
    }

    @Test
    fun `without the yard subscription the elevator card shows the block alert, whose button leads to the yard's selling`() {
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.subscriptions.remove(user.id)
        SharedBackend.state.yardServices.elevators += ElevatorRecord("Лифт подъезда 2", "ул. Лифтовая, 1", building, "https://lift.example/$building")
        turnOn("yard_elevator_enabled")
        val activity = openYardPage(app, user)

        val card = { activity.view(R.id.yardElevatorCard) }
        activity.await { frame(); card()?.isShown == true && "Лифт подъезда 2" in texts(card()!!) }
        // The card opens the web page until the elevator's availability (the user's access) is known.
        val elevator = activity.fragments().filterIsInstance<YardElevatorFragment>().single()
        val availability = ViewModelProvider(elevator, elevator.factory)[YardElevatorViewModel::class.java].serviceAvailability
        activity.await { frame(); availability.value?.isAvailable == false }
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        card()!!.performClick()
        val connect = app.getString(UiR.string.yard_block_pos_btn)
        activity.await { frame(); connect in activity.texts() }
        // A sync that ends meanwhile, with a yard camera given, lists the video page too; the intercom page and its alert stay.
        giveYardCamera("${user.id}8")
        syncAndRefresh(app)
        activity.await { frame(); "Видео" in activity.texts() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the pager's change animation ends
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        activity.tap(connect)
        val section = shadowOf(activity).nextStartedActivity
        assertEquals(AppSection.YARD_SELLING.graphResId, section.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
    }
}
