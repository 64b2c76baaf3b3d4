package net.calmelor.feature.yard_impl

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.lk.section.getSectionGraphById
import java.time.Duration
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.ArchiveCharge
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UiComponentRecord
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.homeCameras
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.tariffs
import net.calmelor.stubs.backend.uiScreens
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.backend.yardServices
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer

/**
 * A home camera is added through the wizard's pages, opened as the yard opens it on the
 * "PersonalCamAdd" section (the home cameras page launches the wizard for a result); the test plays
 * the camera (it reads the Wi-Fi QR code shown or is plugged in by cable, reaches the cloud, starts
 * its stream once set up). A camera added over Wi-Fi then shows in the home cameras list; a cabled
 * one goes through the serial check instead of the Wi-Fi network and its QR code.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCameraWizardTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord

    @After
    fun stop() {
        // Home cameras off again for later tests; a fetch this soon after the last may be throttled, so it isn't awaited.
        SharedBackend.state.services.remoteConfig["personal_cams_enabled"] = "false"
        fetchRemoteConfig(await = false)
        SharedBackend.signOut(app)
        stopKoin()
        // The call feature this test built holds this test's session; later tests build their own.
        CallFeatureProxyInjector.resetFeature()
        // Last: the wizard's waiting page animates without end, and frames would run on while waiting.
        ShadowChoreographer.setPaused(false)
    }

    private lateinit var yard: AppCompatActivity
    private lateinit var launched: ShadowActivity.IntentForResult
    private lateinit var wizard: AppCompatActivity
    private lateinit var model: HomeCamerasAddViewModel

    /** The yard opened on the "PersonalCamAdd" section, and the wizard its home cameras page launched, shown as SectionActivity shows it. */
    @Before
    fun openWizard() {
        yard = openYard()
        // The yard may open other sections for a result first (its selling page); the wizard is the home cameras' one.
        val graph = net.calmelor.android.library.core_navigation.R.id.nav_graph_home_cameras_add
        launched = yard.awaitValue { shadowOf(yard).nextStartedActivityForResult?.takeIf { it.intent.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0) == graph } }
        wizard = Robolectric.buildActivity(AppCompatActivity::class.java, launched.intent)
            .apply { get().setTheme(com.calmelor.lk.R.style.RootTheme_ActionBar) }.setup().get()
        val host = NavHostFragment.create(getSectionGraphById(graph), launched.intent.extras)
        wizard.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val adding = wizard.awaitValue { host.childFragmentManager.primaryNavigationFragment as? HomeCamerasAddFragment }
        model = ViewModelProvider(adding, adding.factory)[HomeCamerasAddViewModel::class.java]
    }

    @Test
    fun `a camera added over Wi-Fi through the wizard shows in the home cameras list`() {
        val serial = "SN-WIFI-${user.id}"

        // The model on offer, then Wi-Fi, two steps of instructions, the network the provider set up.
        chooseModel(R.id.select_wifi_btn)
        wizard.page(HomeCamerasAddPage.WIFI_FIRST).findViewById<View>(R.id.step_next_btn).performClick()
        wizard.page(HomeCamerasAddPage.WIFI_SECOND).findViewById<View>(R.id.step_next_btn).performClick()
        val connect = wizard.page(HomeCamerasAddPage.WIFI_CONNECT)
        wizard.until { connect.findViewById<TextView>(R.id.wifi_ssid_edit_text).text.toString() == "Home-${user.id}" }
        connect.findViewById<View>(R.id.connect_btn).performClick()

        // The QR code shown: the camera reads it, joins the network and reaches the cloud.
        wizard.page(HomeCamerasAddPage.WIFI_QR_CODE)
        val qr = wizard.awaitValue { model.generatedQrCode.value }
        assertTrue(SharedBackend.state.homeCameras.readQr(qr.img, serial, "Calmelor"))
        wizard.until { model.createdCamera != null }
        assertEquals(serial, model.createdCamera!!.serialNum)
        assertTrue(SharedBackend.state.homeCameras.startStream(serial))

        wizard.page(HomeCamerasAddPage.CAMERA_CONNECTED).findViewById<View>(R.id.step_tariff_btn).performClick()
        val tariffs = wizard.page(HomeCamerasAddPage.TARIFFS)
        wizard.until { tariffs.findText("Архив 1 день") != null }
        tariffs.findViewById<View>(R.id.tariff_next_btn).performClick()
        wizard.until { wizard.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)

        // The wizard's result goes back to the home cameras page, which lists the new camera.
        shadowOf(yard).receiveResult(launched.intent, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)
        val list = { yard.view(R.id.home_cameras_main_list)?.let(::texts).orEmpty() }
        yard.until { "Calmelor C200" in list() }
        val service = SharedBackend.state.tariffs.services(user).values.single { it.camUid == model.createdCamera!!.uid }
        assertEquals(1, service.typeId)
        assertTrue(serial in SharedBackend.state.yardServices.takenSerials)
    }

    @Test
    fun `a cabled camera whose serial is entered by hand is set up in the cloud`() {
        val serial = "CAM${user.id}LINE"

        chooseModel(R.id.select_line_btn)
        wizard.page(HomeCamerasAddPage.LINE_FIRST).findViewById<View>(R.id.step_manual_btn).performClick()
        val entry = wizard.awaitValue { wizard.fragments().firstOrNull { it.view?.findViewById<View>(R.id.serial_number_edit_text) != null }?.view }
        entry.findViewById<TextView>(R.id.serial_number_edit_text).text = serial
        entry.findViewById<View>(R.id.serial_number_btn).performClick()

        // The serial is free: the camera, plugged in, reaches the cloud; the check finds it waiting.
        val check = wizard.page(HomeCamerasAddPage.LINE_SECOND)
        assertEquals(serial, model.serialNum)
        SharedBackend.state.homeCameras.plugIn(serial, "Calmelor", "C200")
        check.findViewById<View>(R.id.step_check_btn).performClick()
        wizard.until { model.createdCamera != null }
        assertEquals(serial, model.createdCamera!!.serialNum)
        assertTrue(SharedBackend.state.homeCameras.startStream(serial))
        wizard.page(HomeCamerasAddPage.CAMERA_CONNECTED)
    }

    /** Picks the model on offer and the way it connects (the select page's Wi-Fi or cable button). */
    private fun chooseModel(way: Int) {
        val select = wizard.page(HomeCamerasAddPage.CAMERA_SELECT)
        val row = wizard.awaitValue { select.findText("Камера C200") }
        generateSequence(row as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        wizard.until { select.findViewById<View>(way).isShown }
        select.findViewById<View>(way).performClick()
    }

    /** The yard page as the root screen opens it on the "PersonalCamAdd" section, with home cameras on. */
    private fun openYard(): AppCompatActivity {
        ShadowChoreographer.setPaused(true)
        SharedBackend.use()
        user = SharedBackend.newUser()
        SharedBackend.state.homeCameras.homeWifi[user.id] = "Home-${user.id}" to "secret-pass-${user.id}"
        SharedBackend.state.tariffs.charges[1] = ArchiveCharge(1, "Архив 1 день", 50, 1)
        SharedBackend.state.uiScreens["cameraForSale"] = listOf(
            UiComponentRecord(
                "modelsForSales",
                mapOf(
                    "cameraName" to "Камера C200", "svcPriceId" to 200, "cameraImage" to "", "instruction" to "",
                    "model" to "C200", "hasSupport5GHz" to false, "whereIsSerialNum" to "",
                    "abilityWiFiConnect" to true, "abilityCabelConnect" to true,
                ),
            ),
        )
        signInToYard(app, user)
        SharedBackend.state.services.remoteConfig["personal_cams_enabled"] = "true"
        fetchRemoteConfig()
        return showYardPage(app, "PersonalCamAdd")
    }

    private fun fetchRemoteConfig(await: Boolean = true) {
        var fetched: Boolean? = null
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { fetched = true }
            override fun onError(e: Exception?) { fetched = false }
        })
        if (await) waitUntil("the remote settings") { fetched != null }
    }

    /** The wizard's page shown now (the pager resumes only its current page), once its view is there. */
    private fun AppCompatActivity.page(page: HomeCamerasAddPage): View = awaitValue {
        fragments().filterIsInstance<HomeCamerasAddPageFragment>().firstOrNull { it.page == page && it.isResumed }?.view?.takeIf { it.isShown }
    }

    /** Waits, a frame at a time, for the condition. */
    private fun AppCompatActivity.until(condition: () -> Boolean) = awaitValue { true.takeIf { condition() } }

    /** Waits, a frame at a time, for a value that is not null. */
    private fun <T : Any> AppCompatActivity.awaitValue(value: () -> T?): T {
        var found: T? = null
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); found = value(); found != null }
        return found!!
    }

    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }
}
