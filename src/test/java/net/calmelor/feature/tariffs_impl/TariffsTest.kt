/*
 * Drives the tariffs feature's screens under Robolectric against the shared backend state, which
 * the @Before method seeds before every test with catalogue entries, an intercom offer among the
 * packets and two connected tariffs for the host's user. Each test opens a navigation graph with
 * openTariffsGraph and polls with waitUntil until the expected texts appear, calling frames() or
 * composeFrames() inside each condition. It then clicks views or taps Compose texts and finally
 * reads back which tariffs the backend records as connected. A test that adds a packet or sets a
 * remote setting puts it back in a finally block, so later tests start from the seeded state.
 */
package net.calmelor.feature.tariffs_impl

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.lk.AppStartHost
import com.calmelor.lk.section.ui.SectionActivity
import com.google.android.material.tabs.TabLayout
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.feature.tariffs_impl.databinding.FragmentTariffsConnectBinding
import net.calmelor.android.feature.tariffs_impl.databinding.ItemTariffRecommendedBinding
import net.calmelor.feature.tariffs_api.data.TariffTags
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsRootFragmentArgs
import net.calmelor.feature.tariffs_impl.presentation.tariffs.active.ActiveTariffsFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.ConnectTariffFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.ConnectTariffMainFragmentArgs
import net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended.RecommendedTariffsFragment
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.stubs.backend.ServiceTariff
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.tariffs
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tariffs screen as the tariffs section opens it (its graph, the feature's
 * component built by its proxy injector): the tabs of the recommended and the connected tariffs,
 * the connected tab listing the user's tariffs, the recommendations holding the offered packets and, for a user without TV, the TV tariff
 * looked up by its id. A recommended intercom tariff opens its details, and connecting it there puts it
 * in place of the user's intercom tariff on the server. The change screen lists the internet tariffs
 * to change to, and one picked there is connected in place of the user's.
 */
@RunWith(RobolectricTestRunner::class)
class TariffsTest : TariffsTestHost() {

    @Before
    fun tariffs() {
        // The catalogue is a map keyed by tariff id, so assigning the same keys again before each
        // test replaces the entries instead of adding more.
        SharedBackend.state.tariffs.apply {
            catalogue[239] = ServiceTariff(239, "KTV", "Кабельное ТВ", 300, "90 каналов")
            catalogue[41] = ServiceTariff(41, "DOMOFON", "Домофон плюс", 90, "Звонки на телефон")
            // Appending with += does not check for duplicates, so the id check keeps tariff 41
            // from being listed twice when this setup runs again for the next test.
            if (packets.none { it.id == 41 }) packets += catalogue.getValue(41)
            // Tariff 15 is the only seeded tariff with "500" among its strings, so the "500
            // Мбит/с" that the old change screen shows can come only from it. It is also the
            // tariff picked on the new change screen.
            catalogue[15] = ServiceTariff(15, "UNLIM", "Полёт", 900, "Безлимит", "300", "500")
            // The internet tariff is connected first and the intercom second; the assertion after
            // connecting "Домофон плюс" relies on this order.
            connected(user) += ServiceTariff(12, "UNLIM", "Взлёт", 700, "Безлимит", "100", "300") to "2030-01-10"
            connected(user) += ServiceTariff(40, "DOMOFON", "Домофон", 60) to "2030-01-10"
        }
    }

    @Test
    fun `the tabs show the recommendations`() {
        // The RECOMMENDED tag is passed as the root fragment's argument, the same tag the
        // deep-link test carries in tag_id.
        val host = openTariffsGraph(R.navigation.tariffs_nav_graph, TariffsRootFragmentArgs(TariffTags.RECOMMENDED).toBundle())
        val root = host.requireView()
        val tabs = root.findViewById<TabLayout>(R.id.tabs)
        // Index 0 is the recommendations and index 1 the connected tariffs; the tests that select
        // tab 1 rely on this order.
        assertEquals(listOf("Рекомендуем", "Мои тарифы"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Tariff 239 is only in the catalogue, not among the packets, so its name shows that the
        // recommendations have loaded. The packet name is checked afterwards without waiting
        // again.
        waitUntil("the recommendations") { frames(); "Кабельное ТВ" in root.texts() }
        assertTrue("Домофон плюс" in root.texts())
    }

    /**
     * The qualifiers fix the screen's width, height and density for this test only.
     */
    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `a deep link with tag_id opens the tariffs on that tab`() {
        // A bare activity serves as the one the deep link starts from. Robolectric records the
        // intent it starts instead of launching it.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CoreProxyInjector.getNavigationComponent(app).sectionNavigator().navigateFromDeepLink(from, "isapp://lk?screen=Tariffs&tag_id=RECOMMENDED")
        // The recorded intent is used to build SectionActivity, so the section opens with whatever
        // extras the navigator put there for tag_id.
        val section = Robolectric.buildActivity(SectionActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val tabs = section.findViewById<TabLayout>(R.id.tabs)
        assertEquals("Рекомендуем", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
    }

    @Test
    fun `the connected tariffs tab lists the user's tariffs`() {
        val host = openTariffsGraph(R.navigation.tariffs_nav_graph, TariffsRootFragmentArgs(TariffTags.RECOMMENDED).toBundle())
        val root = host.requireView()
        waitUntil("the recommendations") { frames(); "Кабельное ТВ" in root.texts() }
        // Selecting tab 1 switches to the connected tariffs page.
        root.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // The page is a child fragment of the shown root fragment. singleOrNull yields null until
        // exactly one ActiveTariffsFragment is attached, so the wait keeps polling until then.
        fun page() = host.shown!!.childFragmentManager.fragments.filterIsInstance<ActiveTariffsFragment>().singleOrNull()?.view
        waitUntil("the connected tariffs") { frames(); page()?.texts()?.containsAll(listOf("Взлёт", "Домофон")) == true }
        // isShown is false when the label or any of its ancestors is not visible.
        assertFalse(page()!!.findViewById<android.view.View>(R.id.discountLabel).isShown)
        // The change screen (the old one, as the remote setting leaves it) reads each tariff's speed
        page()!!.findViewById<android.view.View>(R.id.change_tariff_button).performClick()
        // orEmpty makes the check false rather than throwing while no fragment or view is shown
        // yet.
        waitUntil("the tariffs to change to") { frames(); "500 Мбит/с" in host.shown?.view?.texts().orEmpty() }
    }

    @Test
    fun `a recommended tariff's details connect it in place of the connected one`() {
        val host = openTariffsGraph(R.navigation.tariffs_nav_graph, TariffsRootFragmentArgs(TariffTags.RECOMMENDED).toBundle())
        fun page() = host.shown!!.childFragmentManager.fragments.filterIsInstance<RecommendedTariffsFragment>().singleOrNull()?.view
        waitUntil("the recommendations") { frames(); page()?.texts()?.contains("Домофон плюс") == true }
        val page = page()!!
        val list = page.findViewById<RecyclerView>(R.id.tariffs)
        // Only child views that the RecyclerView has bound are searched, so the item must be laid
        // out. single fails if the name is in no row or in more than one.
        val item = (0 until list.childCount).map { ItemTariffRecommendedBinding.bind(list.getChildAt(it)) }
            .single { "Домофон плюс" in it.root.texts() }
        item.enableTariffButton.performClick()

        // The cast with as? keeps the check false while another fragment is still shown. One text
        // on the details screen must read exactly "Домофон Домофон плюс".
        waitUntil("the tariff's details") { frames(); (host.shown as? ConnectTariffFragment)?.view?.texts()?.contains("Домофон Домофон плюс") == true }
        val screen = FragmentTariffsConnectBinding.bind(host.shown!!.requireView())
        screen.startScreen.connectButton.performClick()
        // displayedChild is compared with the ordinal of Pages.CONNECT_SCREEN, so that enum's
        // order has to match the order of the flipper's children.
        waitUntil("the terms") { frames(); screen.connectScreens.displayedChild == ConnectTariffFragment.Companion.Pages.CONNECT_SCREEN.ordinal }
        // The name and the price of 90 come from tariff 41 in the catalogue.
        assertEquals("«Домофон плюс» за 90 ₽ в месяц", screen.connectScreen.description.text.toString())

        screen.connectScreen.connectButton.performClick()
        waitUntil("the result") { frames(); screen.resultScreen.description.text.toString() == "Тариф будет изменён" }
        val connected = SharedBackend.state.tariffs.connected(user).map { it.first.name }
        // Tariff 12 stays, and "Домофон" is gone because the offer replaced it.
        assertEquals(listOf("Взлёт", "Домофон плюс"), connected)
    }

    @Test
    fun `a recommended packet's details are the packet's own`() {
        // The packet's id 60 is not among the seeded ids, so its row and details can only come
        // from this packet.
        val packet = ServiceTariff(60, "PACKET", "Всё вместе", 1200, "Интернет и ТВ")
        // The packet is added before the screen opens, so the recommendations load it.
        SharedBackend.state.tariffs.packets += packet
        try {
            val host = openTariffsGraph(R.navigation.tariffs_nav_graph, TariffsRootFragmentArgs(TariffTags.RECOMMENDED).toBundle())
            fun page() = host.shown!!.childFragmentManager.fragments.filterIsInstance<RecommendedTariffsFragment>().singleOrNull()?.view
            waitUntil("the recommendations") { frames(); page()?.texts()?.contains("Всё вместе") == true }
            val list = page()!!.findViewById<RecyclerView>(R.id.tariffs)
            (0 until list.childCount).map { ItemTariffRecommendedBinding.bind(list.getChildAt(it)) }
                .single { "Всё вместе" in it.root.texts() }.enableTariffButton.performClick()
            // "1200 ₽/мес" is built from this packet's price of 1200, which tells its details
            // apart from those of any other tariff.
            waitUntil("the packet's details") { frames(); (host.shown as? ConnectTariffFragment)?.view?.texts()?.contains("1200 ₽/мес") == true }
        } finally {
            // The removal sits in finally so that a failed wait does not leave the extra packet
            // for later tests.
            SharedBackend.state.tariffs.packets -= packet
        }
    }

    @Test
    fun `a tariff picked on the change screen is connected in place of the user's`() {
        // With this setting on, the change button leads to the Compose change screen. The
        // connected-tab test runs without it and gets the old screen.
        AppStartHost.remoteSetting("is_new_tariffs_available_screen", "true")
        try {
            val host = openTariffsGraph(R.navigation.tariffs_nav_graph, TariffsRootFragmentArgs(TariffTags.RECOMMENDED).toBundle())
            waitUntil("the recommendations") { frames(); "Кабельное ТВ" in host.requireView().texts() }
            host.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
            fun page() = host.shown!!.childFragmentManager.fragments.filterIsInstance<ActiveTariffsFragment>().singleOrNull()?.view
            waitUntil("the connected tariffs") { frames(); page()?.texts()?.contains("Взлёт") == true }
            page()!!.findViewById<android.view.View>(R.id.change_tariff_button).performClick()

            // The change screen is Compose, so composeFrames and composeTexts take the place of
            // frames and texts here.
            waitUntil("the tariffs to change to") { host.requireView().composeFrames(); "Полёт" in host.shown?.view?.composeTexts().orEmpty() }
            assertTrue(host.shown!!.requireView().tapText("Полёт"))
            // Picking a tariff starts an activity rather than navigating in place. Its intent
            // carries tariffId and tariffType as string extras, which are passed here to a new
            // host on the connection graph.
            val section = shadowOf(host.requireActivity()).nextStartedActivity
            val args = ConnectTariffMainFragmentArgs(section.getStringExtra("tariffId")!!, section.getStringExtra("tariffType")!!)
            val card = openTariffsGraph(R.navigation.tariff_connection_main_nav_graph, args.toBundle())
            waitUntil("the tariff's card") { frames(); "Полёт" in card.requireView().composeTexts() }
            assertTrue(card.requireView().tapText("Сменить тариф"))
            // The success message is shown in a dialog, so it is read through dialogTexts.
            waitUntil("the alert") { frames(); "Тариф «Полёт» подключён" in card.shown!!.dialogTexts() }
            // Tariff 12 has been replaced by 15. The list order shows the old tariff was removed
            // and the new one appended after the intercom.
            assertEquals(listOf("Домофон", "Полёт"), SharedBackend.state.tariffs.connected(user).map { it.first.name })
        } finally {
            // Setting the value to null clears it again, even when the test fails.
            AppStartHost.remoteSetting("is_new_tariffs_available_screen", null)
        }
    }
}
