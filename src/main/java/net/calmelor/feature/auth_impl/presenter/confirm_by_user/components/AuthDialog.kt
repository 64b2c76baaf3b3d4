/*
 * Shows a modal dialog for one of the view model's dialog states. The incoming Dialog is mapped to
 * an AuthDialog, which supplies the dismiss action, per-element visibility and the content. That
 * content is drawn inside a rounded Card through a ConstraintSet that places a title, a
 * description and two buttons by named references. The layout is the same for both dialog kinds,
 * and only visibility differs. The children that viewFactory emits need layout ids matching those
 * names for the constraints to reach them.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Visibility
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserNavDestinations
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel

@Composable
internal fun CustomDialogue(
    dialog: ConfirmByUserViewModel.Dialog,
    onNavigate: (ConfirmByUserNavDestinations) -> Unit,
    onSimPushCancel: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Both failure callbacks are wrapped in remember keyed on onNavigate, so the same lambdas are
    // kept across recompositions until onNavigate changes. The sim-push case passes the caller's
    // callbacks through unchanged.
    val dialogue: AuthDialog = when (dialog) {
        is ConfirmByUserViewModel.Dialog.AuthByPhoneFailure -> AuthDialog.AuthByPhoneFailureDialog(
            context,
            dialog.message,
            remember(onNavigate) { { onNavigate(ConfirmByUserNavDestinations.Home) } },
            remember(onNavigate) { { onNavigate(ConfirmByUserNavDestinations.Login) } }
        )
        is ConfirmByUserViewModel.Dialog.SimPushCancel -> AuthDialog.SimPushCancelledDialog(
            context,
            onSimPushCancel,
            onDismiss
        )
    }

    // A back press or an outside tap runs the AuthDialog's own dismiss action rather than
    // onDismiss directly, so each dialog kind decides what dismissal means.
    Dialog(onDismissRequest = dialogue.onDismissAttemptAction) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp)
        ) {
            // The caller's modifier is applied to the Card and again as the base of the layout
            // modifier, so anything it carries takes effect at both levels.
            val style = modifier
                .background(Color.White)
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(16.dp)

            val constraints = ConstraintSet {
                // Destructuring depends on list order: title, description, confirm, cancel.
                val (title, description, btnYes, btnNo) = listOf(
                    AuthDialog.View.Name.TITLE,
                    AuthDialog.View.Name.DESCRIPTION,
                    AuthDialog.View.Name.CONFIRM_BUTTON,
                    AuthDialog.View.Name.CANCEL_BUTTON,
                ).map(::createRefFor)

                // A Gone element collapses to zero size but keeps its links, so a hidden title
                // lets the description move up to the top.
                constrain(title) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                    visibility = if (dialogue.isVisible(AuthDialog.View.Name.TITLE)) {
                        Visibility.Visible
                    } else {
                        Visibility.Gone
                    }
                }
                constrain(description) {
                    top.linkTo(title.bottom)
                    centerHorizontallyTo(parent)
                    visibility = if (dialogue.isVisible(AuthDialog.View.Name.DESCRIPTION)) {
                        Visibility.Visible
                    } else {
                        Visibility.Gone
                    }
                }
                // The confirm and cancel buttons link to each other's edges, forming a horizontal
                // chain under the description, with cancel at start and confirm at end.
                constrain(btnYes) {
                    top.linkTo(description.bottom)
                    start.linkTo(btnNo.end)
                    end.linkTo(parent.end)
                    visibility = if (dialogue.isVisible(AuthDialog.View.Name.CONFIRM_BUTTON)) {
                        Visibility.Visible
                    } else {
                        Visibility.Gone
                    }
                }
                constrain(btnNo) {
                    top.linkTo(description.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(btnYes.start)
                    visibility = if (dialogue.isVisible(AuthDialog.View.Name.CANCEL_BUTTON)) {
                        Visibility.Visible
                    } else {
                        Visibility.Gone
                    }
                }
            }
            ConstraintLayout(
                constraintSet = constraints,
                modifier = style
            ) {
                // Children are emitted in the ConstraintLayout scope, where the constraint set
                // matches them by layout id.
                dialogue.viewFactory()
            }
        }
    }
}
