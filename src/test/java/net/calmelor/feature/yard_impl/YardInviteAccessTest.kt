/*
 * Runs the yard navigation graph in an activity and drives the invite sheet as a user would: type
 * a code, press activate, then wait for the outcome text. signInOwnerOfRelay sets up a fresh Koin
 * context and backend with one main relay and a subscribed owner, and signs the owner in. The
 * tests then create another user and switch the session to them with signInToYard. Views are
 * looked up through lambdas on each poll, because the sheet is built after navigation. @After
 * signs out, stops Koin and drops the call feature.
 */
package net.calmelor.feature.yard_impl

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import io.sellmair.evas.Events
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.main.YardMainFragmentDirections
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.InviteRecord
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.YardSubscriptionRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.yard
import net.calmelor.stubs.backend.yardData
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Access by invite: a guest activates the owner's invite code on the invite sheet the yard page
 * opens (its action toGetIntercomAccess), and the shared intercom becomes the guest's.
 * (Sharing from contacts: YardPermanentAccessTest.)
 */
@RunWith(RobolectricTestRunner::class)
class YardInviteAccessTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        SharedBackend.signOut(app)
        stopKoin()
        // The call feature this test built holds this test's session; later tests build their own.
        CallFeatureProxyInjector.resetFeature()
    }

    /**
     * Returns the owner and the record addRelay gave back; the first test later reads that record
     * to check sharing.
     */
    private fun signInOwnerOfRelay(): Pair<UserRecord, RelayRecord> {
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
            })
        }
        SharedBackend.use()
        val owner = SharedBackend.newUser()
        val building = owner.address!!.buildingId
        val relay = SharedBackend.state.yardData.addRelay(RelayRecord("perm-$building", "ул. Садовая, подъезд 3", building, main = true, porch = 3))
        // Only the owner gets a subscription, so the guest's access can come only through the
        // invite.
        SharedBackend.state.yardData.subscriptions[owner.id] = YardSubscriptionRecord()
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, owner)
        return owner to relay
    }


    @Test
    fun `a guest activates an invite code on the yard's invite sheet and gets the intercom`() {
        val (owner, relay) = signInOwnerOfRelay()
        val guest = SharedBackend.newUser()
        // The invite is for the owner's relay, addressed to the guest's phone, with a code issued
        // by the backend.
        SharedBackend.state.yard.invites += InviteRecord(SharedBackend.state.yard.nextCode(), relay.id, owner.id, guest.phone, "Гость")
        // Reads the code back from the last invite, the one just added.
        val code = SharedBackend.state.yard.invites.last().code
        signInToYard(app, guest)
        val activity = hostGraph(R.navigation.nav_graph_yard)
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Opens the invite sheet through the yard main screen's action.
        host.navController.navigate(YardMainFragmentDirections.toGetIntercomAccess())

        val input = { activity.view(R.id.codeInput) as? EditText }
        activity.await { input() != null }
        input()!!.setText(code)
        activity.view(R.id.activateBtn)!!.performClick()
        activity.await { "Доступ получен" in activity.texts() }
        // Access is checked on the relay record: the guest's id must be among those it is shared
        // with, and the invite must name the guest as invitee.
        assertTrue(guest.id in relay.sharedWith)
        assertEquals(guest.id, SharedBackend.state.yard.invites.single { it.code == code }.invitee)
    }

    @Test
    fun `after a wrong code the failure's retry closes it for another attempt`() {
        signInOwnerOfRelay()
        signInToYard(app, SharedBackend.newUser())
        val activity = hostGraph(R.navigation.nav_graph_yard)
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(YardMainFragmentDirections.toGetIntercomAccess())

        val input = { activity.view(R.id.codeInput) as? EditText }
        activity.await { input() != null }
        // No invite is created in this test, so this code is expected to fail, as the awaited
        // message shows.
        input()!!.setText("000000")
        activity.view(R.id.activateBtn)!!.performClick()
        activity.await { "Неверный номер" in activity.texts() }
        // The retry on the failure must close it, so the message disappears and another attempt
        // can follow.
        activity.tap("Повторить")
        activity.await { "Неверный номер" !in activity.texts() }
    }
}
