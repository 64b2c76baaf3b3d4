/*
 * Builds a comment input row: a rounded text field with a send button beside it. The typed text
 * lives only in this composable's remembered state. The keyboard's Send action and the button both
 * pass that text to onSendClick, but only when it is not empty. After sending, the text is reset
 * to String.empty() and the soft keyboard is hidden. A decoration box draws a placeholder under
 * the field while the input equals String.empty().
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty

import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * Callers never see the draft text; they receive it only through onSendClick and cannot prefill or
 * clear it.
 */
@Composable
internal fun AppealCommentInput(
    onSendClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps the draft across recompositions, but it is lost once this composable leaves
    // the composition.
    var commentText by remember { mutableStateOf(String.empty()) }

    // Bottom alignment keeps the button level with the field's last line when a multi-line draft
    // makes the field taller.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
        verticalAlignment = Alignment.Bottom,
    ) {
        // clip comes before background so the fill is rounded; padding after background puts the
        // spacing inside the filled area; weight(1f) gives the field all width the button leaves.
        BasicTextField(
            value = commentText,
            onValueChange = { commentText = it },
            modifier = Modifier
                .clip(RoundedCornerShape(18.dp))
                .background(Colors.colorBackgroundSecondary)
                .padding(horizontal = Dimensions.spacing_m, vertical = Dimensions.spacing_m)
                .fillMaxWidth()
                .weight(1f),
            textStyle = TextStyles.paragraphSmall,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(
                onSend = {
                    if (commentText.isNotEmpty()) {
                        // The keyboard can fire Send with empty text even though the button is
                        // disabled, so the emptiness check is repeated here.
                        onSendClick(commentText)
                        commentText = String.empty()
                        // If no keyboard controller is available, this safe call is skipped and
                        // the keyboard stays open.
                        keyboardController?.hide()
                    }
                }
            ),
            decorationBox = { innerTextField ->
                CommentDecorationBox(innerTextField, commentText)
            }
        )

        ButtonSend(
            isEnabled = commentText.isNotEmpty(),
            onCLick = {
                if (commentText.isNotEmpty()) {
                    // Same send sequence as the keyboard path: deliver, then reset, then hide; a
                    // change to one path should be mirrored in the other.
                    onSendClick(commentText)
                    commentText = String.empty()
                    keyboardController?.hide()
                }
            }
        )
    }
}

// Shows a placeholder while the input is empty, with the text field on top of it.
@Composable
private fun CommentDecorationBox(
    innerTextField: @Composable () -> Unit,
    input: String,
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The placeholder disappears as soon as the draft differs from String.empty().
        if (input == String.empty()) {
            Text(
                text = "Ваш комментарий...",
                modifier = Modifier.align(Alignment.CenterStart),
                color = Colors.colorTextTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.withColorTertiary(TextStyles.paragraphSmall)
            )
        }

        // The field is drawn after the placeholder in the outer Box, so it sits on top at the same
        // start position.
        Box(
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            innerTextField()
        }
    }
}

@PreviewComponent
@Composable
private fun AppealCommentInputPreview() {
    App {
        // The no-op callback means the preview shows only layout and the placeholder state.
        AppealCommentInput(
            onSendClick = {},
        )
    }
}
