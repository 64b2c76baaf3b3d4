/*
 * Contract for a phone-number hint flow: requestHint hands the caller a launch request, and
 * onActivityResult passes the picked value back through a callback.
 */
package net.calmelor.feature.auth_impl.presenter.confirm

import android.app.Activity
import android.content.Intent

import androidx.activity.result.IntentSenderRequest

internal abstract class BaseHintAuthHandler {

    abstract fun requestHint(activity: Activity, action: (IntentSenderRequest.Builder) -> Unit)
    abstract fun onActivityResult(resultCode: Int, data: Intent?, action: (String) -> Unit)
}
