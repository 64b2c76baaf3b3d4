/*
 * Models and draws one cell of a one-time-code input. An OtpCell keeps its text in Compose state,
 * with a marker string standing for an empty cell. render reads that state to pick the shown
 * digit, the grey "0" placeholder and a border colour from the caller's State, then writes back to
 * it from focus, key and text-change callbacks. Typed text goes to onEnterValue, and Backspace on
 * a cell without a digit goes to onDeleteEmptyValue, so a parent holding several cells can move
 * between them through focusRequester.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

internal class OtpCell(
) {
    /**
     * Holds EMPTY_VALUE when the cell is empty, and may hold text longer than one character after
     * a multi-character edit, which render then shows as blank.
     */
    var value by mutableStateOf(EMPTY_VALUE)
    var isFocused by mutableStateOf(false)
    /**
     * Set when an edit empties the field; the next Backspace key event only resets it, so that
     * press neither calls onDeleteEmptyValue nor clears the cell again.
     */
    var isRecentlyDeleted by mutableStateOf(false)
    /**
     * Attached to the text field in render, so a parent can put focus on this cell through it.
     */
    val focusRequester = FocusRequester()

    /**
     * True only for exactly one digit character; EMPTY_VALUE and multi-character values both count
     * as no digit.
     */
    private val isValueDigit get() = value.length == 1 && value.first().isDigit()

    fun clear() {
        value = EMPTY_VALUE
    }

    /**
     * Chosen by the caller and passed to render, where it only selects the border colour,
     * separately from isFocused.
     */
    enum class State {
        DEFAULT,
        FOCUSED,
        ERROR
    }

    @Composable
    internal fun render(
        state: State,
        onDeleteEmptyValue: () -> Unit,
        onEnterValue: (String) -> Unit
    ) {
        // The field never receives EMPTY_VALUE or longer text; such values are shown as an empty
        // field.
        val decoratedValue = if (isValueDigit) value else ""
        // The placeholder shows only while the cell has no digit and no focus, so it disappears
        // once the cursor arrives.
        val notEnteredText =
            if (!isValueDigit && !isFocused) {
                "0"
            } else {
                ""
            }
        val borderColor = when (state) {
            State.DEFAULT -> R.color.colorBackgroundSmoke
            State.FOCUSED -> R.color.colorBrandBlue
            State.ERROR -> R.color.colorAccentNegative
        }
        Box(
            modifier = Modifier
                .padding(horizontal = Dimensions.spacing_s)
                .width(36.dp)
                .heightIn(min = 50.dp)
                .border(
                    width = Dimensions.spacing_xs,
                    color = colorResource(borderColor),
                    shape = RoundedCornerShape(Dimensions.spacing_m)
                )
                .wrapContentHeight(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            // заглушка "0" под полем ввода, пока ячейка пуста и не в фокусе
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = notEnteredText,
                style = TextStyles.titleH3Medium,
                color = colorResource(R.color.colorTextTertiary),
                textAlign = TextAlign.Center,
            )
            BasicTextField(
                modifier = Modifier
                    .onFocusChanged {
                        isFocused = it.isFocused
                    }
                    .onKeyEvent {
                        // Backspace clears a cell holding a digit; on a cell without one it calls
                        // onDeleteEmptyValue instead.
                        if (it.key == Key.Backspace) {
                            if (isRecentlyDeleted) {
                                isRecentlyDeleted = false
                            } else if (!isValueDigit) {
                                onDeleteEmptyValue.invoke()
                            } else {
                                value = EMPTY_VALUE
                            }
                        }
                        true // поглощаем все события нажатия клавиш
                    }
                    .focusRequester(focusRequester),
                value = decoratedValue,
                onValueChange = { newValue ->
                    when {
                        newValue.isEmpty() -> {
                            value = EMPTY_VALUE
                        }

                        newValue.length == 1 -> {
                            value = newValue
                        }

                        else -> {
                            // Removes the first occurrence of the old value from the new text: a
                            // cell holding "3" that receives "35" keeps "5". With EMPTY_VALUE
                            // stored there is no "*" to remove, so a pasted "1234" is kept whole.
                            val cleuanedNewValue = newValue.replaceFirst(value, "")
                            value = cleuanedNewValue
                        }
                    }
                    when {
                        newValue.isEmpty() -> {
                            isRecentlyDeleted = true
                        }

                        newValue.length == 1 -> {
                            onEnterValue.invoke(newValue)
                        }

                        else -> {
                            // Receives the full new text, not the cleaned value: for "35" the
                            // callback gets "35" while value becomes "5".
                            onEnterValue.invoke(newValue)
                        }
                    }
                },
                textStyle = TextStyles.titleH3Medium.copy(
                    color = colorResource(R.color.colorDarkPrimary),
                    textAlign = TextAlign.Center
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                cursorBrush = SolidColor(colorResource(R.color.colorBrandBlue))
            )
        }
    }

    companion object {
        /**
         * Marks an empty cell; it is not a digit, so isValueDigit is false and nothing is drawn
         * for it.
         */
        const val EMPTY_VALUE = "*"
    }
}
