/*
 * Signs in with a phone that has two contracts and picks the second from the address list. It then
 * checks that the resulting bearer token maps to that contract's user. The code is read from the
 * backend's last delivery and typed into the code field.
 */
package net.calmelor.feature.auth_impl

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.feature.auth_impl.presenter.address.SelectAddressFragment
import net.calmelor.feature.auth_impl.presenter.confirm.ConfirmPhoneFragment
import net.calmelor.feature.profile_impl.findText
import net.calmelor.library.core_common_ui.confirmcode.ConfirmCodeEditText
import net.calmelor.stubs.backend.AddressRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.auth
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectAddressTest {

    @Test
    fun `a phone with two contracts picks the address, and the token is that contract's`() {
        val phone = "+79008881122"
        // Registers a contract for the shared phone. The flat number also sets other address
        // numbers: flat 11 gives 11, 911 and "11".
        fun contract(account: String, flat: Int) = SharedBackend.state.addUser(
            "Зуев Павел Ильич", phone, account,
            AddressRecord(flat, 900 + flat, 40, 2, "Тверь", "ул. Мира", "5", "$flat", 1, 69, "Тверская"),
        )
        contract("Z-1", 11)
        // Kept to compare with the user the final token maps to.
        val second = contract("Z-2", 12)
        val activity = openAuth()
        activity.view<EditText>(R.id.phone_edit_text).setText("9008881122")
        activity.screen!!.requireView().findText("Войти по номеру телефона")!!.performClick()
        waitUntil { activity.screen is ConfirmPhoneFragment }
        // Fails through !! if no code was delivered to the phone.
        activity.view<ConfirmCodeEditText>(R.id.code_auth).text = SharedBackend.state.auth.lastDelivery(phone)!!.code

        waitUntil { activity.screen is SelectAddressFragment }
        val list = activity.view<RecyclerView>(R.id.addresses)
        // Three rows: both contracts and the "not my address" entry.
        waitUntil { list.childCount == 3 } // both contracts and "not my address"
        // Row 1 is expected to be the second contract.
        list.getChildAt(1).performClick()

        // The token is read repeatedly until the sign-in stores it.
        waitUntil { !token.isNullOrEmpty() }
        assertEquals(second, SharedBackend.state.userByToken(token!!))
    }
}
