/*
 * Renders a row of OTP cells and reports the joined code to the caller whenever it changes.
 * Refresh events clear every cell, set-code events fill the cells from a string, and isCodeWrong
 * drives a shake that offsets the whole row. Focus moves through the shouldRefocus flag, which a
 * separate effect reads together with the code. That effect puts focus on the first cell that does
 * not hold a digit.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user.components

import android.text.TextUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.flow.Flow
import kotlin.math.roundToInt

@Composable
fun OtpTextField(
    length: Int,
    isCodeWrong: Boolean,
    onCodeChange: (Boolean, String) -> Unit,
    refreshEventProvider: () -> Flow<Unit>,
    setCodeEventProvider: () -> Flow<String>,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    val shouldRefocus = remember { mutableStateOf(false) }
    val codeChangedExternally = remember { mutableStateOf(false) }
    // Cells are created once and reused on every recomposition, and code is rebuilt from their
    // values each time.
    val cells = remember { List(length) { OtpCell() } }
    val code = cells.joinToString(separator = "") { it.value }
    // Only the first onCodeChange passed in is kept, because remember has no key.
    val latestOnCodeChange = remember { onCodeChange }
    // Codes written from setCodeEventProvider are not reported back through onCodeChange
    LaunchedEffect(key1 = code, block = {
        if (!codeChangedExternally.value)
            latestOnCodeChange(TextUtils.isDigitsOnly(code), code)
    })
    val latestRefreshEventProvider = remember { refreshEventProvider }
    LaunchedEffect(key1 = Unit) {
        latestRefreshEventProvider().collect {
            cells.forEach { it.clear() }
            shouldRefocus.value = true
        }
    }
    val latestSetCodeEventProvider = remember { setCodeEventProvider }
    LaunchedEffect(key1 = Unit) {
        latestSetCodeEventProvider().collect {
            codeChangedExternally.value = true
            // The incoming string must hold at least length characters, or it[index] throws.
            cells.forEachIndexed { index, otpCell ->
                otpCell.value = it[index].toString()
            }
            codeChangedExternally.value = false
        }
    }
    val shake = remember { Animatable(0f) }
    // Horizontal shake of the whole row when the code is rejected
    LaunchedEffect(isCodeWrong) {
        if (isCodeWrong) {
            // i runs 0..40. Values 0, 10, 20, 30 and 40 swing right, and 5, 15, 25 and 35 swing
            // left, so there are nine swings of 10 px before settling at 0. Other values of i do
            // nothing.
            for (i in 0..DURATION) {
                when (i % PERIOD) {
                    0 -> shake.animateTo(AMPLITUDE, spring(stiffness = STIFFNESS))
                    STEP -> shake.animateTo(-AMPLITUDE, spring(stiffness = STIFFNESS))
                }
            }
            shake.animateTo(0f)
        }
    }
    // Moves focus to the first cell that does not hold a digit
    LaunchedEffect(shouldRefocus.value, code) {
        if (shouldRefocus.value) {
            // For "12*4", firstEmpty is 2. When every cell holds a digit, no focus is requested,
            // but the flag is still reset.
            val firstEmpty = code.indexOfFirst { !it.isDigit() }
            if (firstEmpty != -1) {
                cells[firstEmpty].focusRequester.requestFocus()
            }
            shouldRefocus.value = false
        }
    }
    Row(
        modifier = modifier.offset { IntOffset(shake.value.roundToInt(), 0) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until length) {
            // Every cell gets the same state. ERROR wins, and FOCUSED applies if any cell has
            // focus.
            val cellState = when {
                isCodeWrong -> OtpCell.State.ERROR
                cells.any { it.isFocused } -> OtpCell.State.FOCUSED
                else -> OtpCell.State.DEFAULT
            }
            cells[i].render(
                cellState,
                onDeleteEmptyValue = {
                    if (i != 0) {
                        focusManager.moveFocus(FocusDirection.Left)
                        cells[i - 1].clear()
                    }
                },
                onEnterValue = {
                    val newValue = it.filter(Char::isDigit).take(length)
                    // Pasted input is spread over all cells
                    if (newValue.length > 1) {
                        cells.forEachIndexed { ci, otpSymbolTextFieldVisualState ->
                            otpSymbolTextFieldVisualState.value = newValue.getOrNull(ci)?.toString() ?: "*"
                        }
                    }
                    shouldRefocus.value = true
                }
            )
        }
    }
}

private const val AMPLITUDE = 10f
private const val DURATION = 40
private const val STEP = 5
private const val PERIOD = 10
/**
 * This is far stiffer than Compose's StiffnessHigh, so each swing settles almost at once.
 */
private const val STIFFNESS = 100000f
