/*
 * Renders a text input underlined by a divider, with an optional placeholder, trailing indication
 * icon and animated clear button. The public composable takes masking and keyboard settings from
 * the TextFieldType, can request focus when first shown, and passes everything drawn around the
 * editable text to the private decoration box. The decoration box gets the current input as its
 * query, so the placeholder and the clear button update on every value change. The preview shows
 * only an empty App block.
 */
package net.calmelor.library.ui_kit.components.text_fields

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconCloseRound

/**
 * The field is fully controlled: it shows only the input the caller passes back after
 * onValueChange, so a caller that ignores the callback keeps the text as it was. The caller's
 * modifier is applied first, then full width, vertical padding and the focus requester.
 */
@Composable
fun UnderlinedTextField(
    // Обязательные
    input: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    // Не обязательные
    onClick: (() -> Unit)? = null,
    placeholder: String = String.empty(),
    isNeedFocus: Boolean = false,
    onClearClick: (() -> Unit)? = null,
    indicationIcon: ImageVector? = null,
    isSingleLine: Boolean = false,
    textStyle: TextStyle = TextStyles.paragraphSmall,
    textFieldType: TextFieldType = TextFieldType.DEFAULT,
) {
    // Remembered so the same requester survives recompositions; requestFocus reaches the field
    // only through this instance, which is attached by the focusRequester modifier below.
    val focusRequester = remember { FocusRequester() }

    // The Unit key makes the effect run once each time it enters composition. If isNeedFocus
    // switches from false to true later, focus is requested at that point, and again after every
    // false-to-true change.
    if (isNeedFocus) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // Masking and keyboard kind both come from the one textFieldType value, which is DEFAULT when
    // the caller passes none.
    val visualTransformation = textFieldType.visualTransformation

    val keyboardOptions = textFieldType.keyboardOptions

    BasicTextField(
        value = input,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Dimensions.spacing_m)
            .focusRequester(focusRequester),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = isSingleLine,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            UnderlinedDecorationBox(
                innerTextField = innerTextField,
                query = input,
                interactionSource = MutableInteractionSource(),
                placeholder = placeholder,
                onClick = onClick,
                indicationIcon = indicationIcon,
                onClearClick = onClearClick,
                textFieldType = textFieldType
            )
        },
    )
}

@Composable
private fun UnderlinedDecorationBox(
    innerTextField: @Composable () -> Unit,
    query: String,
    interactionSource: MutableInteractionSource,
    placeholder: String,
    onClick: (() -> Unit)?,
    indicationIcon: ImageVector?,
    onClearClick: (() -> Unit)?,
    textFieldType: TextFieldType
) {
    // A click handler on the whole decoration is added only when onClick is given, and it has no
    // ripple because indication is null.
    var modifier = Modifier.fillMaxWidth()

    if (onClick != null) {
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    }

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives the text area the width left after the indication icon and clear
            // button are measured.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                // The placeholder shows only for an exactly empty query. A single typed "a" hides
                // it. It shares the CenterStart alignment with the inner field below, so the two
                // overlap and the field is drawn on top.
                if (query == String.empty()) {
                    Text(
                        text = placeholder,
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = Colors.colorTextTertiary,
                        style = TextStyles.captionSmallTight.copy(
                            color = Colors.colorTextTertiary
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Box(
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    innerTextField()
                }
            }

            // The indication icon is decorative only: it has no content description and is tinted
            // with a fixed colour.
            if (indicationIcon != null) {
                Image(
                    imageVector = indicationIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = Dimensions.spacing_xm),
                    colorFilter = ColorFilter.tint(Colors.colorBackgroundSmoke)
                )
            }

            // The clear button needs both text and a handler. For example, query "abc" with a null
            // onClearClick keeps it hidden. On entry it slides in from half its width while
            // expanding from the end edge and fading in, and on exit it does the reverse.
            AnimatedVisibility(
                visible = query.isNotEmpty() && onClearClick != null,
                enter = slideInHorizontally(
                    initialOffsetX = { fullWidth -> fullWidth / 2 },
                ) + expandHorizontally(
                    expandFrom = Alignment.End,
                ) + fadeIn(),
                exit = slideOutHorizontally(
                    targetOffsetX = { fullWidth -> fullWidth / 2 },
                ) + shrinkHorizontally(
                    shrinkTowards = Alignment.End,
                ) + fadeOut()
            ) {
                // The visible condition does not narrow the nullable type inside the content
                // lambda, so this check is what lets clickable receive a non-null handler.
                if (onClearClick != null) {
                    Icon(
                        imageVector = IconCloseRound,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .wrapContentSize()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                role = Role.Button,
                                onClick = onClearClick
                            ),
                        tint = Colors.colorIconsPrimary
                    )
                }
            }
        }

        // This divider is the underline. It sits below the row, separated from it by spacing_m.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = Dimensions.spacing_m)
        )
    }
}

/**
 * The App block is empty, so this preview renders no text field.
 */
@EditorPreviewComponent
@Composable
private fun UnderlinedTextFieldPreview() {
    App {

    }
}
