package net.calmelor.feature.yard_impl

import android.content.Intent
import android.net.Uri
import android.view.View
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.component.advertising_proxy_injector.AdvertisingFeatureProxyInjector
import net.calmelor.feature.yard_impl.presentation.intercom.YardIntercomFragment
import net.calmelor.stubs.backend.SellingBannerRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.advertising
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.compose.clickables
import net.calmelor.stubs.compose.frame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The selling banner the advertising service serves for the yard screen shows in the
 * intercom page's banner slot, opened as the root screen opens the yard page; its image opens its link.
 */
@RunWith(RobolectricTestRunner::class)
class YardSellingBannerTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        closeYardPage(app)
        AdvertisingFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the yard screen's selling banner shows on the intercom page and opens its link`() {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        backend.state.advertising.addBanner("Yard", SellingBannerRecord(91, "Умный домофон", "Откройте дверь с телефона", "https://calmelor.example/yard-offer"))
        SharedBackend.resetNetwork()
        AdvertisingFeatureProxyInjector.resetFeature()
        // The banner fades in and its loading shimmer asks for frames: they come as the clock moves.
        val activity = openYardPage(app, user)

        val slot = { activity.fragments().filterIsInstance<YardIntercomFragment>().firstOrNull()?.view?.findViewById<View>(R.id.selling_banner_container) }
        // The banner's image and its close button.
        activity.await { frame(); slot()?.isShown == true && slot()!!.clickables().size == 2 }
        slot()!!.clickables()[0]()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(Uri.parse("https://calmelor.example/yard-offer"), opened?.data)
    }
}
