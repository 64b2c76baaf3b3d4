package net.calmelor.feature.profile_impl

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.melvimex.evas.Events
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.feature.profile_impl.presenter.main.ProfileMainFragment
import net.calmelor.feature.profile_proxy_injector.ProfileFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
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

@RunWith(RobolectricTestRunner::class)
class ProfileMainTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the profile shows the signed-in subscriber's account number`() {
        SharedBackend.use()
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        val app = RuntimeEnvironment.getApplication()
        val user = SharedBackend.newUser("P-777")
        SharedBackend.signIn(app, user)
        // As the app's synchronization does after sign-in: the user comes into the session.
        SharedBackend.syncSession(app, user)
        ProfileFeatureProxyInjector.resetFeature()
        ProfileFeatureProxyInjector.getFeature(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        val screen = ProfileMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = screen.requireView()
        assertEquals("P-777", view.findViewById<TextView>(R.id.account_number).text.toString())
    }
}
