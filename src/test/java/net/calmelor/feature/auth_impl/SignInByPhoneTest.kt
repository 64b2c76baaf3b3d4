/*
 * Tests phone sign-in on the auth screen against the shared stub backend. The test types the
 * number into the phone field and taps the phone button, then waits for ConfirmPhoneFragment. It
 * then puts a code into the code field, either the one the backend recorded as delivered or one
 * chosen to differ from it. The right code leads to a token that resolves to the seeded user, with
 * synchronization as the next section. A wrong code leads to the server's error text and leaves no
 * token.
 */
package net.calmelor.feature.auth_impl

import android.widget.EditText
import android.widget.TextView
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.feature.auth_impl.presenter.confirm.ConfirmPhoneFragment
import net.calmelor.feature.profile_impl.findText
import net.calmelor.library.core_common_ui.confirmcode.ConfirmCodeEditText
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.auth
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInByPhoneTest {

    @Test
    fun `the code the SMS brought signs the phone in and opens synchronization`() {
        val user = SharedBackend.state.addUser("Сидоров Илья Петрович", "+79005554433", "A-201")
        val activity = openAuth()

        // The field gets ten digits without the "+7" that the user was stored with.
        activity.view<EditText>(R.id.phone_edit_text).setText("9005554433")
        activity.screen!!.requireView().findText("Войти по номеру телефона")!!.performClick()
        waitUntil { activity.screen is ConfirmPhoneFragment }
        // Setting the code field's text is enough to submit it: no button is tapped, and the test
        // goes straight to waiting for the token.
        activity.view<ConfirmCodeEditText>(R.id.code_auth).text = SharedBackend.state.auth.lastDelivery(user.phone)!!.code

        waitUntil { token != null && token!!.isNotEmpty() }
        assertEquals(user, SharedBackend.state.userByToken(token!!))
        assertEquals(AppSection.SYNCHRONIZATION.graphResId, activity.nextSectionGraph())
    }

    @Test
    fun `a wrong code is refused with the server's reason and signs nothing in`() {
        SharedBackend.state.addUser("Орлова Анна Сергеевна", "+79005554400", "A-202")
        val activity = openAuth()
        activity.view<EditText>(R.id.phone_edit_text).setText("9005554400")
        activity.screen!!.requireView().findText("Войти по номеру телефона")!!.performClick()
        waitUntil { activity.screen is ConfirmPhoneFragment }
        // Here the delivery is looked up by the digits as typed, while the passing test looks it
        // up by user.phone with its "+7".
        val code = SharedBackend.state.auth.lastDelivery("9005554400")!!.code

        // Picks a code that cannot match the delivered one: if "0000" was sent it types "1111",
        // otherwise it types "0000".
        activity.view<ConfirmCodeEditText>(R.id.code_auth).text = if (code == "0000") "1111" else "0000"

        waitUntil { activity.view<TextView>(R.id.error_label).text.isNotEmpty() }
        assertEquals("Неверный код", activity.view<TextView>(R.id.error_label).text.toString())
        assertTrue(token.isNullOrEmpty())
    }
}
