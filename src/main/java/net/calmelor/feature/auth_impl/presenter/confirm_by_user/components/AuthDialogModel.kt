package net.calmelor.feature.auth_impl.presenter.confirm_by_user.components

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.calmelor.android.feature.auth_impl.R as FeatureR
import net.calmelor.android.library.core_common_ui.R

/**
 * A dialog that CustomDialogue shows on the confirm-by-user screen: its texts, which of its views
 * are shown, what each button does and what a back press or an outside tap does.
 */
sealed class AuthDialog(
    private val title: String?,
    private val description: String,
    private val confirmText: String?,
    private val onConfirm: () -> Unit,
    private val cancelText: String?,
    private val onCancel: () -> Unit,
    val onDismissAttemptAction: () -> Unit,
) {

    /** The phone sign-in failed: the message, then the way to sign in by login or back to the phone. */
    class AuthByPhoneFailureDialog(
        context: Context,
        message: String,
        onCancel: () -> Unit,
        onConfirm: () -> Unit,
    ) : AuthDialog(
        title = null,
        description = message,
        confirmText = context.getString(FeatureR.string.auth_screen_alert_dialog_positive_login_text),
        onConfirm = onConfirm,
        cancelText = context.getString(FeatureR.string.auth_screen_cancel),
        onCancel = onCancel,
        onDismissAttemptAction = {},
    )

    /** The user turned the SIM push down: one close button. */
    class SimPushCancelledDialog(
        context: Context,
        onSimPushCancel: () -> Unit,
        onDismiss: () -> Unit,
    ) : AuthDialog(
        title = context.getString(FeatureR.string.auth_screen_push_auth_cancel_title),
        description = context.getString(FeatureR.string.auth_screen_push_auth_cancel_subtitle),
        confirmText = context.getString(R.string.error_dialog_close),
        onConfirm = onSimPushCancel,
        cancelText = null,
        onCancel = {},
        onDismissAttemptAction = onDismiss,
    )

    fun isVisible(name: View.Name): Boolean = when (name) {
        View.Name.TITLE -> title != null
        View.Name.DESCRIPTION -> true
        View.Name.CONFIRM_BUTTON -> confirmText != null
        View.Name.CANCEL_BUTTON -> cancelText != null
    }

    /** The dialog's views, each tagged with its View.Name as layout id. */
    val viewFactory: @Composable () -> Unit = {
        Text(
            text = title.orEmpty(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            modifier = Modifier.layoutId(View.Name.TITLE).padding(bottom = 8.dp),
        )
        Text(
            text = description,
            textAlign = TextAlign.Center,
            modifier = Modifier.layoutId(View.Name.DESCRIPTION).padding(bottom = 16.dp),
        )
        TextButton(onClick = onConfirm, modifier = Modifier.layoutId(View.Name.CONFIRM_BUTTON)) {
            Text(confirmText.orEmpty())
        }
        TextButton(onClick = onCancel, modifier = Modifier.layoutId(View.Name.CANCEL_BUTTON)) {
            Text(cancelText.orEmpty())
        }
    }

    object View {
        enum class Name { TITLE, DESCRIPTION, CONFIRM_BUTTON, CANCEL_BUTTON }
    }
}
