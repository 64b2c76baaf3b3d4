/*
 * Tests the promotions section on its navigation graph against the SharedBackend stub. It adds one
 * promotion record, hosts the graph in a Material3 activity and steps the paused choreographer one
 * frame at a time. It taps the card, waits for the sheet's Compose texts, then taps the sheet's
 * button. It checks that the started intent targets the web view section and carries the record's
 * URL.
 */
package net.calmelor.feature.promos_impl

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import net.calmelor.android.feature.promos_impl.R
import net.calmelor.feature.promos_proxy_injector.PromosProxyInjector
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.PromoRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.promos
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.frame
import net.calmelor.stubs.compose.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The promotions section on its graph: the running promotions' cards; a card opens
 * its bottom sheet, whose button opens the promotion's page in the app's web view section.
 */
@RunWith(RobolectricTestRunner::class)
class PromosScreenTest {

    /**
     * Runs both before and after each test, so a paused choreographer or a promos feature built
     * here never carries over into another test.
     */
    @Before
    @After
    fun reset() {
        ShadowChoreographer.setPaused(false)
        PromosProxyInjector.resetFeature()
    }

    @Test
    fun `a promotion's card opens its sheet, whose button opens the promotion's page`() {
        SharedBackend.use()
        SharedBackend.state.promos += PromoRecord(21, "Интернет за полцены", "Три месяца", "Скидка 50% на три месяца", "Подробнее", "https://promo.example/net", "web_view")
        // The sheet animates: frames come only as the clock moves, a frame at a time.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val host = NavHostFragment.create(R.navigation.promos_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        // Each poll moves one frame, then tries the tap; the wait ends once tapText finds the
        // card's text.
        waitUntil("the card") { frame(); activity.window.decorView.tapText("Интернет за полцены") }
        // Reads the latest dialog again on every call, because the sheet does not exist until the
        // card is tapped.
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        // orEmpty makes a missing sheet count as not yet shown, so the wait does not fail on null.
        waitUntil("the sheet") { frame(); "Скидка 50% на три месяца" in sheet()?.composeTexts().orEmpty() }
        // The state text describes the dialogs and the sheet's texts, for the wait's report.
        waitUntil("the sheet's button", state = {
            "dialogs ${ShadowDialog.getShownDialogs().map { it.isShowing }}, latest shows ${sheet()?.composeTexts()}"
        }) { frame(); sheet()!!.tapText("Подробнее") }
        // peek leaves the intent in place, so nextStartedActivity below still takes it.
        waitUntil("the opened page") { frame(); shadowOf(activity).peekNextStartedActivity() != null }

        val opened = shadowOf(activity).nextStartedActivity
        // The default 0 makes an intent without the graph extra fail this check.
        assertEquals(AppSection.SMART_WEB_VIEW.graphResId, opened.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        assertEquals("https://promo.example/net", opened.getStringExtra("url"))
    }
}
