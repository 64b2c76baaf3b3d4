/*
 * Tests autopay through AutoPaymentViewModel, which is built by the factory that the component
 * injects into an unattached AutoPaymentFragment and kept in a throwaway ViewModelStore. screen
 * signs a user in and builds the model. load triggers a reload and waits for a newly emitted
 * Success. bankConfirms plays the bank page by confirming the payment in the stub backend and
 * reporting success to the model. The tests check both the model's states and the backend's
 * records for set-up, card change, cancel, a failed cancel and a typed email. One test instead
 * renders the real section at a fixed screen size to check that views do not overlap.
 */
package net.calmelor.feature.auto_pay_impl

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import net.calmelor.feature.auto_pay_impl.di.components.AutoPayComponentProvider
import net.calmelor.feature.auto_pay_impl.presentation.AutoPaymentFragment
import net.calmelor.feature.auto_pay_impl.presentation.AutoPaymentViewModel
import net.calmelor.feature.auto_pay_impl.presentation.state.AutoPaymentState
import net.calmelor.feature.auto_pay_impl.presentation.state.AutoPaymentStatus
import net.calmelor.android.feature.auto_pay_impl.R
import net.calmelor.feature.auto_pay_proxy_injector.AutoPayFeatureProxyInjector
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.feature.profile_impl.startAppKoin
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.screenRect
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.stubs.backend.AutoPayRecord
import net.calmelor.stubs.backend.EmailRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.autoPay
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.pay
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin

/**
 * Autopay through the autopay screen's view model, made by the factory its
 * component injects into AutoPaymentFragment: set up with a card on the bank's page, changed to
 * another card, switched off; and switching off an autopay the server no longer has shows its word.
 */
@RunWith(RobolectricTestRunner::class)
class AutoPayTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so SharedBackend.use() runs once per test.
     */
    private val backend = SharedBackend.use()

    @After
    fun stopEvents() = stopKoin()

    @Test
    fun `autopay is set up, moved to another card and switched off`() {
        val user = SharedBackend.newUser().apply { emails += EmailRecord(1, "petrov@mail.ru", true) }
        val model = screen(user)
        val empty = load(model)
        assertNull(empty.card)
        assertEquals("petrov@mail.ru", empty.emailModel?.email)
        // The bank refused the account's last autopay charge: the screen without a card tells so
        backend.state.autoPay.failedCharges[user.accountNum] = "Недостаточно средств"
        // The failed charge is stored first, so this call has something to fetch.
        model.getAutoPayErrorStatus()
        waitUntil("the refused charge") { model.autoPayErrorState.value?.message == "Недостаточно средств" }

        // With no card loaded this starts set-up, which leads to the bank page; the same call at
        // the end, with a card linked, cancels instead.
        model.changeAutoPaymentState()
        bankConfirms(model, "4276 38** **** 1111")
        // The backend keeps the card as the bank gave it, while the screen shows only its last
        // four digits behind dots.
        assertEquals(listOf("4276 38** **** 1111"), backend.state.pay.autoPays.filter { it.accountNum == user.accountNum }.map { it.card })
        // The repository may still hand back the state it had before the bank's answer: reload until the card shows.
        waitUntil("the card") { load(model).card?.maskCard == "●●●● ●●●● ●●●● 1111" }

        model.changeCard()
        bankConfirms(model, "5469 55** **** 4444")
        assertEquals(listOf("5469 55** **** 4444"), backend.state.pay.autoPays.filter { it.accountNum == user.accountNum }.map { it.card })
        waitUntil("the new card") { load(model).card?.maskCard == "●●●● ●●●● ●●●● 4444" }

        model.changeAutoPaymentState()
        waitUntil { model.autoPaymentStatus.value == AutoPaymentStatus.Success.CancelAutoPaySuccess }
        assertEquals(emptyList<Any>(), backend.state.pay.autoPays.filter { it.accountNum == user.accountNum })
        assertNull(load(model).card)
    }

    @Test
    fun `switching off an autopay the server no longer has shows the server's message`() {
        val user = SharedBackend.newUser().apply { emails += EmailRecord(1, "ivanov@mail.ru", true) }
        val model = screen(user)
        load(model)
        model.changeAutoPaymentState()
        bankConfirms(model, "4276 38** **** 2222")
        waitUntil("the card") { load(model).card != null }
        // The record is removed on the server side only, so the model still shows a card when the
        // cancel request finds nothing.
        backend.state.pay.autoPays.removeIf { it.accountNum == user.accountNum }

        model.changeAutoPaymentState()
        waitUntil { model.autoPaymentStatus.value is AutoPaymentStatus.Failure }
        assertEquals(AutoPaymentStatus.Failure.CancelAutoPayFailure("Автоплатёж не найден"), model.autoPaymentStatus.value)
    }

    @Test
    fun `autopay is set up with the email the user typed over the loaded one`() {
        val user = SharedBackend.newUser().apply { emails += EmailRecord(1, "petrov@mail.ru", true) }
        val model = screen(user)
        assertEquals("petrov@mail.ru", load(model).emailModel?.email)

        // The typed email replaces the loaded one, and setUps records the email that the set-up
        // request carried.
        model.emailTextChanged("sidorov@mail.ru")
        model.changeAutoPaymentState()

        waitUntil { model.autoPaymentStatus.value is AutoPaymentStatus.AutoPayWebView }
        assertEquals(listOf("sidorov@mail.ru"), backend.state.autoPay.setUps.values.filter { it.accountNum == user.accountNum }.map { it.email })
    }

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `with a linked card or a refused charge the screen's views lie apart`() {
        startAppKoin()
        // The layout is checked once with a linked card and once with a refused charge, each time
        // for a fresh user.
        listOf(true, false).forEach { linked ->
            val user = SharedBackend.newUser().apply { emails += EmailRecord(1, "petrov@mail.ru", true) }
            if (linked) backend.state.pay.autoPays += AutoPayRecord(1, user.accountNum, "4276 38** **** 1111", "2026-01-01", "2027-01-01")
            else backend.state.autoPay.failedCharges[user.accountNum] = "Недостаточно средств"
            // The model returned here is not used; the call is needed for its sign-in and feature
            // set-up.
            screen(user)
            val root = openSection(AppSection.AUTO_PAY.graphResId).findViewById<View>(R.id.input_email_title).parent as ViewGroup
            // Waiting until no layout is pending makes the rectangles measured below final.
            waitUntil { root.findViewById<View>(if (linked) R.id.auto_payment_enable_badge else R.id.warning_banner).isShown && !root.isLayoutRequested }
            // The tap areas card_view and check_view lie over the words they stand for
            val rects = root.children.filter { it.isShown && it.height > 0 && it.id != R.id.card_view && it.id != R.id.check_view }
                .map(::screenRect).toList()
            // Every view is compared with every other, so an overlapping pair appears twice; only
            // an empty list passes.
            assertEquals(emptyList<Any>(), rects.flatMap { a -> rects.filter { it !== a && Rect.intersects(a, it) } })
        }
    }

    /** Signs the user in as the app does and makes the screen's view model as AutoPaymentFragment does. */
    private fun screen(user: net.calmelor.stubs.backend.UserRecord): AutoPaymentViewModel {
        SharedBackend.resetNetwork()
        UserSessionNetworkFeatureProxyInjector.resetFeature()
        PayFeatureProxyInjector.resetFeature()
        AutoPayFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)
        AutoPayFeatureProxyInjector.getFeature(app)
        val fragment = AutoPaymentFragment().also { AutoPayComponentProvider.getComponent().inject(it) }
        // A fresh ViewModelStore makes a new model on every call, tied to no lifecycle.
        return ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[AutoPaymentViewModel::class.java]
    }

    private fun load(model: AutoPaymentViewModel): AutoPaymentState {
        val before = model.autoPayState.value
        model.loadUserInfo()
        // Identity, not equality, is checked: the reload must emit a new Success object, even if
        // its content equals the one before.
        waitUntil("the reloaded autopay") { model.autoPayState.value.let { it is UIState.Success && it !== before } }
        return (model.autoPayState.value as UIState.Success).data!!
    }

    /** The bank's page the screen opens is passed with [card]; the page reports success to the screen. */
    private fun bankConfirms(model: AutoPaymentViewModel, card: String) {
        waitUntil { model.autoPaymentStatus.value is AutoPaymentStatus.AutoPayWebView }
        val page = (model.autoPaymentStatus.value as AutoPaymentStatus.AutoPayWebView).url
        // The status is cleared before the bank's answer, so the wait below can only be met by the
        // new success.
        model.resetAutoPaymentStatus()
        // The payment id is the last path segment of the page URL; for example, ".../pay/abc"
        // gives "abc".
        backend.state.payments.confirmByBank(page.substringAfterLast('/'), card)
        model.updateConnectAutoPaySuccess()
        waitUntil { model.autoPaymentStatus.value == AutoPaymentStatus.Success.ConnectAutoPaySuccess }
        // It is cleared again, so the next change starts from an empty status.
        model.resetAutoPaymentStatus()
    }
}
