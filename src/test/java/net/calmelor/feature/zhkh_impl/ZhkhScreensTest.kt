package net.calmelor.feature.zhkh_impl

import android.os.Looper
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.work.testing.WorkManagerTestInitHelper
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentAppealsBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentDebtBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentGarbageBinding
import net.calmelor.feature.zhkh_impl.garbage.presentation.GarbageFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.GarbageViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.AppealsFragment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.AddAppealFragmentNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.AddAppealViewModelNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.state.AddAppealUiEvents
import net.calmelor.feature.zhkh_impl.zhkh.presentation.debt.DebtFragment
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.ZhkhRoutes
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The housing-services screens, each shown on its own against the shared backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ZhkhScreensTest : ZhkhTestHost() {

    @Test
    fun `the debt screen shows the debt the backend computes from the balance`() {
        // The balance is set negative so that there is a debt; the screen is expected to show it
        // as the positive amount 350.
        signedIn(balance = -350)

        val binding = FragmentDebtBinding.bind(show(DebtFragment()).requireView())

        // The debt arrives asynchronously, so the message is polled until it matches rather than
        // read once.
        waitUntil("the debt") { binding.debtMessage.text.toString() == "Задолженность: 350 ₽" }
        assertTrue(binding.debtLayout.isShown)
        assertTrue(binding.debt.moneySum.orEmpty().startsWith("350"))
        // One line, rubles, cents and the ruble sign
        assertEquals("350, 00 ₽", binding.debt.moneySum)
        assertEquals(LinearLayout.HORIZONTAL, (binding.debt.getChildAt(0) as LinearLayout).orientation)
    }

    @Test
    fun `the appeals screen lists the user's housing appeals`() {
        val user = signedIn()
        addAppeal(user, 2, "Нет горячей воды")
        addAppeal(user, 1, "Холодные батареи")
        // Only this third appeal carries the garbage company type, so waiting for exactly two
        // shows that the appeals list leaves it out.
        addAppeal(user, 10867, "Мусор не вывезен", companyType = ZhkhRoutes.GARBAGE_COMPANY_TYPE)

        val binding = FragmentAppealsBinding.bind(show(AppealsFragment()).requireView())

        // A count that stays at three would time out here instead of passing.
        waitUntil("two appeals") { binding.appealsRecycler.count() == 2 }
    }

    @Test
    fun `when the server refuses, the appeals screen shows the appeals it saved`() {
        val user = signedIn()
        addAppeal(user, 2, "Нет горячей воды")
        addAppeal(user, 1, "Холодные батареи")
        val first = FragmentAppealsBinding.bind(show(AppealsFragment()).requireView())
        waitUntil("two appeals") { first.appealsRecycler.count() == 2 }

        // The user's appeals are removed from the backend and the session token is signed out, so
        // a second load cannot get them from the server. A count of two can then come only from
        // what the first screen kept.
        zhkh.appeals.removeAll { it.userId == user.id }
        SharedBackend.use().state.signOut(token)
        // A new fragment on a new activity forces a fresh load rather than reusing the first
        // screen's list.
        val again = FragmentAppealsBinding.bind(show(AppealsFragment()).requireView())

        waitUntil("the saved appeals") { again.appealsRecycler.count() == 2 }
    }

    @Test
    fun `the new appeal form sends the appeal with the chosen category`() {
        val user = signedIn()
        // Every field is filled and the agreement is given, so sending should become possible once
        // the view model has processed the events.
        val viewModel = newAppealForm(agreed = true)
        // AddAppeal is sent only after the view model enables sending, so the event is not dropped
        // as premature.
        waitUntil("the send button") { viewModel.addAppealUiState.value.isSendButtonAvailable }
        viewModel.onEvent(AddAppealUiEvents.AddAppeal)

        waitUntil("the sent appeal") { viewModel.sendAppealResult.value is UIState.Success }
        val sent = zhkh.appeals.single { it.userId == user.id }
        // The category was chosen by its name, so the view model must have turned that name into
        // id 2 from the categories it loaded.
        assertEquals(2, sent.categoryId)
        assertEquals("Течёт кран на кухне", sent.description)
    }

    @Test
    fun `without the agreement the form cannot be sent`() {
        signedIn()
        val viewModel = newAppealForm(agreed = false)

        // With nothing to wait for in the negative case, idling the main looper runs all posted
        // work first, so the check sees the state after every event.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.addAppealUiState.value.isSendButtonAvailable)
    }

    /** The new-appeal screen with its form filled in as a user would, the agreement as given. */
    private fun newAppealForm(agreed: Boolean): AddAppealViewModelNew {
        // A test WorkManager is set up before the fragment is shown, so the screen finds one
        // already initialised.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val fragment = show(AddAppealFragmentNew())
        // The view model is taken from the fragment's own store with the fragment's factory, so it
        // is the same instance the screen uses.
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[AddAppealViewModelNew::class.java]
        // The categories must be loaded first; otherwise OnCategoryChange, which picks a category
        // by name, would have nothing to match.
        waitUntil("the categories") { viewModel.addAppealUiState.value.categories.isNotEmpty() }
        // The events are applied in the order listed, the agreement last, with the value the
        // caller passed.
        listOf(
            AddAppealUiEvents.OnUserFioChange("Петров Пётр Петрович"),
            AddAppealUiEvents.OnPhoneChange("9001234567"),
            AddAppealUiEvents.OnDescriptionChange("Течёт кран на кухне"),
            AddAppealUiEvents.OnCategoryChange("Водоснабжение"),
            AddAppealUiEvents.OnAgreementSwitchStateChanged(agreed),
        ).forEach(viewModel::onEvent)
        return viewModel
    }

    @Test
    fun `the garbage screen lists only the user's waste-collection appeals`() {
        val user = signedIn()
        // Only the first appeal has the garbage company type, so a count of one shows that the
        // ordinary appeal is filtered out.
        addAppeal(user, 10867, "Мусор не вывезен", companyType = ZhkhRoutes.GARBAGE_COMPANY_TYPE)
        addAppeal(user, 2, "Нет горячей воды")

        val binding = FragmentGarbageBinding.bind(show(GarbageFragment()).requireView())

        waitUntil("one garbage appeal") { binding.garbageList.count() == 1 }
        assertFalse(binding.garbageEmptyHistoryText.isShown)
    }

    @Test
    fun `the garbage screen hides its empty text when a reload brings an appeal`() {
        val user = signedIn()
        val fragment = show(GarbageFragment())
        val binding = FragmentGarbageBinding.bind(fragment.requireView())
        // With no appeals yet, the empty-history text must appear first; otherwise the later
        // hiding would prove nothing.
        waitUntil("the empty text") { binding.garbageEmptyHistoryText.isShown }

        addAppeal(user, 10867, "Мусор не вывезен", companyType = ZhkhRoutes.GARBAGE_COMPANY_TYPE)
        // No factory is given because the fragment already created this view model, and the
        // provider returns that stored instance. Reloading it fetches the new appeal without
        // recreating the screen.
        ViewModelProvider(fragment)[GarbageViewModel::class.java].loadGarbageAppeals()
        waitUntil("one garbage appeal") { binding.garbageList.count() == 1 }
        assertFalse(binding.garbageEmptyHistoryText.isShown)
    }
}
