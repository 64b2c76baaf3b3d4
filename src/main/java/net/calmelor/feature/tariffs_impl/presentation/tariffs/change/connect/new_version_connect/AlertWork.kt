/*
 * Fragment extensions that show state alerts through showStateAlert. One is a loading alert the
 * user cannot cancel. The other is a warning alert for server errors with a single close action.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect

import androidx.fragment.app.Fragment
import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert

/**
 * cancelable is false, so the user cannot dismiss this alert; callers that pass no subtitle get
 * String.empty().
 */
fun Fragment.showAlertLoading(subtitle: String = String.empty()) {
    showStateAlert(
        subtitle = subtitle,
        cancelable = false,
        alertState = AlertState.LOADING
    )
}

/**
 * All texts come from resourceProvider, and the close label is paired with positiveActionContent,
 * which becomes the alert's positive action.
 */
fun Fragment.showAlertServerError(resourceProvider: ResourceProvider, positiveActionContent: () -> Unit) {
    showStateAlert(
        title = resourceProvider.string(R.string.error_state_unknown_title),
        subtitle = resourceProvider.string(R.string.default_error_subtitle),
        positiveAction = resourceProvider.string(R.string.error_dialog_close) to positiveActionContent,
        alertState = AlertState.WARNING
    )
}
