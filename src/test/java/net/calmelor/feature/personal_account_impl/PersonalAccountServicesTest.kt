/*
 * Signs in a fresh user and rebuilds the personal account feature. The tests then drive its view
 * models directly, each taken from the viewModelFactory injected into a fragment that is never
 * shown, and open the invoice section through openSection() where the views matter. Backend state
 * is seeded before each model loads, and waitUntil polls LiveData or flow values until the
 * asynchronous loads have landed. The offered package added to the backend is removed again in
 * finally.
 */
package net.calmelor.feature.personal_account_impl

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.asLiveData
import java.time.LocalDate
import net.calmelor.feature.personal_account_impl.di.PersonalAccountComponentProvider
import net.calmelor.feature.personal_account_impl.domain.models.ServiceModel
import net.calmelor.feature.personal_account_impl.presentation.outcomes.InvoiceDetailFragment
import net.calmelor.feature.personal_account_impl.presentation.outcomes.InvoiceDetailViewModel
import net.calmelor.feature.personal_account_impl.presentation.outcomes.TransactionUi
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type.TransactionItem
import net.calmelor.feature.personal_account_impl.presentation.outcomes.bottomsheet.DateBottomSheet
import net.calmelor.feature.personal_account_impl.presentation.utils.show
import net.calmelor.feature.personal_account_impl.presentation.service_management.ServiceManagementFragment
import net.calmelor.feature.personal_account_impl.presentation.service_management.ServiceManagementViewModel
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.ServiceInfoBottomSheet
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.ServiceInfoViewModel
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.type.ServicesSettings
import net.calmelor.feature.personal_account_proxy_injector.PersonalAccountFeatureProxyInjector
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.stubs.backend.ServiceTariff
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.account
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.tariffs
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The personal account's history of a month picked by date, and its service management: the
 * connected and recommended services, and a service's card, through the screens'
 * view models made by the factories PersonalAccountComponent injects.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalAccountServicesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = SharedBackend.use()
    private lateinit var user: UserRecord

    @Before
    fun signIn() {
        user = SharedBackend.newUser()
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)
        // The feature is reset after the sign-in and built again at once, so it is built after
        // this test's session exists.
        PersonalAccountFeatureProxyInjector.resetFeature()
        PersonalAccountFeatureProxyInjector.getFeature(app)
    }

    @Test
    fun `the history of the month picked holds that month's charges and payments only`() {
        // Day 3 exists in every month, so withDayOfMonth cannot fail whatever today's date is.
        val lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(3)
        backend.state.account.charge(user, lastMonth, "Телевидение", 350)
        backend.state.account.pay(user, lastMonth, 1000)
        // A charge in the current month, which must not show in last month's list.
        backend.state.account.charge(user, LocalDate.now(), "Интернет", 500)

        val fragment = InvoiceDetailFragment().also { PersonalAccountComponentProvider.getComponent().inject(it) }
        // A new ViewModelStore gives a model that no other test or screen shares.
        val model = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[InvoiceDetailViewModel::class.java]
        // The screen's own first load (the current month) comes first; the month picked replaces it.
        waitUntil("the first load") { model.transactionState.value is UIState.Success<*> }
        // The month is passed zero-based, so a last month of March (3) is passed as 2.
        model.setMonthAndYear(lastMonth.monthValue - 1, lastMonth.year)
        // The sums are sorted as strings, so "1000" comes before "350"; the function returns null
        // until a Success holding a list arrives.
        fun sums() = ((model.transactionState.value as? UIState.Success<TransactionUi?>)?.data?.transactionList)
            ?.filterIsInstance<TransactionItem.Info>()?.map { it.sum }?.sorted()
        // The current month's 500 charge is absent, so only last month's charge and payment are
        // listed.
        waitUntil { sums() == listOf("1000", "350") }
        // timeUi ends with the year after its last space, and only that part is checked.
        assertEquals(lastMonth.year.toString(), model.timeUi.value!!.substringAfterLast(' '))

        // On the screen, a tap on the month title opens the month picker.
        val screen = openSection(AppSection.PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS.graphResId)
        val title = screen.findViewById<TextView>(net.calmelor.android.feature.personal_account_impl.R.id.month_title)
        // Waits for layout as well as text, so the touch lands on a measured view.
        waitUntil("the month title") { title.text.isNotEmpty() && title.isLaidOut }
        touch(title)
        // Runs the click's posted work, including the transaction that adds the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.fragments().any { it is DateBottomSheet })
    }

    @Test
    fun `the month picker opened without a month or year still picks the date`() {
        val screen = openSection(AppSection.PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS.graphResId)
        val invoices = screen.fragments().filterIsInstance<InvoiceDetailFragment>().single()
        // getInstance() is called without a month or year, the case this test covers; the sheet
        // goes on the invoice screen's child fragment manager.
        DateBottomSheet.getInstance().show(invoices.childFragmentManager)
        // show() commits its transaction asynchronously, so idling the main looper adds the sheet
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.fragments().filterIsInstance<DateBottomSheet>().single()
        val select = sheet.requireView().findViewById<View>(net.calmelor.android.feature.personal_account_impl.R.id.select_date_button)
        waitUntil("the select button") { select.isLaidOut }
        // Select picks the date and closes the sheet, so afterwards no DateBottomSheet is left.
        touch(select)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.fragments().none { it is DateBottomSheet })
    }

    @Test
    fun `a service's card is made again as the system makes it after a rotation or a restored process`() {
        // FragmentFactory creates the fragment by reflection through its no-argument constructor,
        // as the framework does on restore; a fragment without one would throw here.
        val card = FragmentFactory().instantiate(app.classLoader, ServiceInfoBottomSheet::class.java.name)
        assertTrue(card is ServiceInfoBottomSheet)
    }

    @Test
    fun `service management lists the connected and offered services, and a service's card shows it`() {
        val internet = ServiceTariff(84001, "internet", "Интернет 500", 650, "До 500 Мбит/с")
        val tv = ServiceTariff(84002, "tv", "ТВ Базовый", 300, "180 каналов")
        // The internet tariff is connected for the user from the date that the card's subtitle
        // shows.
        backend.state.tariffs.connected(user) += internet to "2025-02-01"
        // The TV package is only offered, and it is removed in finally even when an assertion
        // fails.
        backend.state.tariffs.packets += tv
        try {
            val screen = ServiceManagementFragment().also { PersonalAccountComponentProvider.getComponent().inject(it) }
            val model = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[ServiceManagementViewModel::class.java]
            // fetchInfo() starts the load; the state flow is observed through asLiveData so that
            // observeForever can collect it without a lifecycle owner.
            model.fetchInfo()
            var lists: Pair<List<ServiceModel>, List<ServiceModel>>? = null
            model.serviceManagementState.asLiveData().observeForever { state ->
                (state as? UIState.Success)?.data?.let { ui -> lists = ui.connected to ui.recommended }
            }
            // Waits until the recommended list holds the offered package; the connected list is
            // read from the same emission.
            waitUntil { lists?.second?.any { it.name == "ТВ Базовый" } == true }
            // single() requires exactly one connected service.
            val connected = lists!!.first.single()
            assertEquals("Интернет 500", connected.name)

            // A tap on the connected service opens its card, as ServiceManagementFragment does
            val sheet = ServiceInfoBottomSheet.newInstance(connected.id, connected.serviceType, "connected", connected.uslugaName)
                .also { PersonalAccountComponentProvider.getComponent().inject(it) }
            val card = ViewModelProvider(ViewModelStore(), sheet.viewModelFactory)[ServiceInfoViewModel::class.java]
            // The card loads by the connected service's id and type.
            card.getTariffInfo(connected.id, connected.serviceType)
            waitUntil { card.serviceState.value is UIState.Success }
            val header = (card.serviceState.value as UIState.Success).data.servicesSettings!!.first() as ServicesSettings.Header
            // The header holds the tariff's name, its price 650 as text, and "Подключена с"
            // followed by the connection date.
            assertEquals(listOf("Интернет 500", "650", "Подключена с 2025-02-01"), listOf(header.title, header.payment, header.subTitle))
        } finally {
            backend.state.tariffs.packets -= tv
        }
    }
}
