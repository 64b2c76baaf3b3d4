package net.calmelor.feature.yard_impl

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import io.melvimex.evas.Events
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushType
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.settings.HomeCamerasSettingsFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.settings.HomeCamerasSettingsViewModel
import net.calmelor.library.core_common.models.Result
import net.calmelor.stubs.backend.ArchiveCharge
import net.calmelor.stubs.backend.ArchiveService
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.homeCameras
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.tariffs
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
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
 * Job 7: the user's home cameras are listed, and one is renamed on its settings screen; its sleep
 * mode, motion sensitivity and motion pushes are set there.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCamerasSettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var camera: ArchiveService

    @Before
    fun signIn() {
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.state.tariffs.run {
            charges[3] = ArchiveCharge(3, "Архив 7 дней", 150, 7)
            camera = ArchiveService(user.id.toInt() * 10, "hc-${user.id}", "Прихожая", 3, "2026-01-01")
            services(user)[camera.camId] = camera
        }
        VoipLib.context = app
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
            assertEquals(true, (repository.refreshHomeCameras() as Result.Success).value)
            assertEquals(listOf("Прихожая"), repository.getHomeCameras().first()?.map { it.name })
        }

        val fragment = openSettings()

        val view = fragment.requireView()
        val name = view.findViewById<TextView>(R.id.settings_name_input)
        assertEquals("Прихожая", name.text.toString())
        assertTrue(view.findViewById<TextView>(R.id.settings_archive_title).text.contains("7"))

        name.text = "Кухня"
        view.findViewById<TextView>(R.id.setting_save_btn).performClick()
        waitUntil("the saved name") { runBlocking { repository.getHomeCameraById(camera.camId.toString()).first()?.name } == "Кухня" }

        assertEquals("Кухня", camera.camName)
        runBlocking { assertEquals("Кухня", repository.getHomeCameraById(camera.camId.toString()).first()?.name) }
    }

    @Test
    fun `sleep mode, motion sensitivity and motion pushes are set from the settings screen`() {
        runBlocking { YardDataFeatureProxyInjector.getFeature(app).homeCamerasRepository().refreshHomeCameras() }
        val fragment = openSettings()
        val settings = ViewModelProvider(fragment, fragment.factory)[HomeCamerasSettingsViewModel::class.java]
        val stored = SharedBackend.state.homeCameras.of(camera.camUid)

        settings.changeSleepMode(true)
        waitUntil("sleep mode on") { stored.sleepMode }
        settings.onSensitivityChanged(8)
        settings.onSaveChanges()
        waitUntil("sensitivity 8") { stored.sensitivity == 8 }
        settings.changePushStatus(true, HomeCameraPushType.MOVE)
        waitUntil("motion pushes on") { HomeCameraPushType.MOVE.id in stored.pushes }
        assertTrue(stored.motionEnabled)
    }

    private fun openSettings(): HomeCamerasSettingsFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val fragment = HomeCamerasSettingsFragment().apply { arguments = bundleOf("id" to camera.camId.toString()) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil("the camera's name") { fragment.view?.findViewById<TextView>(R.id.settings_name_input)?.text?.toString() == "Прихожая" }
        return fragment
    }
}
