/*
 * Walks through the notification settings against SharedBackend. One test builds each screen's
 * view model directly and checks both the model's state and SharedBackend.state.notifications
 * after every step. The other test opens the settings section as an activity and confirms a new
 * phone through its real views. The private viewModel helper injects a never-shown
 * NotificationsListFragment and builds the requested type from its factory in a fresh store, so
 * each call returns an unshared instance.
 */
package net.calmelor.feature.notifications_impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import net.calmelor.feature.notifications_impl.data.models.CheckCodeRequest
import net.calmelor.feature.notifications_impl.data.models.ConfirmLogin
import net.calmelor.feature.notifications_impl.di.component.NotificationsComponentProvider
import net.calmelor.feature.notifications_impl.presenter.NotificationChannel
import net.calmelor.feature.notifications_impl.presenter.NotificationTopic
import net.calmelor.feature.notifications_impl.presenter.editemail.EditEmailViewModel
import net.calmelor.feature.notifications_impl.presenter.editphone.EditPhoneViewModel
import net.calmelor.feature.notifications_impl.presenter.editphone.NotificationConfirmPhoneViewModel
import net.calmelor.feature.notifications_impl.presenter.list.NotificationsListFragment
import net.calmelor.feature.notifications_impl.presenter.login.NotificationsConfirmLoginViewModel
import net.calmelor.feature.notifications_impl.presenter.settings.NotificationsSettingsViewModel
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.common.presentation.UIState as PresentationState
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.phoneemail.EditData
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailUiState
import net.calmelor.stubs.backend.NotificationsRoutes
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.notifications
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.feature.notifications_impl.presenter.editphone.ConfirmPhoneFragment
import net.calmelor.feature.profile_impl.clickUp
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.library.core_common_ui.confirmcode.ConfirmCodeEditText
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.stubs.backend.signOut

/**
 * The notification settings screen's jobs through the feature's view models, against the stand-in
 * server: a channel's topic is switched off, a new e-mail and a new phone are added and sent for
 * confirmation, the phone is confirmed with its code, and the login is confirmed by its password.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationContactsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    // Other tests leave the feature built over their own application's database.
    @Before
    @After
    fun reset() = NotificationsFeatureProxyInjector.resetFeature()

    @Test
    fun `channels are chosen, an e-mail and a phone are added and confirmed, and the login is confirmed`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val server = SharedBackend.state.notifications

        val settings = viewModel<NotificationsSettingsViewModel>()
        // getData loads the channels; the wait then sees e-mail news switched on, which is the
        // switch turned off next.
        settings.getData()
        waitUntil { settings.notificationsChannels.value?.email?.notifications?.news == true }
        settings.handleSwitchChange(NotificationChannel.EMAIL, NotificationTopic.NEWS, false)
        waitUntil { settings.notificationsChannels.value?.email?.notifications?.news == false }
        // Checked on the backend, where channels are keyed by user id, then by channel name, then
        // by topic.
        assertEquals(false, server.channels[user.id]?.get("email")?.get("news"))
        // Turning off e-mail news must leave SMS news on.
        assertEquals(true, settings.notificationsChannels.value?.sms?.notifications?.news)

        val email = viewModel<EditEmailViewModel>()
        // Each send gets its own IO scope, so the work runs off the test thread and the waits poll
        // for its result.
        email.sendNewData(EditData.Email("petrov@mail.example"), CoroutineScope(Dispatchers.IO))
        waitUntil { email.editDataState.value == EditingPhoneEmailUiState.Success }
        // The address lands on the user record, not yet confirmed.
        val added = user.emails.single { it.email == "petrov@mail.example" }
        assertFalse(added.confirmed)
        // The server's confirmation link for the new address ends with its id between slashes.
        assertTrue(server.emailLinks.getValue(added.id).endsWith("/${added.id}/"))

        val phone = viewModel<EditPhoneViewModel>()
        // The phone is typed in formatted form, and the backend keeps only its ten digits: +7
        // (900) 111-22-33 becomes 9001112233.
        phone.sendNewData(EditData.Phone("+7 (900) 111-22-33"), CoroutineScope(Dispatchers.IO))
        // Waits until this user's phone record has a code.
        waitUntil { server.phones.any { it.userId == user.id && it.code != null } }
        val newPhone = server.phones.single { it.userId == user.id }
        assertEquals("9001112233", newPhone.phone)
        val confirm = viewModel<NotificationConfirmPhoneViewModel>()
        // The code comes from NotificationsRoutes.codeFor for the phone's id, is turned to text
        // and is sent together with that id.
        confirm.confirmPhoneByCode(CheckCodeRequest(NotificationsRoutes.codeFor(newPhone.id).toString(), newPhone.id))
        // Any value ends the wait; the next line then requires it to be Success.
        waitUntil { confirm.confirmCode.value != null }
        assertTrue(confirm.confirmCode.value is PresentationState.Success)
        assertTrue(newPhone.confirmed)

        // The password is set directly on the server for this user.
        server.passwords[user.id] = "пароль-1"
        val login = viewModel<NotificationsConfirmLoginViewModel>()
        // A wrong password still yields a Success state, with result false.
        login.confirm(user.accountNum, "чужой")
        waitUntil { login.confirmData.value is UIState.Success }
        assertFalse((login.confirmData.value as UIState.Success<ConfirmLogin>).data.result)
        // The account number is padded with spaces; a true result here shows the padded number is
        // still accepted.
        login.confirm(" ${user.accountNum} ", "пароль-1")
        // as? keeps the wait going while the state is not a Success or still holds the earlier
        // false result.
        waitUntil { (login.confirmData.value as? UIState.Success<ConfirmLogin>)?.data?.result == true }
    }

    @Test
    fun `a phone added in the notification settings section is confirmed by the code sent to it`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val server = SharedBackend.state.notifications
        val activity = openSection(AppSection.NOTIFICATIONS_SETTINGS.graphResId)
        val add = app.getString(R.string.notifications_settings_row_phone_default)
        // The phone row shows its default text while no phone exists; that text appearing marks
        // the settings as loaded.
        waitUntil("the settings") { activity.findViewById<TextView>(R.id.phone_description)?.text?.toString() == add }
        activity.findViewById<View>(R.id.phone_row).clickUp()

        waitUntil("the phone screen") { activity.findViewById<EditText>(R.id.edit_phone) != null }
        // Ten digits without the country code, the same form the backend stores.
        activity.findViewById<EditText>(R.id.edit_phone).setText("9001112233")
        // The button is found by its label within the content view.
        activity.findViewById<View>(android.R.id.content).findText("Получить код")!!.clickUp()
        waitUntil("the code screen") { activity.fragments().any { it is ConfirmPhoneFragment && it.isResumed } }
        // Read once the code screen is up, when the server holds the pending phone.
        val phone = server.phones.single { it.userId == user.id }
        // Setting the code field's text is the last input; nothing else is pressed before the wait
        // for confirmation.
        activity.findViewById<ConfirmCodeEditText>(R.id.confirm_code).text = NotificationsRoutes.codeFor(phone.id).toString()

        waitUntil("the phone confirmed") { phone.confirmed }
        val done = app.getString(R.string.notifications_sms_alert_message_sended)
        waitUntil("the success dialog") { activity.fragments().any { it.view?.findText(done, shown = false) != null } }
        SharedBackend.signOut(app)
    }

    /**
     * inline and reified so the requested class is known at runtime for the provider lookup.
     */
    private inline fun <reified T : ViewModel> viewModel(): T {
        val fragment = NotificationsListFragment()
        // initAndGet comes before getComponent, so the component exists when the fragment is
        // injected.
        NotificationsComponentProvider.initAndGet(app)
        NotificationsComponentProvider.getComponent().inject(fragment)
        return ViewModelProvider(ViewModelStore(), fragment.factory)[T::class.java]
    }
}
