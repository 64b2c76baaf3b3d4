/*
 * Exercises contract access across the profile screens. Each test seeds stub users and their
 * address records in backend.state.personalization, and reads the outcome back from the same
 * records through contractOf. signInAndOpen signs a profile in, rebuilds the profile feature and
 * opens a bare activity. host then puts a nav graph in that activity at a chosen start, or a
 * screen fragment is added to it directly. Steps set field texts and click found views, each
 * followed by a wait on the next screen, a dialog button or a record change.
 */
package net.calmelor.feature.profile_impl

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.common.data.FragmentResult
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.feature.profile_impl.presenter.grant_access.GrantAccessFragment
import net.calmelor.feature.profile_impl.presenter.grant_access.bottomsheets.ProfileLevelsBottomSheet
import net.calmelor.feature.profile_proxy_injector.ProfileFeatureProxyInjector
import net.calmelor.library.core_common_ui.confirmcode.ConfirmCodeEditText
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.ContractRecord
import net.calmelor.stubs.backend.ProfileAddressRecord
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.auth
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.personalization
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Access to a contract through the profile's screens: asked for by the contract's code (the code
 * its owner got by SMS) or by its login and password, then switched to as the current contract;
 * given by the owner to the profile of a phone with a level of access, and accepted by that
 * profile from the pending contract among its addresses with the code sent to the phone; the
 * owner's list of who holds roles on his contracts, from which the grant screen opens for a
 * contract picked in the sheet of those he owns (GrantAcceptBottomSheet).
 */
@RunWith(RobolectricTestRunner::class)
class ContractAccessTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = SharedBackend.use()
    private lateinit var activity: AppCompatActivity
    /**
     * Holds every activity controller a test opens. A test that signs in twice keeps both
     * controllers until tearDown.
     */
    private val opened = mutableListOf<ActivityController<AppCompatActivity>>()

    /** Closes the screens and signs out (a later test reads the session's address): left open, the addresses screen keeps collecting the process-wide contract change and shows its alert in later tests. */
    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        SharedBackend.signOut(app)
        stopKoin()
    }

    /**
     * Koin is started before the sign-in, and the profile feature is reset and fetched after it,
     * so the screens built later use this user's session. The new activity replaces the previous
     * one in activity, but the old one stays in opened.
     */
    private fun signInAndOpen(user: UserRecord) {
        startAppKoin()
        SharedBackend.signInWithProfile(app, user)
        ProfileFeatureProxyInjector.resetFeature()
        ProfileFeatureProxyInjector.getFeature(app)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup().also { opened += it }.get()
    }

    /** The graph in a nav host, started at the given screen. */
    private fun host(graph: Int, start: Int? = null, args: android.os.Bundle? = null): NavController {
        // The host is made the primary navigation fragment, which the last test relies on to reach
        // the shown screen. The start destination is changed on the inflated graph before
        // setGraph, because setGraph opens the start destination at once; args go to that start
        // screen.
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        nav.setGraph(nav.navInflater.inflate(graph).apply { start?.let { setStartDestination(it) } }, args)
        return nav
    }

    /** A button of a shown dialog (the state dialogs are dialog fragments of the screens). */
    private fun dialogButton(text: String): TextView? {
        // Collects dialog fragments from every level of child fragment managers, because the state
        // dialogs belong to screens inside the nav host rather than to the activity.
        fun dialogs(fm: androidx.fragment.app.FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        // Only showing dialogs count, and the first one holding the text gives the button.
        return dialogs(activity.supportFragmentManager).filter { it.dialog?.isShowing == true }
            .firstNotNullOfOrNull { it.view?.findText(text, shown = false) }
    }

    /**
     * A getter, so each read asks the injector again instead of keeping the first feature fetched.
     */
    private val session get() = UserSessionFeatureProxyInjector.getFeature(app)

    /** A switch runs on past the session (its sync, the remote config) up to the toast it ends with: left running, it lands in a later test. */
    private fun waitForSwitchToast() = waitUntil("the switch's toast") {
        ShadowToast.getTextOfLatestToast() == app.getString(net.calmelor.android.component.personalization_impl.R.string.profile_contract_action_changed)
    }

    /**
     * Finds the contract of the holder with the given id among all of the user's address records;
     * ContractRecord.userId is an Int, so the id is narrowed. The result is null when the user has
     * no address records or none holds that contract, which the login test asserts after a wrong
     * password.
     */
    private fun contractOf(user: UserRecord, id: Long): ContractRecord? =
        backend.state.personalization.addresses[user.id].orEmpty().flatMap { it.contracts }.find { it.userId == id.toInt() }

    @Test
    fun `a contract asked for by code is confirmed with the code its owner got and becomes the current one`() {
        // The holder owns account 30017, and me is a separate profile that asks for access to it.
        val holder = SharedBackend.newUser("30017")
        val me = SharedBackend.newProfileUser()
        signInAndOpen(me)
        // The graph starts at the code request screen, which moves straight to the address picker
        // checked next.
        val nav = host(R.navigation.profile_manage_address_graph, com.calmelor.lk.R.id.requestAccessByCodeFragment)

        // The screen opens the address selector at once; the selector hands back the flat picked.
        waitUntil { nav.currentDestination?.id == com.calmelor.lk.R.id.profileAddressFragment }
        val flat = holder.address!!
        // Instead of using the picker's own screen, the test posts the picker's result under the
        // key "OK" with the holder's flat. The code screen then comes back with the holder's
        // contract filled in.
        activity.supportFragmentManager.setFragmentResult("OK", bundleOf("address" to FragmentResult.Success(
            SelectedAddress(streetName = flat.street, buildingName = flat.house, flatId = flat.flatId.toString(), flatNum = flat.flatNum))))
        // The expected field text is the string resource formatted with the account number and the
        // holder's short name.
        val contract = activity.getString(R.string.profile_request_access_by_code_contract, "30017", holder.shortFio)
        waitUntil { nav.currentDestination?.id == com.calmelor.lk.R.id.requestAccessByCodeFragment &&
            activity.findViewById<TextView>(R.id.contract_edit)?.text?.toString() == contract }
        activity.findViewById<View>(android.R.id.content).findText("Получить код")!!.performClick()

        waitUntil { nav.currentDestination?.id == com.calmelor.lk.R.id.confirmAccessCodeFragment }
        val sms = backend.state.auth.lastDelivery(holder.phone)!!
        // Types a code that is sure to be wrong: "0000" unless that is the code sent, otherwise
        // "1111". For example, a sent code of 0000 makes the test type 1111. The error label then
        // shows, and the contract stays unconfirmed.
        activity.findViewById<ConfirmCodeEditText>(R.id.code_input).text = "0000".takeIf { it != sms.code } ?: "1111"
        waitUntil { activity.findViewById<TextView>(R.id.error_label)?.isShown == true }
        assertEquals(false, contractOf(me, holder.id)!!.confirmed)

        activity.findViewById<ConfirmCodeEditText>(R.id.code_input).text = sms.code
        // The right code confirms the contract in the backend before the switch offer shows.
        waitUntil { contractOf(me, holder.id)!!.confirmed }
        val switch = activity.getString(R.string.profile_confirm_access_code_success_alert_pos_btn)
        waitUntil { dialogButton(switch) != null }
        dialogButton(switch)!!.clickUp()

        // After the switch, 30017 is the session's account while the profile id stays me's, and
        // the contract is marked current. The toast wait keeps the switch's remaining work from
        // running into the next test.
        waitUntil { session.userSessionInfo().user?.accountNum == "30017" }
        waitForSwitchToast()
        assertTrue(contractOf(me, holder.id)!!.current)
        assertEquals(me.id, session.profileInfo().profileId)
    }

    @Test
    fun `a contract asked for by its login and password is given at once and can be switched to`() {
        val holder = SharedBackend.newUser("30018")
        // Gives the holder a login and password for the stub backend to check.
        backend.state.auth.setPassword(holder, "lk30018", "секрет")
        val me = SharedBackend.newProfileUser()
        signInAndOpen(me)
        host(R.navigation.request_access_by_login_graph)
        waitUntil { activity.findViewById<EditText>(R.id.login_edit_text) != null }

        activity.findViewById<EditText>(R.id.login_edit_text).setText("lk30018")
        // Tries a wrong password first. Continue is enabled once both fields are filled, the error
        // text is then filled in, and no contract is added for me.
        activity.findViewById<EditText>(R.id.password_edit_text).setText("неверно")
        waitUntil { activity.findViewById<View>(R.id.continue_btn).isEnabled }
        activity.findViewById<View>(android.R.id.content).findText("Продолжить")!!.performClick()
        waitUntil { activity.findViewById<TextView>(R.id.error_text).text.isNotEmpty() }
        assertEquals(null, contractOf(me, holder.id))

        activity.findViewById<EditText>(R.id.password_edit_text).setText("секрет")
        waitUntil { activity.findViewById<View>(R.id.continue_btn).isEnabled }
        activity.findViewById<View>(android.R.id.content).findText("Продолжить")!!.performClick()
        val switch = activity.getString(R.string.profile_request_access_by_login_alert_pos_btn)
        waitUntil { dialogButton(switch) != null }
        // With the right password, the contract is already confirmed when the switch offer shows,
        // before the switch is clicked.
        assertTrue(contractOf(me, holder.id)!!.confirmed)
        dialogButton(switch)!!.clickUp()

        waitUntil { session.userSessionInfo().user?.accountNum == "30018" }
        waitForSwitchToast()
    }

    @Test
    fun `an owner gives a trusted role to the profile of a phone, which confirms it with the code sent there`() {
        val owner = SharedBackend.newProfileUser("30019")
        val flat = owner.address!!
        // The owner's own address record holds his contract as owner (roleId 1) and as current.
        backend.state.personalization.addresses[owner.id] = mutableListOf(ProfileAddressRecord(flat.flatId.toString(),
            "${flat.street}, ${flat.house}", mutableListOf(ContractRecord(owner.id.toInt(), "30019", roleId = 1, current = true))))
        val guest = SharedBackend.newProfileUser()
        signInAndOpen(owner)
        // The grant screen is added outside any nav host, with the owner's id and street as its
        // arguments.
        val screen = GrantAccessFragment().apply { arguments = bundleOf("userId" to owner.id.toString(), "address" to flat.street) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // Types the phone as a leading 8 before the guest's stored number, so the grant goes to
        // the guest's profile.
        activity.findViewById<EditText>(R.id.phone_edit_text).setText("8" + guest.phone)
        waitUntil { activity.findViewById<View>(R.id.next_btn).isEnabled }
        activity.findViewById<View>(android.R.id.content).findText("Далее")!!.clickUp()
        waitUntil { activity.findViewById<View>(R.id.grant_access_btn).isShown }
        // The levels of access are explained in a sheet.
        activity.findViewById<View>(android.R.id.content).findText("Об уровнях доступа")!!.clickUp()
        // The levels sheet is a child of the grant screen under the tag ProfileLevelsBottomSheet.
        // dismissNow closes it at once so the radio buttons behind it can be used.
        waitUntil { (screen.childFragmentManager.findFragmentByTag("ProfileLevelsBottomSheet") as? DialogFragment)?.dialog?.isShowing == true }
        (screen.childFragmentManager.findFragmentByTag("ProfileLevelsBottomSheet") as ProfileLevelsBottomSheet).dismissNow()
        (activity.findViewById<View>(android.R.id.content).findText("Может управлять услугами") as RadioButton).isChecked = true
        // With Может управлять услугами checked, the contract added to the guest's addresses
        // carries roleId 2 and stays unconfirmed, as asserted below.
        activity.findViewById<View>(android.R.id.content).findText("Готово")!!.clickUp()
        waitUntil { contractOf(guest, owner.id) != null }

        val done = activity.getString(R.string.profile_confirm_grant_access_success_alert_btn)
        waitUntil { dialogButton(done) != null }
        assertEquals(2, contractOf(guest, owner.id)!!.roleId)
        assertEquals(false, contractOf(guest, owner.id)!!.confirmed)

        // The guest accepts it from his addresses, where the contract waits unconfirmed.
        signInAndOpen(guest)
        // The second sign-in opens a new activity for the guest; the owner's activity stays in
        // opened until tearDown.
        val nav = host(R.navigation.profile_manage_address_graph)
        // The guest holds a single address record, the one the grant added, and its address text
        // locates the pending card.
        val pending = backend.state.personalization.addresses.getValue(guest.id).single().address
        // The card is the parent of the view showing that address text, and the more-actions
        // button sits in it.
        val card = { activity.findViewById<View>(R.id.sharingAddressContainer)?.findText(pending)?.parent as View? }
        waitUntil("the pending contract") { card()?.findViewById<View>(R.id.moreAction) != null }
        card()!!.findViewById<View>(R.id.moreAction).clickUp()
        val confirm = activity.getString(R.string.profile_action_menu_bottom_sheet_confirm_request_text)
        waitUntil("its actions") { dialogButton(confirm) != null }
        dialogButton(confirm)!!.clickUp()
        waitUntil("the code screen") { nav.currentDestination?.id == com.calmelor.lk.R.id.confirmAccessCodeFragment }
        waitUntil { activity.findViewById<ConfirmCodeEditText>(R.id.code_input) != null }
        // The code last sent to the guest's phone confirms the contract and brings up the success
        // alert.
        activity.findViewById<ConfirmCodeEditText>(R.id.code_input).text = backend.state.auth.lastDelivery(guest.phone)!!.code
        waitUntil { contractOf(guest, owner.id)!!.confirmed }
        waitUntil { dialogButton(activity.getString(R.string.profile_confirm_access_code_success_alert_pos_btn)) != null }
    }

    @Test
    fun `an owner's address card in his addresses opens its actions, editing and sharing among them`() {
        val owner = SharedBackend.newProfileUser("30021")
        // There is a single owned contract at ул. Мира, 7, so its card is the one found by that
        // text.
        backend.state.personalization.addresses[owner.id] = mutableListOf(ProfileAddressRecord(owner.address!!.flatId.toString(),
            "ул. Мира, 7", mutableListOf(ContractRecord(owner.id.toInt(), "30021", roleId = 1, current = true))))
        signInAndOpen(owner)
        host(R.navigation.profile_manage_address_graph)

        val card = { activity.findViewById<View>(R.id.sharingAddressContainer)?.findText("ул. Мира, 7")?.parent as View? }
        waitUntil("the address card") { card()?.findViewById<View>(R.id.moreAction) != null }
        card()!!.findViewById<View>(R.id.moreAction).clickUp()
        waitUntil("its actions") { dialogButton(activity.getString(R.string.profile_action_menu_bottom_sheet_share_text)) != null }
        // Both the share and the edit actions are among the card's menu items.
        assertTrue(dialogButton(activity.getString(R.string.manage_address_bottomsheet_edit_text)) != null)
    }

    @Test
    fun `the owner sees who holds a role on his contract and opens the grant screen for it from the sheet of his contracts`() {
        val owner = SharedBackend.newProfileUser("30020")
        val flat = owner.address!!.flatId.toString()
        backend.state.personalization.addresses[owner.id] = mutableListOf(ProfileAddressRecord(flat, "ул. Мира, 5",
            mutableListOf(ContractRecord(owner.id.toInt(), "30020", roleId = 1, current = true))))
        // The trustee's profile supplies the name the list shows surname first, as Сидорова Анна.
        val trustee = SharedBackend.newProfileUser().apply { profile = ProfileRecord("Анна", null, "Сидорова", null) }
        // The trustee's own record holds the owner's 30020 contract with roleId 2 at the same
        // flat; the owner's list must show this trustee.
        backend.state.personalization.addresses[trustee.id] = mutableListOf(ProfileAddressRecord(flat, "ул. Мира, 5",
            mutableListOf(ContractRecord(owner.id.toInt(), "30020", roleId = 2))))
        signInAndOpen(owner)
        // The profile's own addresses, as its main screen loads them before this one opens.
        runBlocking { PersonalizationFeatureProxyInjector.getFeature(app).loadPersonalizationAddressesUseCase()() }
        val nav = host(R.navigation.profile_sharing_access_graph)

        val list = { activity.findViewById<View>(R.id.sharingAddressContainer) }
        waitUntil("the trustee") { list()?.findText("Сидорова Анна") != null }
        assertTrue(list().findText("ул. Мира, 5") != null)

        // Предоставить доступ opens the sheet of contracts the owner holds, which is then looked
        // up by its tag among the shown screen's child fragments.
        activity.findViewById<View>(android.R.id.content).findText("Предоставить доступ")!!.clickUp()
        // The shown screen is the primary navigation fragment of the nav host, which host made the
        // activity's primary one.
        val sharing = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val sheet = { sharing.childFragmentManager.findFragmentByTag("grand_access_bottom_sheet") as? DialogFragment }
        val row = { sheet()?.dialog?.window?.decorView?.findText("ул. Мира, 5") }
        waitUntil("the owned contracts") { row() != null }
        // Picking the row and then the sheet's grant button moves navigation to the grant screen.
        row()!!.clickUp()
        sheet()!!.dialog!!.findViewById<View>(net.calmelor.android.component.personalization_impl.R.id.grand_access_button).clickUp()

        waitUntil("the grant screen") { nav.currentDestination?.id == com.calmelor.lk.R.id.grantAccessFragment }
        // The grant screen gets the picked contract's id as userId, and that id is the owner's.
        assertEquals(owner.id.toString(), nav.currentBackStackEntry!!.arguments!!.getString("userId"))
        waitUntil("its phone field") { activity.findViewById<EditText>(R.id.phone_edit_text)?.isShown == true }
    }
}
