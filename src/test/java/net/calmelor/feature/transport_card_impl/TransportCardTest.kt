/*
 * Drives the transport-card feature's view models against SharedBackend's in-memory state and
 * checks both what the view models publish and what the backend records. Each test seeds records
 * for a freshly signed-in user, calls view-model methods, and polls with waitUntil until the
 * observed LiveData reaches the expected shape. The first test is one ordered scenario: listing,
 * binding, activation, block and unblock, transfer, history and removal each depend on the card
 * state the previous step left. The second opens the keys section as a real screen. The third
 * checks that a block reaches the list without a reload.
 */
package net.calmelor.feature.transport_card_impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status
import java.util.Calendar
import net.calmelor.common.presentation.UIState
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.feature.transport_card_impl.domain.data.OperationType
import net.calmelor.feature.transport_card_impl.domain.data.SmartKeysState
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.ActivationNfcViewModel
import net.calmelor.feature.transport_card_impl.presenter.addingcard.KeysAddingCardViewModel
import net.calmelor.feature.transport_card_impl.presenter.detalization.KeysDetalizationViewModel
import net.calmelor.feature.transport_card_impl.presenter.main.KeysNewMainFragment
import net.calmelor.feature.transport_card_impl.presenter.main.KeysNewMainViewModel
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItem
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItemStatus
import net.calmelor.feature.transport_card_impl.presenter.moneytransfer.KeysMoneyTransferViewModel
import net.calmelor.feature.transport_card_proxy_injector.TransportCardFeatureProxyInjector
import net.calmelor.stubs.backend.CardOperationRecord
import net.calmelor.stubs.backend.PendingKeyRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.TransportCardRecord
import net.calmelor.stubs.backend.cardOperations
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.pendingKeys
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.transportCards
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.signOut

/**
 * Smart keys and transport cards through the feature's view models against the stand-in server:
 * the list with a key waiting for activation, binding a card (a bad number refused), NFC
 * activation of the waiting key, block and unblock, moving the balance, the operation history of
 * a date range, and hiding a card.
 */
@RunWith(RobolectricTestRunner::class)
class TransportCardTest {

    /**
     * A getter rather than a stored value, so each access reads the application Robolectric
     * provides for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Carrying both annotations, reset runs before each test and again after it, so every test
     * starts and ends with TransportCardFeatureProxyInjector.resetFeature.
     */
    @Before
    @After
    fun reset() = TransportCardFeatureProxyInjector.resetFeature()

    @Test
    fun `cards are listed, bound, activated, blocked, unblocked, topped up from another, hidden, with their history`() {
        SharedBackend.use()
        val state = SharedBackend.state
        // Every seeded record below carries user.id, which ties it to the user signed in on the
        // next line.
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val card = "9643100000000011"
        val key = "04A1B2C3"
        // The list should show these two cards, with the pending key as a waiting entry; the
        // balances 15050 and 0 are what the transfer step later moves between them.
        state.transportCards += TransportCardRecord(user.id, card, "Иван", isKey = false, balance = 15050)
        state.transportCards += TransportCardRecord(user.id, "9643100000000029", "Иван", isKey = true, balance = 0)
        state.pendingKeys += PendingKeyRecord(user.id, key, "Мария")
        // Of these three operations on the card, two fall inside the range later asked for in the
        // history step and the third is dated before it, so the history must return exactly two.
        state.cardOperations += CardOperationRecord(card, "trip", "10.12.2026 08:15:00", 4600, 10450, "Автобус", "12")
        state.cardOperations += CardOperationRecord(card, "pays", "11.12.2026 19:00:00", 5000, 15450)
        state.cardOperations += CardOperationRecord(card, "trip", "01.11.2026 08:15:00", 4600, 10450, "Трамвай", "3")

        // getFeature builds the feature so TransportCardComponentProvider has a component to
        // inject with; the fragment is never shown and only serves to receive viewModelFactory.
        TransportCardFeatureProxyInjector.getFeature(app)
        val fragment = KeysNewMainFragment()
        TransportCardComponentProvider.getComponent().inject(fragment)
        // One ViewModelStore for the whole test, so each models[...] call returns the same
        // instance per class, and main is the same object that later sees the list refresh.
        val models = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)

        val main = models[KeysNewMainViewModel::class.java]
        var items = emptyList<TransportCardItem>()
        // observeForever needs no lifecycle owner; only SmartKeysState.Api values replace items,
        // so any other state leaves the last list in place.
        main.transportItemsList.observeForever { if (it is SmartKeysState.Api) items = it.data }
        main.loadCardsAndKeys()
        // Counts card entries only; a waiting key is a different item type and never appears here.
        fun cards() = items.filterIsInstance<TransportCardItem.TransportCardInfo>().map { it.itemNum }
        // Loading is asynchronous, so the test polls until both seeded cards are listed before
        // checking the waiting key.
        waitUntil { cards().size == 2 }
        assertEquals(listOf(key), items.filterIsInstance<TransportCardItem.TransportCardWaitingForActivationInfo>().map { it.itemNum })

        val adding = models[KeysAddingCardViewModel::class.java]
        // The malformed number must come back with code 423; await resets the LiveData to loading
        // after reading it, so the second addCard's result cannot be mistaken for the first.
        adding.addCard("12ab", "Пётр", "79990001122")
        assertEquals(423, await(adding.getAddingCardResponse()).code)
        adding.addCard("9643100000000037", "Пётр", "79990001122")
        assertEquals(Status.SUCCESS, await(adding.getAddingCardResponse()).status)

        val nfc = models[ActivationNfcViewModel::class.java]
        // Finishing NFC activation turns the pending key into a card: after a reload the list
        // holds four cards (two seeded, one bound, the activated key) and no waiting entry.
        nfc.endActivationNfc(key, "Мария", "79990001122", "1")
        assertEquals(Status.SUCCESS, await(nfc.endActivationResponse).status)
        main.loadCardsAndKeys()
        waitUntil { cards().size == 4 && items.none { it is TransportCardItem.TransportCardWaitingForActivationInfo } }

        val details = models[KeysDetalizationViewModel::class.java]
        // Block and unblock are each checked twice: by the response's result and by isActive on
        // the backend record for the card.
        details.blockCard(card)
        assertTrue(await(details.blockCardResponse).data!!.result)
        assertFalse(state.transportCards.single { it.uid == card }.isActive)
        details.unblockCard(card)
        assertTrue(await(details.unblockCardResponse).data!!.result)
        assertTrue(state.transportCards.single { it.uid == card }.isActive)

        val transfer = models[KeysMoneyTransferViewModel::class.java]
        // previousCardUid names the source and transferMoney takes the destination. Worked
        // example: source 15050 and destination 0 become 0 and 15050, read from this user's first
        // two records in insertion order.
        transfer.previousCardUid = card
        transfer.transferMoney("9643100000000029")
        assertTrue(await(transfer.transferMoneyResponse).data!!.result)
        assertEquals(listOf(0L, 15050L), state.transportCards.filter { it.userId == user.id }.take(2).map { it.balance })

        details.setTransportCardUid(card)
        var history: List<OperationType>? = null
        // The observer maps each successful list to its operation types; history stays null until
        // the first success arrives.
        details.cardOperations.observeForever { if (it is UIState.Success) history = it.data.map { op -> op.type } }
        details.collectOperations()
        // day() clears the calendar, so both bounds are midnight; of the three operations only the
        // two inside the range remain, one TRIP and one PAY.
        details.getCardOperations(day(2026, Calendar.DECEMBER, 1), day(2026, Calendar.DECEMBER, 14))
        waitUntil { history?.size == 2 }
        assertEquals(setOf(OperationType.TRIP, OperationType.PAY), history!!.toSet())

        // removeCard takes the listed item converted by toTransportCard; afterwards three of the
        // four cards remain, and the backend record still exists but is marked hidden.
        main.removeCard((items.first { it is TransportCardItem.TransportCardInfo && it.itemNum == card } as TransportCardItem.TransportCardInfo).toTransportCard())
        waitUntil { card !in cards() && cards().size == 3 }
        assertTrue(state.transportCards.single { it.uid == card }.hidden)
    }

    @Test
    fun `the keys section shows the user's transport cards`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        SharedBackend.state.transportCards += TransportCardRecord(user.id, "9643100000000045", "Иван", isKey = false, balance = 2500)
        SharedBackend.state.transportCards += TransportCardRecord(user.id, "9643100000000052", "Иван", isKey = true, balance = 0)

        val activity = openSection(AppSection.KEYS.graphResId)
        val list = { activity.findViewById<RecyclerView>(R.id.transport_items_recycler) }
        // The adapter may hold more than the two cards, hence at least two rather than exactly
        // two.
        waitUntil("the cards") { (list()?.adapter?.itemCount ?: 0) >= 2 }
        // The list is measured at 1080 wide and up to 1920 high, then laid out by hand, so its
        // rows exist as views that findText can search.
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list().layout(0, 0, 1080, list().measuredHeight)
        listOf("9643100000000045", "9643100000000052").forEach { assertTrue(it, list().findText(it) != null) }
        // The menu's chat and help items, found by their words, open their sections
        val menu = activity.findViewById<androidx.appcompat.widget.Toolbar>(net.calmelor.android.library.core_common.R.id.appToolbar).menu
        // Each menu item is found by its title matching the string resource and triggered by its
        // id; the next started activity must carry that section's graph in GRAPH_ID_KEY, read as 0
        // when absent.
        mapOf(R.string.tranport_card_go_to_chat_menu_item_name to AppSection.CHAT, R.string.keys_menu_help_button to AppSection.KEYS_FAQ).forEach { (word, section) ->
            menu.performIdentifierAction((0 until menu.size()).map(menu::getItem).single { it.title == app.getString(word) }.itemId, 0)
            assertEquals(section.graphResId, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        }
        // Signs the user out so the signed-in session does not carry into later tests.
        SharedBackend.signOut(app)
    }

    @Test
    fun `a card blocked on its details screen shows blocked in the list without another sync`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val card = "9643100000000060"
        SharedBackend.state.transportCards += TransportCardRecord(user.id, card, "Иван", isKey = false, balance = 1000)

        TransportCardFeatureProxyInjector.getFeature(app)
        val fragment = KeysNewMainFragment()
        TransportCardComponentProvider.getComponent().inject(fragment)
        val models = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)
        val main = models[KeysNewMainViewModel::class.java]
        var items = emptyList<TransportCardItem>()
        main.transportItemsList.observeForever { if (it is SmartKeysState.Api) items = it.data }
        main.loadCardsAndKeys()
        // Null while the card is not listed, otherwise the listed card's status.
        fun status() = items.filterIsInstance<TransportCardItem.TransportCardInfo>().singleOrNull { it.itemNum == card }?.transportCardItemStatus
        waitUntil { status() == TransportCardItemStatus.ITEM_ACTIVATED }

        val details = models[KeysDetalizationViewModel::class.java]
        details.blockCard(card)
        assertTrue(await(details.blockCardResponse).data!!.result)
        // This call, not another loadCardsAndKeys, is what must bring the blocked status to main's
        // list, which the observer then sees flip to ITEM_DEACTIVATED.
        details.updateTransportCardsAfterChangeStatus()
        waitUntil { status() == TransportCardItemStatus.ITEM_DEACTIVATED }
    }

    /**
     * clear() zeroes every field first, so the result is the start of the given day; month is
     * Calendar's zero-based constant.
     */
    private fun day(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month, day) }

    /**
     * Returns the first value whose status is not LOADING, then detaches the observer. If the
     * LiveData is mutable it is set back to loading, so the next await on the same LiveData waits
     * for a fresh result instead of returning this one again.
     */
    private fun <T> await(data: LiveData<Resource<T>>): Resource<T> {
        var result: Resource<T>? = null
        val observer = androidx.lifecycle.Observer<Resource<T>> { if (it.status != Status.LOADING) result = it }
        data.observeForever(observer)
        waitUntil { result != null }
        data.removeObserver(observer)
        return result!!.also { (data as? androidx.lifecycle.MutableLiveData<Resource<T>>)?.value = Resource.loading() }
    }
}
