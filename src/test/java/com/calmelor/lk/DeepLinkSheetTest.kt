package com.calmelor.lk

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoBottomSheet
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoViewModel
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatFragment
import net.calmelor.feature.home_chat_proxy_injector.HomeChatFeatureProxyInjector
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.HomeChatRecord
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.home
import net.calmelor.stubs.backend.homeChats
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.tapDescribed
import net.calmelor.stubs.compose.tapText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.linphone.core.Call
import org.linphone.core.StandInSipNetwork
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** A deep link isapp://lk?screen=<tag> naming a bottom sheet or the order call, from a cold start (sections and tabs: AppStartTest). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class DeepLinkSheetTest {

    /**
     * With the choreographer paused, frames advance only as the tests drive them, so each polling
     * check sees the screen after a step it caused.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        SharedBackend.signOut(AppStartHost.app) // AppStartTest's guest start wants no session left signed in
        ShadowChoreographer.setPaused(false)
        // The next start begins Koin again, which Koin refuses while a context is still running,
        // so the graph this start built is dropped here.
        stopKoin()
    }

    @Test
    fun `deep link isapp lk opens the appeal bottom sheet with the appeal's info from a cold start`() {
        // The profile is set on the record before the app starts, so whatever the start loads for
        // this user already includes it.
        val user = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }
        // The appeal must exist before the link is built, since the link carries its type and id.
        val appeal = SharedBackend.state.home.addAppeal(user, "Ремонт домофона", 2, 4)
        val link = Uri.parse("isapp://lk?screen=AppealBottomSheet&type=${appeal.type}&id=${appeal.id}")
        // The link is the launch intent itself, so the app handles it during its cold start, not
        // while already running.
        val root = signedInStart(user, Intent(Intent.ACTION_VIEW, link))
        waitUntil {
            step()
            // A sheet counts only once its view exists; one still being added has no view and is
            // skipped.
            val sheet = root.supportFragmentManager.fragments.filterIsInstance<OrderInfoBottomSheet>().firstOrNull { it.view != null }
            // ViewModelProvider on the fragment returns the instance the sheet already holds.
            // Loading and error states fail the title check, so the loop keeps stepping until
            // Success carries the appeal's title.
            val state = sheet?.let { ViewModelProvider(it)[OrderInfoViewModel::class.java].orderInfoState.value }
            (state as? UIState.Success)?.data?.title == appeal.title
        }
    }

    @Test
    fun `deep link isapp lk opens the house chat sheet with the links of the user's building`() {
        val user = SharedBackend.newUser()
        HomeChatFeatureProxyInjector.resetFeature() // built by an earlier start, it would keep that start's session
        // The building's links are stored under the user's building id, the same id the session
        // address below is given.
        SharedBackend.state.homeChats[user.address!!.buildingId] = HomeChatRecord("https://t.me/dom", "https://max.example/dom", "https://example.org/rules")
        // A returning user's session holds the address: the sheet asks for its building's links as it opens
        AppStartHost.device()
        // runBlocking waits until the update is done, so the session holds the building id before
        // the start reads it.
        runBlocking { UserSessionFeatureProxyInjector.getFeature(AppStartHost.app).userSessionNetworkUpdater().updateUserAddress(
            Address("1", "${user.address!!.buildingId}", "3", "4", "Челябинск, ул. Ленина, 5", false, null, null, false, null)
        ) }
        // The link names only the screen: the sheet has to take the building from the session, not
        // from the query.
        val root = signedInStart(user, Intent(Intent.ACTION_VIEW, Uri.parse("isapp://lk?screen=ChatHome")))
        var sheet: HomeChatFragment? = null
        val session = UserSessionFeatureProxyInjector.getFeature(AppStartHost.app)
        // The state text lets waitUntil's report tell a missing sheet apart from a session that
        // lacks the building or the user.
        waitUntil(state = { "sheet ${sheet?.view?.composeTexts()}; session building ${session.addressUserInfo().address?.buildingId}, user ${session.userSessionInfo().user?.accountNum}" }) {
            step()
            sheet = root.supportFragmentManager.fragments.filterIsInstance<HomeChatFragment>().firstOrNull { it.view != null }
            // A null sheet or view makes the check false rather than throwing, and both messenger
            // labels must be present.
            sheet?.view?.composeTexts()?.containsAll(listOf("Telegram", "MAX")) == true
        }
        sheet!!.requireView().tapText("Telegram")
        // generateSequence reads started intents until nextStartedActivity returns null, so every
        // intent the root started is checked, not only the latest.
        assertTrue("https://t.me/dom" in generateSequence { shadowOf(root).nextStartedActivity }.map { it.dataString })
    }

    @Test
    fun `deep link isapp lk OrderCall dials the order's engineer, shows the call's time after the answer and hangs up by its button`() {
        // reset clears calls left by earlier tests, so single() below sees only this test's call.
        val network = StandInSipNetwork.get().apply { reset() }
        CallFeatureProxyInjector.resetFeature() // built by an earlier start, it would keep that start's session
        val link = Uri.parse("isapp://lk?screen=OrderCall&order_type=connection&order_id=17")
        val root = signedInStart(SharedBackend.newUser(), Intent(Intent.ACTION_VIEW, link))
        // The permission is granted on the application the start has just made, before the call
        // screen is built.
        shadowOf(AppStartHost.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The screen asks to dismiss the keyguard without a callback; Robolectric's keyguard calls it back at once unless locked.
        shadowOf(AppStartHost.app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        var next: Intent? = null
        // The root forwards the link by starting UnifiedCallActivity. Started intents are read one
        // per step until that one appears, and it is kept for building the screen.
        waitUntil { step(); next = shadowOf(root).nextStartedActivity; next?.component?.className == UnifiedCallActivity::class.java.name }
        // Robolectric does not launch started activities, so the call screen is built from the
        // captured intent and taken through setup. The later checks read and tap its decor view.
        val screen = Robolectric.buildActivity(UnifiedCallActivity::class.java, next).setup().get().window.decorView

        // The call reaches OutgoingRinging from the screen alone; the test dials nothing itself.
        waitUntil { step(); network.calls().any { it.state == Call.State.OutgoingRinging } }
        // single() also fails if the screen placed more than one call.
        val call = network.calls().single()
        // The remote URI carries the order_id of 17 from the link as order-17; the part after @ is
        // left unchecked.
        assertTrue(call.remoteAddress.asStringUriOnly().startsWith("sip:order-17@"))
        network.answer(call)
        // In the call the screen shows the engineer and the call's time in place of its status
        waitUntil { step(); screen.composeTexts().any { it.matches(Regex("\\d+:\\d\\d")) } }
        // tapDescribed reports whether a node with that description was found and tapped, so a
        // missing button fails here.
        assertTrue(screen.tapDescribed("Завершить звонок"))
        // Released shows that the hang-up reached the SIP call, not just the screen.
        waitUntil { step(); call.state == Call.State.Released }
    }
}
