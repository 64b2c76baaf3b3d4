/*
 * Exercises shared intercom access and the VPN check by calling the yard use cases directly on the
 * yard data feature. Before each test a new owner is created, a main relay is added for the
 * owner's building, the owner is signed in, and the feature is fetched. The sharing test then
 * switches the signed-in user with signIn between steps, owner to guest and back, while reusing
 * the same yard instance. This shows that each call acts for whoever is signed in at that moment.
 */
package net.calmelor.feature.yard_impl

import kotlinx.coroutines.runBlocking
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomGrantDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeDto
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.domain.scenario.intercom.grantinvite.YardGrantInviteScenarioImpl
import net.calmelor.feature.yard_impl.domain.usecase.checkVpn.CheckVpnUsageUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.activateinvite.ActivateInviteUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainrelayid.GetMainRelayIdUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.grantinvite.GrantInviteUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.loadinvitedusers.LoadInvitedUsersUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite.RevokeInviteUseCaseImpl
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Shared access (share an intercom and take the access back; a guest activates it by the invite code)
 * and the VPN check, through the yard use cases against the stand-in backend. (Proving access:
 * YardProveAccessByCallTest, YardProveAccessTest, YardAuthAtIntercomTest.)
 */
@RunWith(RobolectricTestRunner::class)
class YardSharedAccessTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var owner: UserRecord
    /**
     * The relay id is built from the owner's building id: building 17 gives "share-17".
     */
    private lateinit var relayId: String
    private lateinit var yard: YardDataFeatureApi

    @Before
    fun signIn() {
        SharedBackend.use()
        owner = SharedBackend.newUser()
        val building = owner.address!!.buildingId
        relayId = "share-$building"
        SharedBackend.state.yardData.addRelay(RelayRecord(relayId, "ул. Гагарина, подъезд 4", building, main = true, porch = 4))
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, owner)
        // The feature is fetched after sign-in. This one instance serves every use case in both
        // tests.
        yard = YardDataFeatureProxyInjector.getFeature(app)
    }

    /**
     * A new scenario is built on each call, from the grant, revoke, load and main-relay use cases
     * over the same yard. Nothing is carried between calls.
     */
    private fun scenario() = YardGrantInviteScenarioImpl(
        GrantInviteUseCaseImpl(yard), RevokeInviteUseCaseImpl(yard), LoadInvitedUsersUseCaseImpl(yard), GetMainRelayIdUseCaseImpl(yard)
    )

    @Test
    fun `a shared intercom opens for the guest until the owner revokes it`() = runBlocking {
        val guest = SharedBackend.newUser()
        // The cast throws unless the grant succeeded. The returned value is the invite code the
        // guest activates later.
        val code = (scenario().grantInvite(IntercomGrantDto(relayId, arrayListOf(guest.phone), "Соседка")) as Result.Success).value!!
        // single() fails unless the relay lists exactly one invited user.
        val invited = (scenario().loadInvitedUsers(relayId) as Result.Success).value!!.single()
        assertEquals(guest.phone to "Соседка", invited.phone to invited.name)

        SharedBackend.signIn(app, guest)
        // The use cases are invoked as functions. The guest activates the code before opening the
        // relay, and the open must succeed only after activation.
        assertTrue(ActivateInviteUseCaseImpl(yard)(code) is Result.Success)
        assertTrue(IntercomOpenRelayUseCaseImpl(yard)(relayId) is Result.Success)

        SharedBackend.signIn(app, owner)
        // The revoke call needs the owner's session, so the owner signs in again first. The
        // guest's id is converted to Int to fill the revoke DTO.
        val revoked = (scenario().revokeInvite(IntercomRevokeDto(relayId, arrayListOf(guest.phone), guest.id.toInt())) as Result.Success).value!!
        assertTrue(revoked.status)

        SharedBackend.signIn(app, guest)
        // After the revoke, the same open call as the guest must fail.
        assertTrue(IntercomOpenRelayUseCaseImpl(yard)(relayId) is Result.Failure)
    }

    @Test
    fun `the VPN check reports a user behind a VPN with the server's message`() = runBlocking {
        // Before the owner is added to the VPN set, the check must return a false result.
        assertFalse((CheckVpnUsageUseCaseImpl(yard)() as Result.Success).value!!.result)
        // Adding the owner's id flips the next check for this user only.
        SharedBackend.state.yard.vpnUsers += owner.id
        val vpn = (CheckVpnUsageUseCaseImpl(yard)() as Result.Success).value!!
        assertTrue(vpn.result)
        // The message comes from the server's reply and is compared verbatim.
        assertEquals("Отключите VPN, чтобы открыть дверь", vpn.message)
    }
}
