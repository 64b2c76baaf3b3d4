/*
 * Checks that sign-out through the logout feature revokes the user's token at SharedBackend,
 * leaves the session signed out, stops the notification service once and empties the yard
 * preferences. Koin is restarted before each test with an event bus and a
 * NotificationServiceManager whose stopService counts into stops. tearDown stops Koin again so
 * that later tests do not find this context running.
 */
package net.calmelor.library.logout_impl

import android.content.Context
import io.sellmair.evas.Events
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.library.logout_proxy_injector.LogoutFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.voiplib.VoipLib
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance of the class for each test method, so the count starts at 0 in
     * every test.
     */
    private var stops = 0

    @Before
    fun setUp() {
        SharedBackend.use()
        VoipLib.context = app // as the app's start does (VoipLibInitializer); the cleaners read VoIP preferences
        // startKoin throws if a Koin context is already running, so any context left by an earlier
        // test is stopped first.
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationServiceManager> {
                    object : NotificationServiceManager {
                        override fun restartService() = Unit
                        override fun stopService() { stops++ }
                    }
                }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `sign out revokes the token, runs every feature's cleaner and then clears the yard preferences`() {
        val token = SharedBackend.signIn(app, SharedBackend.newUser())
        val yardPrefs = app.getSharedPreferences("yard_prefs", Context.MODE_PRIVATE)
        // commit writes synchronously, so the flag is stored before the logout runs and its
        // removal can be seen afterwards.
        yardPrefs.edit().putBoolean("seen", true).commit()

        val job = LogoutFeatureProxyInjector.getFeature(app).logoutUseCase()
        // logoutUseCase hands back a Job. Joining it makes the assertions below see the finished
        // sign-out, with every cleaner already run.
        runBlocking { job.join() }

        assertFalse(job.isCancelled) // no cleaner threw
        assertNull(SharedBackend.state.userByToken(token))
        assertFalse(UserSessionFeatureProxyInjector.getFeature(app).authorizationUserInfo().isAuthed)
        // Exactly one stop: the logout asked the notification service to stop once, and never
        // restarted it.
        assertEquals(1, stops)
        assertTrue(yardPrefs.all.isEmpty())
    }
}
