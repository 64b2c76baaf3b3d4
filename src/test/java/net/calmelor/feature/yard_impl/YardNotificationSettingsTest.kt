/*
 * Turns the app's notifications off through the shadow NotificationManager and opens the
 * intercom-settings section for a signed-in, subscribed user with one main relay. It then checks
 * that the banner shown there starts the system's app-notification settings for this package.
 * Setup restarts Koin and the backend state inline; @After signs out, stops Koin and drops the
 * call feature.
 */
package net.calmelor.feature.yard_impl

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import io.sellmair.evas.Events
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.YardSubscriptionRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.yardData
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Notification settings: with the app's notifications turned off in the system, the intercom
 * settings show the notifications banner, which opens the system's notification settings of the app.
 */
@RunWith(RobolectricTestRunner::class)
class YardNotificationSettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        SharedBackend.signOut(app)
        stopKoin()
        // The call feature this test built holds this test's session; later tests build their own.
        CallFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the notifications banner, shown while notifications are off, opens the system notification settings`() {
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
            })
        }
        SharedBackend.use()
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.addRelay(RelayRecord("notify-$building", "ул. Полевая, подъезд 1", building, main = true, porch = 1))
        SharedBackend.state.yardData.subscriptions[user.id] = YardSubscriptionRecord()
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
        // Set before the section opens, so the screen already finds notifications disabled when it
        // is shown.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = openSection(net.calmelor.android.library.core_navigation.R.id.nav_graph_yard_intercoms_settings)
        val banner = { activity.view(R.id.notifications_banner) }
        // isShown is true only when the banner and all its ancestors are visible and attached.
        activity.await { banner()?.isShown == true }
        banner()!!.performClick()

        // The click must have started an activity with the app-notification-settings action and
        // this package as EXTRA_APP_PACKAGE.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
