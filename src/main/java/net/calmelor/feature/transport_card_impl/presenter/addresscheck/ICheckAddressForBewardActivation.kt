/*
 * Contract for screens that check for a Beward device at the user's address before key activation,
 * with shared default handling of the result. True calls onBewardExists, false calls
 * onBewardNotExists, and null calls neither. The alert shows addressStr, and only its Yes button
 * leads to toKeysActivationAction. A failed check shows a short toast.
 */
package net.calmelor.feature.transport_card_impl.presenter.addresscheck

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast

import androidx.lifecycle.Observer

import com.calmelor.extensions.utils.Resource

import net.calmelor.android.feature.transport_card_impl.R

interface ICheckAddressForBewardActivation {

    var flatId: String
    var addressStr: String

    fun onBewardExists()

    fun onBewardNotExists()

    fun checkBeward(addressData: Any?)

    fun toKeysActivationAction()

    val isBewardExistsObserver: Observer<Resource<Boolean>>

    fun checkAddress()

    fun onSuccessBewardExistsResponse(bewardExists: Boolean?) {
        // A success that holds null, as posted when the check is cleared, stops here without any
        // callback.
        bewardExists?.let { if (it) onBewardExists() else onBewardNotExists() }
    }

    fun showActivationAlert(context: Context) {
        // addressStr is read when the alert is built, so it must be set before this is called.
        AlertDialog.Builder(context)
            .setTitle(R.string.keys_main_activation_alert_title)
            .setMessage(context.getString(R.string.keys_main_activation_alert_message, addressStr))
            .setNegativeButton(R.string.button_no) { _, _ -> }
            .setPositiveButton(R.string.button_yes) { _, _ -> toKeysActivationAction() }
            .show()
    }

    fun onFailureBewardExistsResponse(context: Context) {
        Toast.makeText(
            context,
            R.string.keys_address_selection_beward_error_toast_message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
