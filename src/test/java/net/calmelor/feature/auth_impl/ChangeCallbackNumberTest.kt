/*
 * Covers the sheet over phone confirmation that offers to change the number or ask for a call.
 * openSheet registers a user, requests that phone's code and opens the sheet through the graph's
 * action. The tests count what the backend's auth outbox received for each number. The edit path
 * goes back to the phone picker and confirms a different registered number. The call path expects
 * a second confirmation screen and a second delivery to the same number.
 */
package net.calmelor.feature.auth_impl

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.feature.auth_impl.presenter.confirm.ConfirmPhoneFragment
import net.calmelor.feature.auth_impl.presenter.confirm.ConfirmPhoneFragmentDirections
import net.calmelor.feature.auth_impl.presenter.confirm.change_callback.ChangeCallbackNumberFragment
import net.calmelor.feature.auth_impl.presenter.picker.PickerTypeAuthFragment
import net.calmelor.feature.profile_impl.findText
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.auth
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeCallbackNumberTest {

    @Test
    fun `the sheet's edit button takes the phone back to its field, and the changed number gets the new code`() {
        // A second registered user, so the number typed after the edit belongs to a known account.
        SharedBackend.state.addUser("Киселёв Олег Юрьевич", "+79006662299", "A-302")
        val (activity, sheet) = openSheet("+79006662200", "A-301")
        // Only the last two digits of the sheet's number are shown.
        assertEquals("+7 (900) ***-**-00", sheet.requireView().findViewById<TextView>(R.id.auth_desc_dialog).text.toString())
        sheet.requireView().findViewById<Button>(R.id.btn_edit_phone).performClick()

        // Waits until the picker has refilled the phone field, so the text set next is the field's
        // final content.
        waitUntil { activity.screen is PickerTypeAuthFragment && activity.view<EditText>(R.id.phone_edit_text).text.isNotEmpty() }
        // Ten digits, the form of the number without +7, as openSheet types it.
        activity.view<EditText>(R.id.phone_edit_text).setText("9006662299")
        activity.screen!!.requireView().findText("Войти по номеру телефона")!!.performClick()

        // Waits for a confirmation screen for the new number, not the one opened earlier.
        waitUntil { activity.screen is ConfirmPhoneFragment && activity.screen!!.requireArguments().getString("phone") == "9006662299" }
        // Exactly one code went to the new number.
        assertEquals(1, SharedBackend.state.auth.outbox.count { it.phone.endsWith("9006662299") })
        assertTrue(activity.view<TextView>(R.id.code_desc).text.contains("+7 (900) ***-**-99"))
    }

    @Test
    fun `the sheet's call button asks at once for a new code to the same number`() {
        val (activity, sheet) = openSheet("+79006662300", "A-303")
        // Kept to compare by identity: the call must open a new confirmation screen instance.
        val first = activity.screen
        sheet.requireView().findViewById<Button>(R.id.btn_callback).performClick()

        waitUntil { activity.screen is ConfirmPhoneFragment && activity.screen !== first }
        // Two deliveries: the one openSheet asked for and the one the call button asked for.
        assertEquals(2, SharedBackend.state.auth.outbox.count { it.phone.endsWith("9006662300") })
    }

    /** Signs the phone's user up, asks for its code and, on the confirmation screen, opens the sheet. */
    private fun openSheet(phone: String, account: String): Pair<AppCompatActivity, ChangeCallbackNumberFragment> {
        // Registers the phone's user with the given account before the sign-in asks for a code.
        SharedBackend.state.addUser("Киселёв Олег Юрьевич", phone, account)
        val activity = openAuth()
        // The field takes the last ten digits of the phone.
        activity.view<EditText>(R.id.phone_edit_text).setText(phone.takeLast(10))
        activity.screen!!.requireView().findText("Войти по номеру телефона")!!.performClick()
        waitUntil { activity.screen is ConfirmPhoneFragment }

        // Nothing on the confirmation screen opens the sheet (no view or event of its own is left
        // for it): the test takes the graph's action fromConfirmToCall with the screen's phone.
        val confirm = activity.screen!!
        // Passes the confirmation screen's own phone argument to the action, so the sheet shows
        // that number.
        confirm.findNavController().navigate(ConfirmPhoneFragmentDirections.fromConfirmToCall(confirm.requireArguments().getString("phone")))
        // Searches the manager holding the confirmation screen for a sheet whose view has been
        // created, so a sheet still being set up is skipped.
        val sheet = { confirm.parentFragmentManager.fragments.filterIsInstance<ChangeCallbackNumberFragment>().firstOrNull { it.view != null } }
        waitUntil { sheet() != null }
        return activity to sheet()!!
    }
}
