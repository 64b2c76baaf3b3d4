/*
 * Seeds the backend's yard service with two relays in the user's building and a subscription, then
 * signs the user in and builds the yard feature fresh before each test. The tests call the auth
 * and intercom repositories, which fetch over the network and store what they get; reads come back
 * from the repositories' flows. The second test switches the service off to show that stored data
 * outlives failed refreshes.
 */
package net.calmelor.feature.yard_data_impl

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.library.core_common.models.Result
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.YardSubscriptionRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.yardData
import net.calmelor.voiplib.VoipLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The yard data the yard screens rest on: the user's access to the yard and the intercoms of the
 * user's building, loaded from the yard service of the stand-in backend and kept in the yard
 * database.
 */
@RunWith(RobolectricTestRunner::class)
class YardDataTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord
    private lateinit var yard: YardDataFeatureApi

    @Before
    fun signIn() {
        val backend = SharedBackend.use()
        user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        backend.state.yardData.run {
            // The porch 2 relay is added before the main porch 1 relay, so the main-first order
            // checked later comes from the repository, not from insertion order.
            addRelay(RelayRecord("r-${building}-2", "ул. Ленина, подъезд 2", building, porch = 2))
            addRelay(RelayRecord("r-${building}-1", "ул. Ленина, подъезд 1", building, main = true, porch = 1))
            // An empty subscription record for the user is enough for the access check to report a
            // subscription.
            subscriptions[user.id] = YardSubscriptionRecord()
            // The service answers normally until the second test sets this to true.
            unavailable = false
        }
        VoipLib.context = app
        // Components built by tests before may hold another session: built anew, they read this one.
        SharedBackend.resetNetwork()
        // Reset before signIn and getFeature so the feature is built again with this session.
        YardDataFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        yard = YardDataFeatureProxyInjector.getFeature(app)
    }

    @Test
    fun `the user's access and the building's intercoms are loaded and stored, the main one first`() = runBlocking {
        // The !! fails the test on a null result, which is what the fetch returns while the
        // service is down.
        val access = yard.yardAuthRepository().updateAccessInfo()!!
        assertTrue(access.hasAccess && access.hasSubscription)
        // The flow's first value equals the fetched info, so the fetch also stored it.
        assertEquals(access, yard.yardAuthRepository().getYardAccessInfo().first())

        val building = user.address!!.buildingId
        // refreshIntercomData takes the building id as a string.
        assertTrue(yard.yardIntercomRepository().refreshIntercomData("$building") is Result.Success)

        val intercoms = yard.yardIntercomRepository()
        assertEquals("r-$building-1", intercoms.getMainIntercom().first()!!.relayId)
        // Excluding the main relay leaves only the porch 2 one, while getIntercoms returns both.
        assertEquals(listOf("r-$building-2"), intercoms.getIntercomsExcludeMain().first()!!.map { it.relayId })
        assertEquals(2, intercoms.getIntercoms().first()!!.size)
    }

    @Test
    fun `while the yard service is down, what was stored stays`() = runBlocking {
        val building = user.address!!.buildingId
        // These first fetches succeed and store the access info and both intercoms.
        val stored = yard.yardAuthRepository().updateAccessInfo()
        yard.yardIntercomRepository().refreshIntercomData("$building")
        SharedBackend.state.yardData.unavailable = true

        // With the service down, the access fetch returns null and the intercom refresh a Failure.
        assertNull(yard.yardAuthRepository().updateAccessInfo())
        assertTrue(yard.yardIntercomRepository().refreshIntercomData("$building") is Result.Failure)

        // The stored access info is unchanged by the failed fetch, and both intercoms are still
        // stored.
        assertEquals(stored, yard.yardAuthRepository().getYardAccessInfo().first())
        assertEquals(2, yard.yardIntercomRepository().getIntercoms().first()!!.size)
    }
}
