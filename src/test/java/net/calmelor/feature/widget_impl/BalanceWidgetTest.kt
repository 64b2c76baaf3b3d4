/*
 * Places a balance widget through Robolectric's AppWidgetManager shadow and reads its balance text
 * from the views the widget last set, waiting for each background load. The backend user's balance
 * is then changed, the widget's stored update time is cleared, and the feature's updater is run to
 * pull the new value.
 */
package net.calmelor.feature.widget_impl

import android.appwidget.AppWidgetManager
import android.widget.TextView
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.feature.widget_impl.balance.DWidget
import net.calmelor.feature.widget_impl.balance.data.BalanceWidgetDataManager
import net.calmelor.feature.widget_proxy_injector.WidgetFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The balance widget: placed on the home screen it shows the signed-in user's
 * balance from the backend; the app's widget update (WidgetFeatureApi) refreshes it once the
 * cached balance is older than a minute.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceWidgetTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the placed widget shows the balance, and the app's update brings the new one`() {
        SharedBackend.use()
        val user = SharedBackend.newUser().apply { balance = 420 }
        SharedBackend.signIn(app, user)
        // Drops any widget feature built earlier so it is built again for this signed-in user.
        WidgetFeatureProxyInjector.resetFeature()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(DWidget::class.java, R.layout.dwidget)
        // Reads the widget's current views on each call rather than holding one view, since
        // updates may replace them.
        val balance = { widgets.getViewFor(id).findViewById<TextView>(R.id.balanceText).text.toString() }
        waitUntil { balance() == "420" }
        assertEquals("₽", widgets.getViewFor(id).findViewById<TextView>(R.id.currencyText).text.toString())

        user.balance = -250
        // Rewrites the stored data with lastUpdate 0 so the cache counts as stale; getData must
        // already hold an entry for this id, which the first load left there.
        BalanceWidgetDataManager(app).run { saveData(id, getData(id)!!.copy(lastUpdate = 0)) }
        WidgetFeatureProxyInjector.getFeature(app).getWidgetUpdater().updateAllWidgets()
        waitUntil { balance() == "-250" }
    }
}
