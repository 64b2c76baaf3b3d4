/*
 * Tests sign-in storage and the network synchronizer, the user session network feature's
 * userSessionManager, against SharedBackend. A sign-in stores the bearer token and the user id in
 * the session. syncUserSession(true) then pulls the current user and address, and each such sync
 * restarts the notification service. syncUser with a token the backend has dropped returns false
 * and keeps the stored user. Koin is restarted per test with the event bus and a counting
 * notification service. tearDown stops Koin and clears the session.
 */
package net.calmelor.library.user_session_impl

import io.sellmair.evas.Events
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class UserSessionTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = UserSessionFeatureProxyInjector.getFeature(app)
    /**
     * Read on each access, so it comes from the feature while that test's Koin context is running.
     */
    private val synchronizer get() = UserSessionNetworkFeatureProxyInjector.getFeature(app).userSessionManager()
    /**
     * Counts restartService calls, starting at 0 in every test because JUnit makes a new instance
     * per test.
     */
    private var restarts = 0

    @Before
    fun setUp() {
        SharedBackend.use()
        // startKoin throws while a context is running, so any context left over is stopped first.
        stopKoin()
        // What the app's Koin module gives the synchronizer: the event bus and the intercom
        // notification service, here one that counts its restarts.
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationServiceManager> {
                    object : NotificationServiceManager {
                        override fun restartService() { restarts++ }
                        override fun stopService() = Unit
                    }
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        // Clears the stored session so that the next test starts signed out.
        session.userSessionDataCleaner().clear()
    }

    @Test
    fun `the sign-in answer is stored, then the current user and address come from the backend`() {
        // The account number tells which user's data ended up in the session after a sync.
        val user = SharedBackend.newUser(accountNum = "777001").apply {
            profile = ProfileRecord("Пётр", null, "Петров", "Пётр")
        }
        val token = SharedBackend.signIn(app, user)

        assertTrue(session.authorizationUserInfo().isAuthed)
        assertEquals(token, session.authorizationUserInfo().bearerToken)
        assertEquals(user.id, session.userSessionInfo().userId)

        // true means the sync reached the backend and stored what it answered.
        assertTrue(runBlocking { synchronizer.syncUserSession(true) })
        assertEquals("777001", session.userSessionInfo().user?.accountNum)
        // The full address ends with the flat, here 12. The street form below stops at the house.
        assertEquals("ул. Ленина, ${user.address!!.house}, кв. 12", session.addressUserInfo().addressFull)
        assertEquals("ул. Ленина, ${user.address!!.house}", session.addressUserInfo().addressStreet)
        // One successful sync, one restart of the notification service.
        assertEquals(1, restarts)
    }

    @Test
    fun `an expired session syncs nothing and keeps what was stored`() {
        val first = SharedBackend.newUser(accountNum = "777002")
        SharedBackend.signIn(app, first)
        // This first sync stores the first user, account 777002.
        runBlocking { synchronizer.syncUser(true) }
        val second = SharedBackend.newUser(accountNum = "777003")
        // The second sign-in replaces the stored token. Signing that token out at the backend
        // leaves the session holding a token the backend no longer accepts.
        val token = SharedBackend.signIn(app, second)
        SharedBackend.state.signOut(token)

        // The sync fails and does not overwrite the user stored by the first sync.
        assertFalse(runBlocking { synchronizer.syncUser(true) })
        assertEquals("777002", session.userSessionInfo().user?.accountNum)
    }
}
