/*
 * Types empty, short and full phone numbers into the sign-in field and checks when the code
 * request button is enabled. It also checks that the backend's auth outbox gains nothing, since
 * the button is never tapped.
 */
package net.calmelor.feature.auth_impl

import android.widget.Button
import android.widget.EditText
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.auth
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneRulesTest {

    @Test
    fun `an empty or short phone keeps the code request off, a full one turns it on`() {
        val activity = openAuth()
        val phone = activity.view<EditText>(R.id.phone_edit_text)
        val request = activity.view<Button>(R.id.button_auth_by_phone)
        // The outbox size before typing, compared at the end.
        val sent = SharedBackend.state.auth.outbox.size

        phone.setText("")
        // A wait whose condition holds at once, giving the screen a pass over the text change
        // before the check.
        waitUntil { true }
        assertFalse(request.isEnabled)
        // Six digits are short of the ten the full number has.
        phone.setText("900123")
        waitUntil { true }
        assertFalse(request.isEnabled)
        phone.setText("9001234567")
        // Ten digits enable the button.
        waitUntil { request.isEnabled }
        assertTrue(SharedBackend.state.auth.outbox.size == sent) // nothing is sent before the tap
    }
}
