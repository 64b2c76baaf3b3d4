/*
 * Implements the hint flow with the Play services Credentials API. requestHint builds a hint
 * picker limited to phone-number identifiers and gives the caller an IntentSenderRequest.Builder
 * to launch. onActivityResult reads the chosen Credential from the result and passes its id to the
 * callback.
 */
package net.calmelor.feature.auth_impl.presenter.confirm

import android.app.Activity
import android.content.Intent

import androidx.activity.result.IntentSenderRequest
import androidx.core.content.IntentCompat

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest

import timber.log.Timber

internal class HintAuthHandler : BaseHintAuthHandler() {

    override fun requestHint(activity: Activity, action: (IntentSenderRequest.Builder) -> Unit) {
        val hintRequest: HintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        val googleApiClient = Credentials.getClient(activity)
        val intent = googleApiClient.getHintPickerIntent(hintRequest)
        val intentSenderRequest = IntentSenderRequest.Builder(intent.intentSender)
        // Only exceptions thrown by the caller's action are caught and logged; the picker intent
        // is built outside the try.
        try {
            action.invoke(intentSenderRequest)
        } catch (
            @Suppress("TooGenericExceptionCaught") exception: Exception
        ) {
            Timber.tag(TAG).w(exception, "Failed action hint auth")
        }

    }

    override fun onActivityResult(resultCode: Int, data: Intent?, action: (String) -> Unit) {
        // A cancelled result, a null Intent or a missing Credential extra all end without calling
        // action.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val credential = IntentCompat.getParcelableExtra(
                data,
                "com.google.android.gms.credentials.Credential",
                Credential::class.java
            )
            credential?.apply { action.invoke(id) }
        }
    }

    companion object {
        private val TAG: String = Companion::class.java.name
    }
}
