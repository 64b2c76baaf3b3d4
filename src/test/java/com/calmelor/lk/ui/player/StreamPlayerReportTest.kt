/*
 * Drives the PERSONAL_CAMERA_DAILY_REPORT section from a push-like request through to its player
 * under Robolectric. Each test first seeds the shared backend with a fresh user and a home camera.
 * It then resets the network and the streets and yard-data features, signs in and starts Koin, and
 * asks the section navigator for the section from a plain host activity. The intent that request
 * starts is launched as SectionActivity. Its fragment tree, nested fragments included, is searched
 * for the player screen, and the test polls that screen's state before stopping Koin.
 */
package com.calmelor.lk.ui.player

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calmelor.extensions.utils.Status
import com.calmelor.lk.section.ui.SectionActivity
import java.time.LocalDate
import java.time.ZoneId
import net.calmelor.feature.profile_impl.startAppKoin
import net.calmelor.feature.streets_proxy_injector.StreetsFeatureProxyInjector
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.skyplayer.fragments.PlayerFragment
import net.calmelor.skyplayer.models.ReportLink
import net.calmelor.stubs.backend.ArchiveService
import net.calmelor.stubs.backend.CameraEventRecord
import net.calmelor.stubs.backend.CameraRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.streets
import net.calmelor.stubs.backend.tariffs
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A home camera's daily report, as its push opens it (the PersonalCameraDailyReport section): the
 * player opens on the camera and its report tells yesterday's events from the camera service (the
 * report's last day: today's isn't whole yet).
 */
@RunWith(RobolectricTestRunner::class)
class StreamPlayerReportTest {

    /**
     * The Robolectric application, used both for sign-in and for reaching the navigation
     * component.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the daily report section opens the player with the camera's events of yesterday`() {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        // Ten o'clock yesterday in the device's zone, as epoch millis. The report must show it as
        // 10:00, and the second event, 60 000 ms later, as 10:01.
        val yesterday = LocalDate.now().minusDays(1).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val camera = backend.state.streets.run {
            addGroup("report-${user.id}", "Дача", parentId = null).annotationAllowed = true
            // The camera id and the group id both carry the user's id, so several tests on the
            // shared backend don't share a camera or group.
            addCamera(CameraRecord("${8000 + user.id}", "Дача, въезд", type = "home", groupIds = listOf("report-${user.id}")))
                .also { addEvent(it.id, CameraEventRecord(1, yesterday, yesterday + 20_000, 4, "Автомобиль")) }
                .also { addEvent(it.id, CameraEventRecord(2, yesterday + 60_000, yesterday + 70_000, 2, "Человек")) }
        }
        // These resets come after the backend is seeded and before sign-in, in the same order in
        // both tests.
        SharedBackend.resetNetwork()
        StreetsFeatureProxyInjector.resetFeature()
        YardDataFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        // Started only after sign-in.
        startAppKoin() // the app's events the player reads

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The navigator starts an activity from host rather than showing anything. Robolectric
        // records that intent, and the next step builds SectionActivity from it.
        CoreProxyInjector.getNavigationComponent(app).sectionNavigator()
            .toSection(host, AppSection.PERSONAL_CAMERA_DAILY_REPORT, mapOf("cameraId" to camera.id))
        val section = Robolectric.buildActivity(SectionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // Lists each fragment followed, depth first, by everything under its child manager, so a
        // player nested inside section fragments is still found.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        // Lambdas rather than values, so each poll looks the player and its report up anew. The
        // player may not exist, or have a report, when first asked.
        val player = { section.supportFragmentManager.all().filterIsInstance<PlayerFragment>().firstOrNull() }
        val report = { player()?.bsViewModel?.uiState?.value?.report }
        waitUntil("the day's report") { report() != null }
        // The items' texts, joined with nothing between them, must spell both events in the order
        // they happened, each with its time and lowercased label.
        assertEquals("в 10:00 автомобиль. в 10:01 человек.", report()!!.joinToString("") { it.text })
        // The first item links to the camera's uuid at the first event's start.
        assertEquals(ReportLink(camera.uuid, yesterday), report()!!.first().link)
        // Stopped at the end of each test, which calls startAppKoin again at its own start.
        stopKoin()
    }

    @Test
    fun `the player opened with only the camera's uuid asks the camera's record intervals for its time bar`() {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        // A different id offset from the first test, and no group or events. Only the archive
        // service below is added.
        val camera = backend.state.streets.addCamera(CameraRecord("${9000 + user.id}", "Дача, въезд", type = "home"))
        // The user's archive services are keyed by the camera's numeric id, so that id must parse
        // as an Int, as 9000 plus the user's id does.
        backend.state.tariffs.services(user)[camera.id.toInt()] = ArchiveService(camera.id.toInt(), camera.uuid, camera.name, 3, "2026-01-01")
        SharedBackend.resetNetwork()
        StreetsFeatureProxyInjector.resetFeature()
        YardDataFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        startAppKoin()

        // The camera's uuid (and its archive's start) without its id: the player finds the id among the user's home cameras
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CoreProxyInjector.getNavigationComponent(app).sectionNavigator()
            .toSection(host, AppSection.PERSONAL_CAMERA_DAILY_REPORT, mapOf("uuid" to camera.uuid, "archiveStartTime" to "01.01.2026 00:00"))
        val section = Robolectric.buildActivity(SectionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        // single fails unless exactly one StreamPlayerFragment is in the tree. It is looked up
        // once, right after setup, so the screen must already be there.
        val screen = section.supportFragmentManager.all().filterIsInstance<StreamPlayerFragment>().single()
        // ERROR passes as well as SUCCESS: the test needs the intervals asked for and answered,
        // not any particular content.
        waitUntil("the time bar's record intervals") {
            screen.viewModel.cameraRecordIntervals.value?.status.let { it == Status.SUCCESS || it == Status.ERROR }
        }
        stopKoin()
    }
}
