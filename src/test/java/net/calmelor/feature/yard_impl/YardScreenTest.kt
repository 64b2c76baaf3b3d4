package net.calmelor.feature.yard_impl

import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import io.melvimex.evas.Events
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_impl.domain.featureapi.intercom.NotificationServiceManagerImpl
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_proxy_injector.YardFeatureProxyInjector
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.yardData
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Job 1: the yard page, opened as the root screen opens it, lists the intercoms of the user's building. */
@RunWith(RobolectricTestRunner::class)
class YardScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopEvents() {
        ShadowChoreographer.setPaused(false)
        SharedBackend.signOut(app)
        stopKoin()
        // The call feature this test built holds this test's session; later tests build their own.
        CallFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the yard page lists the intercoms of the user's building`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.addRelay(RelayRecord("screen-$building", "ул. Ленина, подъезд 2", building, main = true, porch = 2))
        SharedBackend.state.yardData.addRelay(RelayRecord("gate-$building", "ул. Ленина, калитка", building))
        VoipLib.context = app
        SharedBackend.resetNetwork()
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

        ShadowChoreographer.setPaused(true)
        val page = YardFeatureProxyInjector.getFeature(app).yardMainFragmentInteractor().getMainFragment()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // The page loads on the refresh the session's synchronizer broadcasts once a sync is done,
        // as after sign-in; a synchronizer built now posts on this test's event bus.
        runBlocking { UserSessionNetworkFeatureProxyInjector.getFeature(app).userSessionManager().syncUserSession(true) }
        val mainCard = { activity.view(R.id.yardMainIntercom)?.let(::texts).orEmpty() }
        val list = { activity.view(R.id.yardIntercomRV)?.let(::texts).orEmpty() }
        activity.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); "ул. Ленина, подъезд 2" in mainCard() && "калитка" in list() }
        assertFalse(list().toString(), list().any { "подъезд 2" in it })
    }
}
