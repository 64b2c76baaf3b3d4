/*
 * Robolectric tests that run the home-camera repositories, settings fragment and firmware-update
 * screen against the in-process SharedBackend stub, with one archive camera registered for a new
 * user. Setup has a fixed order: Koin is restarted with only an Events single, the backend and
 * user are created, the camera is stored, and the network and feature injectors are reset before
 * sign-in. Some tests call the repositories directly. Others open the settings fragment in a bare
 * AppCompatActivity through openSettings, then wait on the backend records, which change as the
 * app's requests arrive. Update-screen tests go on through openUpdate, which hosts the section
 * that the settings' update row starts.
 */
package net.calmelor.feature.yard_impl

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.calmelor.lk.section.getSectionGraphById
import java.time.Duration
import io.sellmair.evas.Events
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.tariffs_impl.frames
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraUpdateStatus
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushType
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.settings.HomeCamerasSettingsFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.settings.HomeCamerasSettingsViewModel
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.ArchiveCharge
import net.calmelor.stubs.backend.ArchiveService
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.cameraFirmware
import net.calmelor.stubs.backend.homeCameras
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.tariffs
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.tapText
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The user's home cameras are listed, and one is renamed on its settings screen; its sleep
 * mode, motion sensitivity and motion pushes are set there, and its firmware is upgraded from there
 * to the newer release on offer.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCamerasSettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The archive service stored for this test's user in signIn; tests use its camId as the screen
     * and repository id, its camUid for firmware and camera records, and read camName back after a
     * rename.
     */
    private lateinit var camera: ArchiveService

    @Before
    fun signIn() {
        // Stopping first clears any Koin context an earlier test left running, so the startKoin
        // below does not find one already started.
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.state.tariffs.run {
            // The 3 passed to ArchiveService below matches this charge's key, and the 7 is the
            // figure the rename test later finds in the archive title.
            charges[3] = ArchiveCharge(3, "Архив 7 дней", 150, 7)
            // The id is derived from the user's, so each new user gets a distinct camera: a user
            // id of 5 gives camId 50 and uid "hc-5".
            camera = ArchiveService(user.id.toInt() * 10, "hc-${user.id}", "Прихожая", 3, "2026-01-01")
            services(user)[camera.camId] = camera
        }
        VoipLib.context = app
        // The network and feature resets come before signIn, so the features are built again after
        // this test's user is signed in.
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
    }

    @After
    fun stopEvents() = stopKoin()

    @Test
    fun `a listed home camera is renamed from its settings screen`() {
        val repository = YardDataFeatureProxyInjector.getFeature(app).homeCamerasRepository()
        runBlocking {
            // The cast fails the test with a ClassCastException when the refresh answers anything
            // but Success.
            assertEquals(true, (repository.refreshHomeCameras() as Result.Success).value)
            // first() reads the cached list's current emission, which holds the camera the refresh
            // above stored.
            assertEquals(listOf("Прихожая"), repository.getHomeCameras().first()?.map { it.name })
        }

        val fragment = openSettings()

        val view = fragment.requireView()
        val name = view.findViewById<TextView>(R.id.settings_name_input)
        assertEquals("Прихожая", name.text.toString())
        // The title is built from the charge set up in signIn.
        assertTrue(view.findViewById<TextView>(R.id.settings_archive_title).text.contains("7"))

        name.text = "Кухня"
        fragment.requireActivity().clearMessageLine()
        view.findViewById<TextView>(R.id.setting_save_btn).performClick()
        // The snackbar is looked for among every text under the window's decor view, because it is
        // not part of the fragment's view.
        waitUntil("the saved name's snackbar") { app.getString(R.string.home_cameras_camera_changed) in texts(fragment.requireActivity().window.decorView) }

        // Both the backend record and the repository's cached copy must carry the new name; the
        // repository is queried by camId as a string.
        assertEquals("Кухня", camera.camName)
        runBlocking { assertEquals("Кухня", repository.getHomeCameraById(camera.camId.toString()).first()?.name) }
    }

    @Test
    fun `the user's only camera deleted is gone from the cached list after the next refresh`() {
        val repository = YardDataFeatureProxyInjector.getFeature(app).homeCamerasRepository()
        runBlocking {
            repository.refreshHomeCameras()
            assertTrue(repository.deleteCameraService(camera.camId.toString()) is Result.Success)

            repository.refreshHomeCameras()

            // After the deletion and a second refresh, the cached list is empty rather than null.
            assertEquals(emptyList<String>(), repository.getHomeCameras().first()?.map { it.name })
        }
    }

    @Test
    fun `sleep mode, motion sensitivity and motion pushes are set from the settings screen`() {
        runBlocking { YardDataFeatureProxyInjector.getFeature(app).homeCamerasRepository().refreshHomeCameras() }
        val fragment = openSettings()
        // The same owner and factory return the view model instance the fragment already created,
        // so its calls act on the shown screen.
        val settings = ViewModelProvider(fragment, fragment.factory)[HomeCamerasSettingsViewModel::class.java]
        // The stored record is read live, so each wait below sees the backend change once the
        // request arrives.
        val stored = SharedBackend.state.homeCameras.of(camera.camUid)

        settings.changeSleepMode(true)
        waitUntil("sleep mode on") { stored.sleepMode }
        settings.onSensitivityChanged(8)
        // The new sensitivity is followed by onSaveChanges before the wait for the backend to hold
        // 8.
        settings.onSaveChanges()
        waitUntil("sensitivity 8") { stored.sensitivity == 8 }
        settings.changePushStatus(true, HomeCameraPushType.MOVE)
        waitUntil("motion pushes on") { HomeCameraPushType.MOVE.id in stored.pushes }
        // The doorbell's push status is awaited as loaded and off, so switching it on and then off
        // starts from a known state.
        waitUntil("the doorbell's push status") { settings.getPushStatus(HomeCameraPushType.DOORBELL).value == false }
        settings.changePushStatus(true, HomeCameraPushType.DOORBELL)
        waitUntil("doorbell pushes on") { HomeCameraPushType.DOORBELL.id in stored.pushes }
        settings.changePushStatus(false, HomeCameraPushType.DOORBELL)
        waitUntil("doorbell pushes off") { HomeCameraPushType.DOORBELL.id !in stored.pushes }
        assertTrue(stored.motionEnabled)
    }

    @Test
    fun `the camera is upgraded from its settings to the newer firmware, which the update screen then shows`() {
        runBlocking { YardDataFeatureProxyInjector.getFeature(app).homeCamerasRepository().refreshHomeCameras() }
        val settings = openSettings()
        // The badge appears because the stub offers a release newer than the camera's current one.
        waitUntil("the update badge") { settings.requireView().findViewById<View>(R.id.settings_update_badge).visibility == View.VISIBLE }

        val update = openUpdate(settings)
        // frames() is called on each poll so the Compose content is redrawn before its texts are
        // read.
        waitUntil("both versions") { frames(); update.view!!.composeTexts().containsAll(listOf("Версия 2.3.0", "Доступна версия 2.4.0")) }
        assertTrue(update.view!!.tapText("Обновить"))
        // This second tap searches the whole activity instead of the update fragment's view, so it
        // also reaches text shown outside that view.
        update.requireActivity().tap("Обновить")

        // The screen polls the upgrade's status every five seconds.
        update.requireActivity().await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); "Обновление завершено" in update.requireActivity().texts() }
        // Once the upgrade completes, the screen shows only the new version and the latest-version
        // line.
        waitUntil("the new version current") { frames(); update.view!!.composeTexts() == listOf("Версия 2.4.0", "Установлена последняя версия") }
        assertEquals("2.4.0", SharedBackend.state.cameraFirmware.currentOf(camera.camUid).agentVersion)
    }

    @Test
    fun `the upgrade's status asked again once completed keeps the camera's new firmware`() = runBlocking {
        val updates = YardDataFeatureProxyInjector.getFeature(app).homeCameraUpdateRepository()
        val id = camera.camUid
        updates.checkVersion(id)
        // checkVersion runs first, and checkUpdate then reports 2.4.0 as the offered release.
        assertEquals("2.4.0", (updates.checkUpdate(id) as Result.Success).value?.agentVersion)
        assertTrue(updates.startUpdate(id) is Result.Success)

        // Each poll moves the upgrade a step on: pending, uploading, upgrading, completed.
        val steps = List(4) { (updates.getUpdateStatus(id) as Result.Success).value }
        assertEquals(CameraUpdateStatus.COMPLETED, steps.last())
        assertEquals("2.4.0", updates.getVersion(id).first()?.agentVersion)

        // A fifth status query, made after completion, still answers COMPLETED, and the version
        // read after it stays 2.4.0.
        assertEquals(CameraUpdateStatus.COMPLETED, (updates.getUpdateStatus(id) as Result.Success).value)
        assertEquals("2.4.0", updates.getVersion(id).first()?.agentVersion)
    }

    @Test
    fun `a camera on the newest firmware is offered no update`() {
        // Setting the current firmware to the last release leaves no newer one to offer.
        SharedBackend.state.cameraFirmware.run { of(camera.camUid).current = releases.last() }
        runBlocking { YardDataFeatureProxyInjector.getFeature(app).homeCamerasRepository().refreshHomeCameras() }
        val settings = openSettings()

        val update = openUpdate(settings)
        waitUntil("the current version") { frames(); update.view!!.composeTexts() == listOf("Версия 2.4.0", "Установлена последняя версия") }
        // The badge is checked after the update screen has shown the current version, by which
        // time the settings have had the firmware answer.
        assertEquals(View.GONE, settings.requireView().findViewById<View>(R.id.settings_update_badge).visibility)
    }

    /** Taps the settings' update row and opens the section it starts, as SectionActivity does: its graph with the extras. */
    private fun openUpdate(settings: HomeCamerasSettingsFragment): androidx.fragment.app.Fragment {
        // The click starts an activity, which Robolectric records instead of launching;
        // nextStartedActivity then takes that intent.
        settings.requireView().findViewById<View>(R.id.settings_update).performClick()
        val section = shadowOf(settings.requireActivity()).nextStartedActivity
        // A missing graph extra falls back to 0 here.
        val graph = getSectionGraphById(section.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        // The started intent's extras become the start destination's arguments.
        val host = NavHostFragment.create(graph, section.extras)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The primary navigation fragment of the host's child manager is the destination that is
        // shown, here the update screen.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun openSettings(): HomeCamerasSettingsFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        // The fragment reads the camera id from the "id" argument as a string.
        val fragment = HomeCamerasSettingsFragment().apply { arguments = bundleOf("id" to camera.camId.toString()) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Returning only once the stored name is shown means the screen has loaded the camera
        // before a test touches it.
        waitUntil("the camera's name") { fragment.view?.findViewById<TextView>(R.id.settings_name_input)?.text?.toString() == "Прихожая" }
        return fragment
    }
}
