/*
 * Tests the open-relay use case against the shared stub backend. Setup seeds two relays: one in
 * the signed-in user's building and one filed under the negated building id. The test opens each
 * relay through a use case built on a freshly reset yard-data feature. For the accepted relay it
 * reads back the opening the backend logged, checking the relay id and the source the call named.
 * For the other it checks that the server's refusal text reaches the failure.
 */
package net.calmelor.feature.yard_impl

import kotlinx.coroutines.runBlocking
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpenFrom
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCaseImpl
import net.calmelor.library.core_common.models.Result
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.yard
import net.calmelor.stubs.backend.yardData
import net.calmelor.voiplib.VoipLib
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Opening a door of the user's building, and a door the server refuses to open. */
@RunWith(RobolectricTestRunner::class)
class YardOpenDoorTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord

    @Before
    fun signIn() {
        SharedBackend.use()
        user = SharedBackend.newUser()
        // The user's address is required here, since both relays are keyed on its building id.
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.run {
            addRelay(RelayRecord("open-$building", "ул. Мира, подъезд 1", building, main = true, porch = 1))
            // The negated id puts this relay in another building for any nonzero id (building 42
            // gives -42), so the user has no access to it.
            addRelay(RelayRecord("other-$building", "ул. Садовая, подъезд 3", -building, porch = 3))
        }
        VoipLib.context = app
        SharedBackend.resetNetwork()
        // Dropping the feature here means the getFeature call in the test builds one after this
        // user's sign-in.
        YardDataFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
    }

    @Test
    fun `a door of the user's building opens, another one is refused with the server's message`() = runBlocking {
        val open = IntercomOpenRelayUseCaseImpl(YardDataFeatureProxyInjector.getFeature(app))
        val building = user.address!!.buildingId

        val opened = open("open-$building", IntercomOpenFrom.NOTIFICATION)
        // A Failure here fails the test at the cast rather than at the assertion.
        assertEquals("0", (opened as Result.Success).value.statusCode)
        // single fails unless exactly one opening is logged for this user, so the accepted open is
        // logged once and nothing else logged one before it.
        val logged = SharedBackend.state.yard.openings.single { it.userId == user.id }
        assertEquals("open-$building" to "notification", logged.relayId to logged.from)

        // The source is left to the use case's default argument.
        val refused = open("other-$building")
        assertEquals("Нет доступа к домофону", (refused as Result.Failure).getMessage())
    }
}
