/*
 * Tests how the user session feature reads back stored data. An address flagged as fake reads as
 * no address with a placeholder full text. Stored groups come back unchanged, and law status
 * "entity" reads as isUrik. Clearing the data signs the user out and resets the user id to -1. A
 * user id string above the Int range is kept as a Long. Only the sign-out test signs in through
 * SharedBackend; the others write straight into the session.
 */
package net.calmelor.library.user_session_impl

import kotlinx.coroutines.runBlocking
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_api.model.userinfo.UserProperties
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserSessionRulesTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = UserSessionFeatureProxyInjector.getFeature(app)

    @Test
    fun `a fake address reads as unknown, and groups and law status read back as stored`() {
        runBlocking {
            // The Address is built by position. With these values the session reports it as fake
            // below, so its street text is not shown.
            session.userSessionNetworkUpdater().updateUserAddress(
                Address("1", "2", "3", "4", "Челябинск, ул. Ленина, 5", true, null, null, false, null)
                    .apply { flatString = "кв. 1" }
            )
            // Groups [3, 7] and law status "entity" are stored through the network updater and
            // read back through userSessionInfo.
            session.userSessionNetworkUpdater().updateUserProperties(UserProperties(listOf(3, 7), "entity"))
        }

        assertTrue(session.addressUserInfo().isFakeAddress)
        assertFalse(session.addressUserInfo().hasAddress)
        // The placeholder text replaces the given street and flat, because the address reads as
        // unknown.
        assertEquals("Адрес не указан", session.addressUserInfo().addressFull)
        assertEquals(listOf(3, 7), session.userSessionInfo().userGroups)
        assertTrue(session.userSessionInfo().isUrik)
    }

    @Test
    fun `clearing the session data signs the user out`() {
        SharedBackend.signIn(app, SharedBackend.newUser())
        assertTrue(session.authorizationUserInfo().isAuthed)

        session.userSessionDataCleaner().clear()

        assertFalse(session.authorizationUserInfo().isAuthed)
        // After clear the user id reads -1 and the address reads null.
        assertEquals(-1L, session.userSessionInfo().userId)
        assertNull(session.addressUserInfo().address)
    }

    @Test
    fun `a user id past the Int range reads back as the session gave it`() {
        // "3000000000" is above Int.MAX_VALUE (2 147 483 647). Reading back 3_000_000_000L shows
        // the id is never narrowed to Int.
        session.userSessionUpdater().updateUserAuthSession(
            AuthSession("3000000000", "", "lk", "", "", "sms", "token-1", phone = "79001234567")
        )

        assertEquals(3_000_000_000L, session.userSessionInfo().userId)
        // Cleared here, because this class has no @After to sign out.
        session.userSessionDataCleaner().clear()
    }
}
