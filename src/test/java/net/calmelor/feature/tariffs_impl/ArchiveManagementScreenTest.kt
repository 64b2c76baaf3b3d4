/*
 * Each test runs after TariffsTestHost signs in a new user and rebuilds the network and the
 * tariffs feature. Setup seeds two archive charges and camera 31 on charge 7; each test opens a
 * navigation graph, polls the screen's texts while letting frames run, answers the state dialog,
 * and then checks the backend's services.
 */
package net.calmelor.feature.tariffs_impl

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.DetailsArchiveFragmentArgs
import net.calmelor.stubs.backend.ArchiveCharge
import net.calmelor.stubs.backend.ArchiveService
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.tariffs
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Camera-archive subscriptions management on the archive management section's
 * screens: a camera shows its connected archive tariff (at the price of the connected service)
 * apart from the others, and stopping it leaves no camera on the server; a tariff's details
 * change the camera's tariff.
 */
@RunWith(RobolectricTestRunner::class)
class ArchiveManagementScreenTest : TariffsTestHost() {

    /**
     * JUnit runs the host's signIn before this, so the user already exists and is signed in.
     */
    @Before
    fun archives() {
        SharedBackend.state.tariffs.charges.apply {
            put(7, ArchiveCharge(7, "7 дней архива", 150, 7))
            put(14, ArchiveCharge(14, "14 дней архива", 250, 14, freeMonth = true))
        }
        // Camera 31 starts on charge 7, the tariff the first test expects as current.
        SharedBackend.state.tariffs.services(user)[31] = ArchiveService(31, "cam-31", "Подъезд", 7, "2030-01-10")
    }

    @Test
    fun `a camera shows its archive tariff apart from the others and stops it`() {
        val host = openTariffsGraph(R.navigation.archive_management_nav_graph)
        val screen = host.requireView()
        // composeFrames measures the Compose content, without which the list's items would not be
        // composed.
        waitUntil("the camera") { screen.composeFrames(); "Подъезд" in screen.composeTexts() }
        val texts = screen.composeTexts()
        // 150 ₽/мес comes from charge 7's price; charge 14 shows its free month.
        assertTrue(texts.containsAll(listOf("7 дней архива", "150 ₽/мес", "Текущий тариф", "14 дней архива", "Первый месяц бесплатно")))

        assertTrue(screen.tapText("Отключить"))
        waitUntil("the question") { frames(); "Отключить архив?" in host.shown!!.dialogTexts() }
        // tapInDialog waits out the dialog buttons' one-second guard before clicking.
        assertTrue(host.shown!!.tapInDialog("Отключить"))
        waitUntil("the archive stopped") { frames(); app.getString(R.string.archive_success_delete_service_title) in host.shown!!.dialogTexts() }
        assertTrue(SharedBackend.state.tariffs.services(user).isEmpty())
    }

    @Test
    fun `a tariff's details change the camera's tariff`() {
        // Afterwards camera 31 must be on charge 14.
        val host = openTariffsGraph(R.navigation.details_archive_nav_graph, DetailsArchiveFragmentArgs(14, 31, true).toBundle())
        val screen = host.requireView()
        waitUntil("the details") { frames(); "Подъезд" in screen.composeTexts() }

        assertTrue(screen.tapText("Сменить тариф"))
        waitUntil("the question") { frames(); "Сменить" in host.shown!!.dialogTexts() }
        assertTrue(host.shown!!.tapInDialog("Сменить"))
        // Success is known by a dialog text that starts with "Тариф «".
        waitUntil("the success") { frames(); host.shown!!.dialogTexts().any { it.startsWith("Тариф «") } }
        assertEquals(14, SharedBackend.state.tariffs.services(user).getValue(31).typeId)
    }
}
