/*
 * Exercises the pay feature's view models directly, together with a few of its screens, all built
 * from the pay component that signIn() sets up. View models come from the factory injected into a
 * PayMainFragment that is never shown, held in a new ViewModelStore on each call. The pay() and
 * payFriend() helpers wire a tab's payLinkRequest into SharedPayViewModel.payByCard, and the tests
 * then wait on the shared model's LiveData for a redirect or a dialog. Payments are confirmed on
 * the backend by the id at the end of the redirect link, and balances and stored top-ups are
 * checked there.
 */
package net.calmelor.feature.pay_impl

import android.app.AlertDialog
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import net.calmelor.android.feature.pay_api.R as PayApiR
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.ContractType
import net.calmelor.feature.pay_impl.presenter.main.tabs.friend.PayFriendViewModel
import net.calmelor.feature.pay_impl.presenter.paymethod.PayMethodFragment
import net.calmelor.feature.pay_impl.presenter.paymethod.PayMethodFragmentArgs
import net.calmelor.library.core_common.models.UIState
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.balance_proxy_injector.BalanceFeatureProxyInjector
import net.calmelor.feature.pay_impl.data.PaymentState
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.feature.pay_impl.presenter.main.PayMainFragment
import net.calmelor.feature.pay_impl.presenter.main.SharedPayViewModel
import net.calmelor.feature.pay_impl.presenter.main.tabs.account.PayAccountViewModel
import net.calmelor.feature.pay_impl.presenter.methods.PayMethodsFragment
import net.calmelor.feature.pay_impl.presenter.methods.PayMethodsFragmentArgs
import net.calmelor.feature.pay_impl.presenter.qrcodegeneration.PayQRCodeGenerationFragment
import net.calmelor.feature.pay_impl.presenter.sbp.SbpListFragment
import net.calmelor.feature.pay_impl.presenter.sbp.SbpListFragmentArgs
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.stubs.backend.EmailRecord
import net.calmelor.stubs.backend.SbpBankRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.pay
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.sbpBanks
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Top-up beside the own account by card: a friend's account found by phone, the
 * method chosen on the methods screen, and the own account by SBP (the server's payment link goes
 * to the bank chosen in the SBP list), by pay link (SberPay: the bank's app opens the link, and
 * back with the payment's id the pay screen checks it) and by the QR code of the methods screen.
 */
@RunWith(RobolectricTestRunner::class)
class PayTopUpTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = SharedBackend.use()
    private lateinit var user: UserRecord

    @Before
    fun signIn() {
        // The user gets an e-mail record before signing in; the friend flows type the same
        // address.
        user = SharedBackend.newUser().apply { emails += EmailRecord(1, "orlov@mail.ru", true) }
        // The balance, user session network and pay features are reset so that each is rebuilt for
        // this test's user instead of reusing an earlier test's.
        SharedBackend.resetNetwork()
        BalanceFeatureProxyInjector.resetFeature()
        UserSessionNetworkFeatureProxyInjector.resetFeature()
        PayFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)
        // Builds the pay feature now; friendModels() and models() take its component from
        // PayComponentProvider.
        PayFeatureProxyInjector.getFeature(app)
    }

    @Test
    fun `a friend's account is found by phone and topped up by card`() {
        val friend = SharedBackend.newUser()
        val (shared, model) = friendModels()
        model.updateSelectedContract(ContractType.PHONE)
        model.updatePhone("+${friend.phone}")
        // getAccountList() may emit other UIState values first. first { } suspends until a Success
        // arrives, and runBlocking holds the test thread until it does.
        val found = runBlocking { model.getAccountList().first { it is UIState.Success } as UIState.Success }.data
        assertEquals(listOf(friend.accountNum), found.map { it.accountNum })

        // single() fails the test unless exactly one account was found; that account's number
        // becomes the one to pay.
        model.updateAccountByPhone(found.single().accountNum!!)
        var redirect: PaymentState? = null
        shared.paymentState.observeForever { redirect = it }
        payFriend(shared, model)
        waitUntil { redirect != null }
        // Card payments redirect to a bank page whose last path segment is the payment's id;
        // confirming that id on the backend settles the payment.
        val bankPage = (redirect as PaymentState.CardRedirect).url
        backend.state.payments.confirmByBank(bankPage.substringAfterLast('/'))
        // The sum that payFriend() types, 420, is expected in full on the friend's balance.
        assertEquals(420, friend.balance)
        // The autopay asked for stays off the friend's account
        assertTrue(backend.state.pay.autoPays.none { it.accountNum == friend.accountNum })
    }

    @Test
    fun `paying a friend whose phone has no account shows the server's refusal`() {
        val (shared, model) = friendModels()
        model.updateSelectedContract(ContractType.PHONE)
        model.updatePhone("+7 (999) 000-11-22")
        // An unknown phone still yields Success, with an empty list rather than an error.
        val found = runBlocking { model.getAccountList().first { it is UIState.Success } as UIState.Success }.data
        assertEquals(emptyList<Any>(), found)

        var dialog: DialogState? = null
        shared.dialogState.observeForever { dialog = it }
        payFriend(shared, model)
        // The refusal arrives as a Failure dialog state on the shared model once the pay request
        // has reached the server.
        waitUntil { dialog is DialogState.Failure }
        assertEquals("Лицевой счёт 0 не найден", dialog!!.subtitle)
    }

    @Test
    fun `the account picked for one flat is not paid when another flat of the house is chosen`() {
        val friend = SharedBackend.newUser()
        val model = friendModels().second
        model.updateSelectedContract(ContractType.ADDRESS)
        model.setFriendAddress(SelectedAddress(streetName = "улица Заречная", buildingName = "14", flatId = "27", flatNum = "27"))
        model.updateAccountByAddress(friend.accountNum)
        // Switching to another flat of the same building must drop the account picked for the
        // first flat.
        model.setFriendAddress(SelectedAddress(streetName = "улица Заречная", buildingName = "14", flatId = "28", flatNum = "28"))

        var request: PayLinkRequest? = null
        model.payLinkRequest.observeForever { request = it }
        model.updateAmount("420")
        model.updateEmail("orlov@mail.ru")
        // payFriend() is called directly here, without the helper's forwarding, so only the
        // emitted request is read and nothing is paid.
        model.payFriend(autoPay = false, method = PayMethod.CARD)
        waitUntil { request != null }
        // The request may carry any account except the one picked for flat 27.
        assertNotEquals(friend.accountNum, request!!.accountNum)
    }

    @Test
    fun `the method chosen on the methods screen becomes the pay screen's method`() {
        val shared = models().first
        // With no choice saved, SBP is the pay screen's method when the server offers it
        waitUntil { shared.payAccountState.value?.paymentMethod?.type == PaymentType.SBP }
        val screen = open(PayMethodFragment(), R.id.payMethodFragment, PayMethodFragmentArgs(PaymentType.SBP.name).toBundle())
        // As PayMainFragment: the screen's answer becomes the pay screen's method
        screen.parentFragmentManager.setFragmentResultListener("methodRequestKey", screen.requireActivity()) { _, answer ->
            shared.setNewPayMethod(answer.getSerializable("methodSelectorKey") as PaymentType)
        }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.pay_method_list)
        // The card row is found by its title, read from pay_api's string resources, which is the
        // text the row shows.
        val card = app.getString(PayApiR.string.pay_type_card_title)
        // Rows arrive asynchronously, so the row is looked up again after the wait.
        waitUntil { rowTitled(list, R.id.pay_type_title, card) != null }
        rowTitled(list, R.id.pay_type_title, card)!!.performClick()
        // Save is expected to deliver the choice to the listener registered above, which makes it
        // the shared model's method.
        screen.requireView().findViewById<View>(R.id.pay_method_save_btn).performClick()
        waitUntil { shared.payAccountState.value?.paymentMethod?.type == PaymentType.CARD }
    }

    @Test
    fun `an SBP top-up hands the server's payment link to the bank chosen in the list`() {
        // A bank with its own link scheme. It is added for this test only and removed in finally,
        // even when an assertion fails, so later tests do not see it.
        val bank = SbpBankRecord("Банк Сбыт", "", "bank100000000077", "ru.sbyt.bank")
        backend.state.sbpBanks += bank
        try {
            // SBP redirects to a payment link rather than to a card page; 640 is the sum typed.
            val link = (pay(PayMethod.SBP, "640") as PaymentState.SbpRedirect).url
            // getValue throws if no top-up is stored under the link's last segment, so the lookup
            // itself checks that the server recorded the top-up.
            val topUp = backend.state.pay.topUps.getValue(link.substringAfterLast('/'))
            assertEquals(Triple(user.accountNum, 640, "sbp"), Triple(topUp.accountNum, topUp.sum, topUp.method))

            // PayMainFragment opens the bank list with the link
            val list = open(SbpListFragment(), R.id.sbpListFragment, SbpListFragmentArgs(link).toBundle())
                .requireView().findViewById<RecyclerView>(R.id.sbp_banks)
            waitUntil { rowTitled(list, R.id.pay_type_title_text, bank.bankName) != null }
            rowTitled(list, R.id.pay_type_title_text, bank.bankName)!!.performClick()
            assertEquals("bank100000000077:" + link.substringAfter(':'), shadowOf(app).nextStartedActivity.dataString)
        } finally {
            backend.state.sbpBanks -= bank
        }
    }

    @Test
    fun `a top-up by pay link is checked on return with the payment's id and the sum is on the account`() {
        val link = (pay(PayMethod.SBER_PAY, "350") as PaymentState.SberPayRedirect).url
        val payId = link.substringAfterLast('/')
        // The bank confirms the payment before the app returns, so the check below finds it paid.
        backend.state.payments.confirmByBank(payId)

        // The bank's app brings the user back to the pay screen with the payment's id
        val shared = models().first
        var dialog: DialogState? = null
        shared.dialogState.observeForever { dialog = it }
        // This fresh model never started a payment itself, so the flag is set by hand before the
        // check.
        shared.hasOngoingPayment = true
        shared.checkSberPayResult(payId)
        // Advances the main looper's clock by five seconds, so that tasks posted with a delay up
        // to then also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil { dialog is DialogState.Success }
        assertEquals(app.getString(R.string.sber_pay_result_success_title), dialog!!.title)
        assertEquals(350, user.balance)
    }

    @Test
    fun `the QR method asks first, then shows the server's code for the account and sum`() {
        val methods = open(PayMethodsFragment(), R.id.payMethodsFragment, PayMethodsFragmentArgs(user.accountNum, "900", "orlov@mail.ru").toBundle())
        // The QR method row is found by content description, not by text, and single() requires
        // exactly one such view.
        arrayListOf<View>().also { methods.requireView().findViewsWithText(it, "Оплата по QR-коду", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .single().performClick()
        // The QR method asks for confirmation first; pressing the positive button carries on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The QR screen is only recorded by the host's navigator, not shown; it is opened by hand
        // below with the recorded arguments.
        waitUntil { host.navigator.opened.last().first.id == R.id.payQrCodeGenerationFragment }
        val (qr, args) = host.navigator.opened.last()

        val image = open(PayQRCodeGenerationFragment(), qr.id, args).requireView().findViewById<ImageView>(R.id.qrCodeImage)
        waitUntil { image.drawable != null }
        assertEquals(256, (image.drawable as BitmapDrawable).bitmap.width)
        assertEquals(user.accountNum to "900", args!!.getString("payAccNum") to args.getString("paySum"))
    }

    /** As the own account tab does: the sum and e-mail typed, the pay button with the method given; the shared model's redirect. */
    private fun pay(method: PayMethod, sum: String): PaymentState {
        val (shared, own) = models()
        // The account state has to be loaded first, because its e-mail is typed below.
        waitUntil { shared.payAccountState.value != null }
        var redirect: PaymentState? = null
        shared.paymentState.observeForever { redirect = it }
        // Forwards each pay request to payByCard as the pay screen does for the own account tab;
        // SBP and SberPay requests go through this same call.
        own.payLinkRequest.observeForever { shared.payByCard(it) }
        own.updateSum(sum)
        own.updateEmail(shared.payAccountState.value!!.email)
        own.payOwn(autoPay = false, method = method)
        waitUntil { redirect != null }
        return redirect!!
    }

    /** As the friend tab does: sum and e-mail typed, the pay button; its request goes to the shared model as a friend's. */
    private fun payFriend(shared: SharedPayViewModel, model: PayFriendViewModel) {
        // Registers a new forwarder on each call, so two calls on one model would send each
        // request twice.
        model.payLinkRequest.observeForever { shared.payByCard(it, false) }
        model.updateAmount("420")
        model.updateEmail("orlov@mail.ru")
        // Autopay is asked for here; the first friend test checks that no autopay lands on the
        // friend's account.
        model.payFriend(autoPay = true, method = PayMethod.CARD)
    }

    private fun friendModels(): Pair<SharedPayViewModel, PayFriendViewModel> {
        // The factory comes from a PayMainFragment that is only injected by the pay component and
        // never shown.
        val factory = PayMainFragment().also { PayComponentProvider.getComponent().inject(it) }.factory
        // A new ViewModelStore on each call, so every call yields new models. The two models
        // returned share this store and so belong together.
        val models = ViewModelProvider(ViewModelStore(), factory)
        return models[SharedPayViewModel::class.java] to models[PayFriendViewModel::class.java]
    }

    /** The pay screen's and own account tab's view models, made by the factory PayComponent injects into PayMainFragment. */
    private fun models(): Pair<SharedPayViewModel, PayAccountViewModel> {
        val factory = PayMainFragment().also { PayComponentProvider.getComponent().inject(it) }.factory
        val models = ViewModelProvider(ViewModelStore(), factory)
        return models[SharedPayViewModel::class.java] to models[PayAccountViewModel::class.java]
    }

    private val host = PayGraphHost()

    private fun open(fragment: Fragment, destination: Int, args: Bundle?) = host.open(fragment, R.navigation.pay_graph, destination, args)

    /**
     * Returns the first laid-out row whose title matches exactly, or null, so it can also serve as
     * a wait condition.
     */
    private fun rowTitled(list: RecyclerView, titleId: Int, title: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(titleId).text.toString() == title }
}
