/*
 * Robolectric tests of the address selector sheet against the stub backend, with Koin started for
 * the app. Each test seeds the profile's addresses and contracts, sets the alias onboarding MMKV
 * store, starts Koin, signs in and resets the feature injectors, then opens the sheet. The first
 * test shows it from the feature on a plain themed activity and drives onboarding, contract
 * switching and renaming through the alias sheet with the compose stub helpers. The second opens
 * the parental control section at phone size and checks layout and navigation.
 */
package net.calmelor.component.personalization_impl

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.tencent.mmkv.MMKV
import net.calmelor.android.component.personalization_impl.R
import net.calmelor.component.personalization_impl.presentation.address_alias.AddressAliasBottomSheet
import net.calmelor.component.personalization_impl.presentation.address_alias.onboarding.AliasOnboardingBottomSheet
import net.calmelor.component.personalization_impl.presentation.changeaddress.ChangeAddressBottomSheet
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.feature.parental_control_proxy_injector.ParentalControlFeatureProxyInjector
import net.calmelor.feature.profile_impl.clickUp
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.profile_impl.newProfileUser
import net.calmelor.feature.profile_impl.signInWithProfile
import net.calmelor.feature.profile_impl.startAppKoin
import net.calmelor.feature.yard_impl.await
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.screenRect
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.ContractRecord
import net.calmelor.stubs.backend.ProfileAddressRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.personalization
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.enterText
import net.calmelor.stubs.compose.fieldTexts
import net.calmelor.stubs.compose.frame
import net.calmelor.stubs.compose.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The address selector sheet as the screens open it (the feature's interactor): the alias
 * onboarding over it the first time only, the profile's contracts listed, a tap on another one
 * making it the session's contract, and a row's pencil opening the alias sheet, whose saved alias
 * the backend keeps and the row then shows; at a phone's size, opened from the parental control's
 * contract, the sheet stands under its title and a finger on its button opens the address management.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeAddressSheetTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Signs out and stops the global Koin context, so the next test's startAppKoin and sign-in
        // begin fresh.
        SharedBackend.signOut(app)
        stopKoin()
    }

    @Test
    fun `the alias onboarding shows once, a contract tapped in the sheet becomes the current one, and one renamed there shows its alias`() {
        val backend = SharedBackend.use()
        // Clearing the store makes the alias onboarding count as unseen for the first opening.
        MMKV.mmkvWithID("alias_onboarding").clearAll()
        val user = SharedBackend.newProfileUser()
        val other = SharedBackend.newUser("3002${(10..99).random()}")
        // The user's own contract is current. The second address carries the other user's
        // contract, which the tap below must make current.
        backend.state.personalization.addresses[user.id] = mutableListOf(
            ProfileAddressRecord(user.address!!.flatId.toString(), "ул. Ленина, 1, кв. 5",
                mutableListOf(ContractRecord(user.id.toInt(), user.accountNum, current = true))),
            ProfileAddressRecord(other.address!!.flatId.toString(), "ул. Садовая, 3", mutableListOf(ContractRecord(other.id.toInt(), other.accountNum))),
        )
        startAppKoin()
        SharedBackend.signInWithProfile(app, user)
        // The reset comes after sign-in, so the feature fetched next is built once the profile
        // session exists.
        PersonalizationFeatureProxyInjector.resetFeature()
        val feature = PersonalizationFeatureProxyInjector.getFeature(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.calmelor.lk.R.style.RootTheme_ActionBar) } // as SectionActivity
            .setup().get()
        // lastOrNull takes the newest sheet, as the sheet is shown twice in this test.
        fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<ChangeAddressBottomSheet>().lastOrNull()
        // Only an onboarding whose dialog is showing counts, so this turns null once it closes.
        fun onboarding() = sheet()?.childFragmentManager?.fragments?.filterIsInstance<AliasOnboardingBottomSheet>()
            ?.firstOrNull { it.dialog?.isShowing == true }

        feature.changeAddressBottomSheet.show(activity.supportFragmentManager)
        // tapText returns true only once the button was found and tapped, so the wait retries
        // until the onboarding is up.
        waitUntil("the onboarding") { onboarding()?.view?.tapText(app.getString(net.calmelor.android.library.core_common_ui.R.string.default_understanding)) == true }
        waitUntil("the onboarding closed") { onboarding() == null }

        // Looked up again on each call in the sheet dialog's window, as the sheet and its views
        // change between steps.
        val row = { sheet()?.dialog?.window?.decorView?.findText("ул. Садовая, 3") }
        waitUntil("the contracts") { row() != null }
        row()!!.clickUp()
        val session = UserSessionFeatureProxyInjector.getFeature(app)
        // The session must switch to the other user's account, and the backend must mark that
        // contract current.
        waitUntil("the contract switched") { session.userSessionInfo().user?.accountNum == other.accountNum }
        assertTrue(backend.state.personalization.addresses.getValue(user.id)[1].contracts[0].current)
        waitUntil("the sheet closed") { (sheet() as DialogFragment?)?.dialog?.isShowing != true }

        // The second opening must show the contracts without the onboarding.
        feature.changeAddressBottomSheet.show(activity.supportFragmentManager)
        waitUntil("the sheet again") { row() != null }
        assertNull(onboarding())

        // The row's pencil opens the alias sheet; the alias saved there becomes the row's title.
        var item: android.view.View = row()!!
        // The pencil is not inside the address text view, so the walk climbs parents until one
        // contains icon_edit_name.
        while (item.findViewById<android.view.View>(R.id.icon_edit_name) == null) item = item.parent as android.view.View
        item.findViewById<android.view.View>(R.id.icon_edit_name).performClick()
        fun aliasSheet() = sheet()?.childFragmentManager?.fragments?.filterIsInstance<AddressAliasBottomSheet>()?.firstOrNull()
        // enterText reports whether it typed, so the wait retries until the alias sheet's field
        // takes the text.
        waitUntil("the alias sheet") { aliasSheet()?.view?.enterText("Дача") == true }
        // frame() runs before each check, until the typed alias appears among the field texts.
        waitUntil("the alias typed") { frame(); "Дача" in aliasSheet()!!.requireView().fieldTexts() }
        assertTrue(aliasSheet()!!.requireView().tapText(app.getString(net.calmelor.android.library.core_common_ui.R.string.schedule_save_button)))
        // The backend keeps the alias on the second address's contract; then the alias sheet
        // closes and the sheet shows the alias.
        waitUntil("the alias saved") { backend.state.personalization.addresses.getValue(user.id)[1].contracts[0].alias == "Дача" }
        waitUntil("the alias sheet closed") { aliasSheet() == null }
        waitUntil("the alias shown") { sheet()?.dialog?.window?.decorView?.findText("Дача") != null }
        assertTrue(row() != null) // the address now under its alias
    }

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `opened from a screen's contract, the sheet has its title on top and a finger on its button opens the address management`() {
        val backend = SharedBackend.use()
        // Marking the onboarding as seen keeps it from covering the sheet.
        MMKV.mmkvWithID("alias_onboarding").encode("alias_onboarding", true) // the onboarding seen before
        val user = SharedBackend.newProfileUser()
        backend.state.personalization.addresses[user.id] = mutableListOf(ProfileAddressRecord(user.address!!.flatId.toString(),
            "ул. Ленина, 1, кв. 5", mutableListOf(ContractRecord(user.id.toInt(), user.accountNum, current = true))))
        startAppKoin()
        SharedBackend.signInWithProfile(app, user)
        ParentalControlFeatureProxyInjector.resetFeature()
        PersonalizationFeatureProxyInjector.resetFeature()
        val section = openSection(AppSection.PARENTAL_CONTROL.graphResId)
        val selector = { section.findViewById<View>(net.calmelor.android.library.core_common_ui.R.id.selectionContainer) }
        // Waits until the selector is shown and has a width, so it has bounds on screen before it
        // is touched.
        section.await { selector()?.isShown == true && selector()!!.width > 0 }
        touch(selector()!!)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = { section.fragments().filterIsInstance<ChangeAddressBottomSheet>().singleOrNull()?.view }
        // Waits until the sheet's address row is shown with a width, so the positions compared
        // below are laid out.
        section.await { sheet()?.findText("ул. Ленина, 1, кв. 5")?.let { it.isShown && it.width > 0 } == true }

        val title = sheet()!!.findViewById<View>(R.id.title_divider)
        val below = listOf(sheet()!!.findText("ул. Ленина, 1, кв. 5")!!, sheet()!!.findViewById(R.id.navigate_button))
        // Every view in below must start at or below the divider's bottom edge on screen; on
        // failure, the message prints the rectangles.
        assertTrue("title ${screenRect(title)}, below it ${below.map(::screenRect)}", below.all { screenRect(title).bottom <= screenRect(it).top })
        touch(below[1])
        shadowOf(Looper.getMainLooper()).idle()
        // peekNextStartedActivity reads the started intent without taking it. A missing graph
        // extra gives 0, which fails the check.
        val opened = shadowOf(section).peekNextStartedActivity()
        assertEquals(AppSection.PROFILE_MANAGE_CONTRACT.graphResId, opened?.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
    }
}
