package net.calmelor.feature.yard_impl

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.melvimex.evas.Events
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.component.advertising_proxy_injector.AdvertisingFeatureProxyInjector
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.domain.featureapi.intercom.NotificationServiceManagerImpl
import net.calmelor.feature.yard_impl.presentation.intercom.YardIntercomFragment
import net.calmelor.feature.yard_proxy_injector.YardFeatureProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SellingBannerRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.advertising
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.compose.clickables
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 9: the selling banner the advertising service serves for the yard screen shows in the
 * intercom page's banner slot, opened as the root screen opens the yard page; its image opens its link.
 */
@RunWith(RobolectricTestRunner::class)
class YardSellingBannerTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        SharedBackend.signOut(app)
        stopKoin()
        AdvertisingFeatureProxyInjector.resetFeature()
        CallFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the yard screen's selling banner shows on the intercom page and opens its link`() {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        backend.state.advertising.addBanner("Yard", SellingBannerRecord(91, "Умный домофон", "Откройте дверь с телефона", "https://calmelor.example/yard-offer"))
        VoipLib.context = app
        SharedBackend.resetNetwork()
        AdvertisingFeatureProxyInjector.resetFeature()
        YardDataFeatureProxyInjector.resetFeature()
        YardFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "yard-device")
        CallFeatureProxyInjector.getFeature(app).initializer().init()
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
                single<NotificationServiceManager> { NotificationServiceManagerImpl(app) }
            })
        }
        SharedBackend.syncSession(app, user)

        // The banner fades in and its loading shimmer asks for frames: they come as the clock moves.
        ShadowChoreographer.setPaused(true)
        val page = YardFeatureProxyInjector.getFeature(app).yardMainFragmentInteractor().getMainFragment()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        runBlocking { UserSessionNetworkFeatureProxyInjector.getFeature(app).userSessionManager().syncUserSession(true) }

        val slot = { activity.fragments().filterIsInstance<YardIntercomFragment>().firstOrNull()?.view?.findViewById<View>(R.id.selling_banner_container) }
        // The banner's image and its close button.
        activity.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); slot()?.isShown == true && slot()!!.clickables().size == 2 }
        slot()!!.clickables()[0]()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(Uri.parse("https://calmelor.example/yard-offer"), opened?.data)
    }
}
