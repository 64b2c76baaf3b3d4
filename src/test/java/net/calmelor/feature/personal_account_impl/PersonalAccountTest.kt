/*
 * Drives the personal account feature against the shared stub backend under Robolectric. Each test
 * seeds a fresh user through signedIn, then reads results either from the feature api directly or
 * from view models built with the factory an injected fragment carries. Values go from
 * backend.state (balance, payments, charges, the promised payment) through the feature's requests
 * into the models' state holders, which the tests poll with waitUntil. The legal-entity test
 * instead changes the session's law status and hosts the real fragment in an activity with Koin
 * restarted, then puts the status back.
 */
package net.calmelor.feature.personal_account_impl

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import io.sellmair.evas.Events
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.personal_account_impl.databinding.PersonalAccountLayoutBinding
import net.calmelor.common.data.Result
import net.calmelor.common.presentation.UIState
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.personal_account_impl.di.PersonalAccountComponentProvider
import net.calmelor.feature.personal_account_impl.presentation.main_screen.PersonalAccountFragment
import net.calmelor.feature.personal_account_impl.presentation.main_screen.PersonalAccountViewModel
import net.calmelor.feature.personal_account_impl.presentation.outcomes.InvoiceDetailFragment
import net.calmelor.feature.personal_account_impl.presentation.outcomes.InvoiceDetailViewModel
import net.calmelor.feature.personal_account_impl.presentation.outcomes.TransactionUi
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type.TransactionItem
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.PromisedPaymentFragment
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.PromisedPaymentViewModel
import net.calmelor.feature.personal_account_proxy_injector.PersonalAccountFeatureProxyInjector
import net.calmelor.library.core_common.models.UIState as CoreUIState
import net.calmelor.library.user_session_api.model.userinfo.UserProperties
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.account
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The personal account (its feature api and its screens' view models, injected as the screens are):
 * the balance from the backend, the month's charges and payments, and the promised payment taken
 * while the account is in debt; a legal entity's account screen warns with its banner.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalAccountTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The stub backend's state is where tests seed balances, fees, payments and charges, and where
     * they read a user's balance after an action.
     */
    private val backend = SharedBackend.use()

    /**
     * Makes a new stub user with the given balance and a monthly fee of 500 keyed by its id, then
     * signs it in. The feature is reset and fetched again only after the sign-in, so the api calls
     * and view models that follow start from this user's session. For example, signedIn(balance =
     * -200) gives the debt the promised payment test needs.
     */
    private fun signedIn(balance: Int) = SharedBackend.newUser().also { user ->
        user.balance = balance
        backend.state.account.monthlyFee[user.id] = 500
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        PersonalAccountFeatureProxyInjector.resetFeature()
        PersonalAccountFeatureProxyInjector.getFeature(app)
    }

    @Test
    fun `balance and the month's history come from the account`() {
        val user = signedIn(balance = 0)
        // Both entries are dated today, so they fall in the month the history model loads first.
        backend.state.account.pay(user, LocalDate.now(), 800)
        backend.state.account.charge(user, LocalDate.now(), "Интернет", 500)

        val balance = runBlocking { PersonalAccountFeatureProxyInjector.getFeature(app).fetchBalance().invoke() }
        // fetchBalance gives a Result, and its Success carries the balance as text. From a zero
        // start, 0 + 800 − 500 = 300, so "300" means the api reports the balance after both
        // entries.
        assertEquals("300", (balance as Result.Success).value?.balance)

        // The fragment is never attached to an activity; injecting it only supplies
        // viewModelFactory, the factory the screen itself would use.
        val fragment = InvoiceDetailFragment().also { PersonalAccountComponentProvider.getComponent().inject(it) }
        // The view model loads the current month as it is made, as the screen has it (a second load
        // still in flight could answer after the September one below)
        val model = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[InvoiceDetailViewModel::class.java]
        waitUntil { model.transactionState.value is CoreUIState.Success<*> }
        val items = (model.transactionState.value as CoreUIState.Success<TransactionUi?>).data!!.transactionList
        // Only Info rows carry sums, so the list is filtered to them. Both of today's entries must
        // appear, the 500 charge before the 800 payment.
        assertEquals(listOf("500", "800"), items.filterIsInstance<TransactionItem.Info>().map { it.sum })

        // A month before October (the app sends it unpadded) shows its rows too
        val september = LocalDate.now().minusYears(1).withMonth(9)
        // Taking minusYears(1) before withMonth(9) keeps the date in a past September whatever
        // today is, so for this fresh user its 60 charge is the only row of that month.
        backend.state.account.charge(user, september, "Домофон", 60)
        // The test passes 8 to get September's rows, so the model's month argument counts from
        // zero; the year is the September date's own.
        model.setMonthAndYear(8, september.year)
        // Polls until the list holds exactly the 60 charge, rather than for any Success, because
        // the state is already a Success for the current month when the new month is requested.
        waitUntil { (model.transactionState.value as? CoreUIState.Success<TransactionUi?>)?.data?.transactionList?.filterIsInstance<TransactionItem.Info>()?.map { it.sum } == listOf("60") }
    }

    @Test
    fun `promised payment is offered in debt, taken once, and raises the balance`() {
        // A balance of -200 is a debt. The offer asserted below is 700, and taking it should bring
        // the balance to −200 + 700 = 500.
        val user = signedIn(balance = -200)
        val fragment = PromisedPaymentFragment().also { PersonalAccountComponentProvider.getComponent().inject(it) }
        val model = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[PromisedPaymentViewModel::class.java]

        // The offer is requested explicitly, and it reaches promisedPay as a Success whose state
        // and amount are checked as a pair.
        model.getPromisedPay()
        waitUntil { model.promisedPay.value is CoreUIState.Success }
        val offer = (model.promisedPay.value as CoreUIState.Success).data
        assertEquals("OK" to "700", offer.state to offer.amount)

        // Taking the offer reports through dialogState. The wait ends on its first non-null value,
        // which must be a Success; afterwards the backend balance is 500 and the offer's state
        // reads ALREADY.
        model.usePromisedPay()
        waitUntil { model.dialogState.value != null }
        assertTrue(model.dialogState.value is DialogState.Success)
        assertEquals(500, user.balance)
        assertEquals("ALREADY", (model.promisedPay.value as CoreUIState.Success).data.state)
    }

    @Test
    fun `a refused status request turns the personal card from loading to a failure`() {
        val user = signedIn(balance = 0)
        val fragment = PersonalAccountFragment().also { PersonalAccountComponentProvider.getComponent().inject(it) }
        val model = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[PersonalAccountViewModel::class.java]
        // A new token the server then drops, so the status request is refused
        backend.state.signOut(SharedBackend.signIn(app, user))

        // The personal card uses the common presentation UIState, not the core one the other
        // models use, so the failure awaited is UIState.Failure. The wait allows 15 seconds for
        // the refused request to end in it.
        model.getPersonalCardInfo()
        waitUntil("the card's failure", timeoutMillis = 15_000) { model.personalCard.value is UIState.Failure }
    }

    @Test
    fun `a legal entity's account screen shows its warning banner without the banner's colour as text`() {
        signedIn(balance = 0)
        val session = UserSessionFeatureProxyInjector.getFeature(app)
        // The session's current properties are kept so the finally block can restore them; only
        // the law status is then changed, to "entity".
        val properties = session.userSessionInfo().let { UserProperties(it.userGroups, it.userLawStatus) }
        runBlocking { session.userSessionNetworkUpdater().updateUserProperties(properties.copy(lawStatus = "entity")) }
        // Koin is stopped and restarted with a container holding only an Events single before the
        // fragment is created; the finally block stops it again.
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        try {
            // The theme is set on the activity before setup, so the fragment's view, including its
            // compose banner, is built under Material3.
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
                .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
            val fragment = PersonalAccountFragment()
            screen.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val banner = PersonalAccountLayoutBinding.bind(fragment.requireView()).warningBanner
            // Waits until the banner's compose texts include the legal-entity warning, then checks
            // that the colour string is not among them; the assertion message lists the texts
            // found.
            waitUntil { "Недоступно для юридических лиц" in banner.composeTexts() }
            assertFalse(banner.composeTexts().toString(), "#FFF3E0" in banner.composeTexts())
        } finally {
            stopKoin()
            // Restores the properties captured before the change, so the user's law status goes
            // back to what it was.
            runBlocking { session.userSessionNetworkUpdater().updateUserProperties(properties) }
        }
    }
}
