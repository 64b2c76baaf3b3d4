package net.calmelor.component.banner_impl

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import io.sellmair.evas.Events
import net.calmelor.component.banner_impl.presentation.selling.composable.SellingBannerComposable
import net.calmelor.component.banner_impl.presentation.start_screen.StartScreenBannerComposable
import net.calmelor.component.banner_proxy_injector.BannerFeatureProxyInjector
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.stubs.backend.SellingBannerRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.StartBannerRecord
import net.calmelor.stubs.backend.advertising
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.clickables
import net.calmelor.stubs.compose.frame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start-screen banner and a screen's selling banner as their host screens
 * show them (Home's start banner holder, a screen's banner slot): the banner's image opens its
 * link, its close button takes it off the screen and hides it for the user on the server.
 */
@RunWith(RobolectricTestRunner::class)
class BannersScreenTest {

    private val backend = SharedBackend.use()
    private val opened = mutableListOf<String>()
    private val shown = mutableStateOf(true)

    @Before
    fun start() {
        BannerFeatureProxyInjector.resetFeature()
        // The banners fade in and out: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        BannerFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the start-screen banner opens its link and, closed, gives way to the balance and is hidden for the user`() {
        backend.state.advertising.startBanners.add(0, StartBannerRecord(73, "connection", "${backend.baseUrl}images/start-73.png", "Закрыть", "isapp://lk?screen=PromotionsConnect"))
        val screen = host { if (shown.value) StartScreenBannerComposable(Events(), { opened += it }, { shown.value = false }) }

        waitUntil("the banner and its close button") { frame(); screen.clickables().size == 2 }
        screen.clickables()[0]()
        assertEquals(listOf("isapp://lk?screen=PromotionsConnect"), opened)
        screen.clickables()[1]()

        // The close request runs in the banner's view model, cleared (its request cancelled) as the banner leaves
        // composition at the next frame: no frame runs until the stand-in has it.
        waitUntil("the banner closed on the server") { backend.state.advertising.hidden.values.any { "start/73" in it } }
        assertEquals(false, shown.value)
    }

    @Test
    fun `a selling banner opens its link and, closed, leaves the screen and is hidden for the user`() {
        backend.state.advertising.addBanner("Profile", SellingBannerRecord(61, "Видеонаблюдение", "Камера у подъезда", "isapp://lk?screen=chatstp"))
        val screen = host { SellingBannerComposable(AdvertisingScreen.PROFILE, onChangeVisibility = { shown.value = it }, onBannerClick = { opened += it }) }

        waitUntil("the banner and its close button") { frame(); screen.clickables().size == 2 }
        screen.clickables()[0]()
        assertEquals(listOf("isapp://lk?screen=chatstp"), opened)
        screen.clickables()[1]()

        waitUntil("the banner closed on the server") { backend.state.advertising.hidden.values.any { "Profile/banner/61" in it } }
        waitUntil("the banner gone") { frame(); !shown.value }
    }

    private fun host(content: @androidx.compose.runtime.Composable () -> Unit): android.view.View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        activity.setContent { App { content() } }
        return activity.window.decorView
    }
}
