/*
 * One Robolectric test of the pay offer screen. It records how many Payoffer events the stub
 * backend holds, builds the feature and adds PayOfferFragment to a Material3-themed activity. It
 * then checks the offer view's text against pay_offer_text and waits for the event count to rise.
 */
package net.calmelor.component.pay_offer_impl

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import net.calmelor.android.component.pay_offer_impl.R
import net.calmelor.component.pay_offer_impl.ui.PayOfferFragment
import net.calmelor.component.pay_offer_proxy_injector.PayOfferFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The contract offer screen shows the offer document, and its view reaches the track endpoint. */
@RunWith(RobolectricTestRunner::class)
class PayOfferTest {

    @Test
    fun `the offer screen shows the contract offer and is tracked`() {
        val app = RuntimeEnvironment.getApplication()
        SharedBackend.use()
        // A baseline, since the backend state is shared and may already hold Payoffer events from
        // other tests.
        val tracked = SharedBackend.state.services.trackedEvents.count { it.name == "Payoffer" }
        PayOfferFeatureProxyInjector.getFeature(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val fragment = PayOfferFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(app.getString(R.string.pay_offer_text), fragment.requireView().findViewById<TextView>(R.id.offer).text.toString())
        // Passes on any rise above the baseline, not on an exact count.
        waitUntil { SharedBackend.state.services.trackedEvents.count { it.name == "Payoffer" } > tracked }
    }
}
