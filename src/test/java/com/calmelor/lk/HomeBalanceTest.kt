/*
 * Checks two parts of Home after a signed-in start. The first is the balance card: its formatted
 * sum, its texts set apart on screen, and the address subtitle above the Home blocks. The second
 * is the order status card, whose rating must reach the backend with the chosen vote. The first
 * test signs in and syncs the session before the start, so the start finds a returning user. The
 * second turns the card on by a remote setting and back off in finally. Both poll with step()
 * until the backend's data shows.
 */
package com.calmelor.lk

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.calmelor.lk.AppStartHost.dialogTexts
import com.calmelor.lk.AppStartHost.remoteSetting
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.AppStartHost.texts
import com.calmelor.lk.ui.root.RootActivity
import com.calmelor.lk.ui.root.screens.home.order_status.card.OrderStatusView
import net.calmelor.feature.yard_impl.screenRect
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.home
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/**
 * Home's balance with the address subtitle and the order card with its vote after a signed-in start. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class HomeBalanceTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        SharedBackend.signOut(AppStartHost.app) // AppStartTest's guest start wants no session left signed in
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    /**
     * Each call makes a new user in the shared backend with a filled profile.
     */
    private fun subscriber(): UserRecord = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }

    private fun RootActivity.dialogs() = dialogTexts(supportFragmentManager)

    @Test
    fun `Home shows the balance the backend holds and the address as subtitle`() {
        // A subscriber who signed in before: the session holds the address its sign-in's synchronization brought. The
        // sign-in keeps no profile id, so the subtitle is the session's address (with one, the personalization's).
        val user = subscriber().apply { balance = 1250 }
        AppStartHost.device()
        SharedBackend.resetNetwork()
        SharedBackend.signIn(AppStartHost.app, user)
        // Device, network reset, sign-in and sync come in this order before the start, so the
        // start sees a user who signed in earlier.
        SharedBackend.syncSession(AppStartHost.app, user)
        val root = signedInStart(user)
        waitUntil { step(); "1250.00 ₽" in texts(root.window.decorView) }
        // No text may begin with null, as a missing value formatted into a string would.
        assertFalse(texts(root.window.decorView).any { it.startsWith("null") })
        // The card's shown texts (balance label and sum, debt label and sum, account line, pay button) each have a place of their own.
        val card = root.findViewById<View>(R.id.custom_home_balance_view)
        // Only shown views count, so a hidden label drops out. At least four must remain, none
        // with an empty rect, and no two rects may intersect; a !== b keeps each rect from being
        // tested against itself.
        val places = listOf(R.id.current_balance_label, R.id.current_balance_text, R.id.payment_balance_label, R.id.payment_balance_text,
            R.id.personal_account_text, R.id.pay_button).map { card.findViewById<View>(it) }.filter { it.isShown }
            .map(::screenRect)
        assertTrue("$places", places.size >= 4 && places.none { it.isEmpty } && places.none { a -> places.any { b -> a !== b && Rect.intersects(a, b) } })
        // The stand-in sends no tooltip: neither badge shows.
        assertFalse(listOf(R.id.custom_home_badge_alert_icon, R.id.custom_home_badge_auto_payment).any { card.findViewById<View>(it).isShown })
        val subtitle = root.findViewById<TextView>(R.id.subTitle)
        val session = UserSessionFeatureProxyInjector.getFeature(AppStartHost.app)
        // The state text reports the subtitle, the session address, the account and the profile
        // flag when the wait fails. The expected subtitle joins the street, the user's house and
        // flat 12.
        waitUntil("the address subtitle", state = {
            "subtitle '${subtitle.text}'; session address ${session.addressUserInfo().address?.let { "${it.flatId} '${it.flatString}' fake ${it.isFakeAddress}" }}, " +
                "user ${session.userSessionInfo().user?.accountNum}, profile ${session.profileInfo().hasProfile}"
        }) { step(); subtitle.text.toString() == "ул. Ленина, ${user.address!!.house}, кв. 12" }
        // The heading stands above the Home blocks, whose top lies on the screen.
        val (heading, blocks) = listOf(subtitle, root.findViewById<View>(R.id.homeParesScrollContainer)).map { v -> IntArray(2).also(v::getLocationOnScreen)[1] }
        // The blocks must start below the heading and above the window's bottom, so their top is
        // visible.
        assertTrue("$heading $blocks", heading < blocks && blocks < root.window.decorView.height)
    }


    @Test
    fun `the order status card shows the appeal and sends its rating with the chosen vote`() {
        val user = subscriber()
        // The appeal is added before the start so the card finds it as it loads.
        val appeal = SharedBackend.state.home.addAppeal(user, "Подключение интернета", 4, 4)
        AppStartHost.device()
        // finally sets the flag back to false, so later tests start with the card off.
        remoteSetting("status_appeal_card_enabled", "true")
        try {
            val root = signedInStart(user)
            val card = root.findViewById<OrderStatusView>(R.id.order_status)
            // orderStatus stays null until the card gets its data, so the safe calls keep the loop
            // stepping until then.
            waitUntil { step(); card.orderStatus?.model?.title == appeal.title }
            val ui = card.orderStatus!!
            // This rates 5 with an empty comment and the model's first vote. The backend record
            // must then hold state 5, pattern 1 and a null comment, so an empty comment is stored
            // as none.
            ui.onClickSendReview(5f, "", ui.model.votes.first())
            waitUntil { step(); SharedBackend.state.home.votes.any { it.incidentId == appeal.incidentId } }
            val vote = SharedBackend.state.home.votes.single { it.incidentId == appeal.incidentId }
            assertEquals(listOf(5, 1, null), listOf(vote.state, vote.patternId, vote.comment))
        } finally {
            remoteSetting("status_appeal_card_enabled", "false")
        }
    }
}
