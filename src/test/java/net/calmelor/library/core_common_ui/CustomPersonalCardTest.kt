/*
 * Checks UI pieces of core_common_ui under Robolectric: the personal card view, night-mode lookup,
 * the account-field behaviour builder and the calendar's default selection. Views are built on a
 * Material3 theme wrapper so their layouts can resolve theme attributes. Each test reads results
 * from bound views, returned objects or listener calls.
 */
package net.calmelor.library.core_common_ui

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import java.util.Calendar
import java.util.Date
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.CustomPersonalCardBinding
import net.calmelor.library.core_common_ui.account.view.builder.AccountViewBehaviourBuilder
import net.calmelor.library.core_common_ui.account.view.callback.AccountViewClickCallback
import net.calmelor.library.core_common_ui.calendar.CalendarListener
import net.calmelor.library.core_common_ui.calendar.CalendarType
import net.calmelor.library.core_common_ui.calendar.CustomCalendarView
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay
import net.calmelor.library.core_common_ui.calendar.formatToString
import net.calmelor.library.core_common_ui.nightmode.NightModeType
import net.calmelor.library.core_common_ui.personal_card.CustomPersonalCard
import net.calmelor.library.core_common_ui.personal_card.callbacks.ChangeContractCallback
import net.calmelor.library.core_common_ui.personal_card.callbacks.ClickStatusCallback
import net.calmelor.library.core_common_ui.personal_card.callbacks.CopyAccountNumberCallback
import net.calmelor.library.core_common_ui.personal_card.data.PersonalCardViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomPersonalCardTest {

    /**
     * Test data for the card, with defaults for everything but hasPersonalization; the callbacks
     * are vars, so a test can pass only the one it needs.
     */
    private class Card(
        override val hasPersonalization: Boolean,
        override val personalAccount: String = "123456",
        override val address: String = "ул. Ленина, 1",
        override val text: String = "Сеть в порядке",
        override val icon: Int = R.drawable.ic_wifi,
        override val color: Int = R.color.colorTextNegative,
        override var changeContractCallback: ChangeContractCallback? = null,
        override var clickStatusCallback: ClickStatusCallback? = null,
        override var copyAccountNumberCallback: CopyAccountNumberCallback? = null,
    ) : PersonalCardViewData

    /**
     * The application theme lacks the Material attributes these layouts use, so views are inflated
     * under a Material3 DayNight wrapper.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_Material3_DayNight
    )

    @Test
    fun `the card shows its data after loading and hands the account number to copy`() {
        val cardView = CustomPersonalCard(context)
        // The card's inflated layout is its first child, so the generated binding can bind to it
        // and reach the inner views.
        val binding = CustomPersonalCardBinding.bind(cardView.getChildAt(0))
        var copied: String? = null
        // Data is set between startShimmer and stopShimmer, as during loading, and the assertions
        // check the state after loading.
        cardView.startShimmer()
        cardView.setPersonalCard(Card(hasPersonalization = false, copyAccountNumberCallback = { copied = it }))
        cardView.stopShimmer()

        // The account number is shown with a label prefix.
        assertEquals("Лицевой счёт 123456", binding.personalAccountLabel.text.toString())
        // The color resource is resolved against the themed context before comparing.
        assertEquals(context.getColor(R.color.colorTextNegative), binding.networkStatusText.currentTextColor)
        assertEquals(View.GONE, binding.shimmerHolder.visibility)
        // With hasPersonalization false, the contract group is expected to be hidden.
        assertEquals(View.GONE, binding.contractGroup.visibility)
        // performClick returns true only when a click listener is set, and that listener should
        // pass the bare account number to the copy callback.
        assertTrue(binding.personalAccountLabel.performClick())
        assertEquals("123456", copied)
    }

    @Test
    fun `a stored night mode no row knows falls back to following the system`() {
        // A value that matches no entry falls back to following the system.
        assertEquals(NightModeType.MODE_NIGHT_FOLLOW_SYSTEM, NightModeType.fromValue(42))
        // fromCustomOrdinal turns an entry's ordinal back into that entry.
        assertEquals(NightModeType.MODE_NIGHT_YES, NightModeType.fromCustomOrdinal(NightModeType.MODE_NIGHT_YES.ordinal))
    }

    @Test
    fun `an account field keeps its own callbacks when another field is configured after it`() {
        val payClick = AccountViewClickCallback { }
        // AccountViewBehaviourBuilder is used as an object, so settings from one build must not
        // carry into the next.
        val pay = AccountViewBehaviourBuilder.setAccountViewClickCallback(payClick)
            .setAccountViewTextChangedCallback { }.build()
        val address = AccountViewBehaviourBuilder.setAccountViewClickCallback { }.build()

        assertSame(payClick, pay.accountViewClickCallback)
        // The second build set no text-changed callback, so the one from the first build must not
        // appear here.
        assertNull(address.accountViewTextChangedCallback)
    }

    @Test
    fun `the calendar given no day to select selects the month's first available day`() {
        val calendarView = CustomCalendarView(context)
        val selected = mutableListOf<String>()
        calendarView.calendarListener = object : CalendarListener {
            override fun onDateSelected(date: Date?, selectedByUser: Boolean) { selected += formatToString(date) }
            override fun onSelectDateDisabled(date: Date?) {}
            override fun onMonthChanged(time: Date?) {}
        }
        // The last day of the current month, so the only slot falls inside the month the calendar
        // opens on.
        val lastDay = Calendar.getInstance().apply { set(Calendar.DATE, getActualMaximum(Calendar.DATE)) }
        val slot = SlotsOfDay(formatToString(lastDay.time), listOf("10:00"))

        calendarView.refreshCalendar(listOf(slot), calendarType = CalendarType.AvailableCurrentDay)

        // One listener call, for the only available day.
        assertEquals(listOf(slot.date), selected)
    }
}
