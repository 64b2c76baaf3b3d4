/*
 * Renders the confirmation screen's action button in one of two styles, chosen by the screen
 * state. Before the call it shows a filled button with a phone icon; after the call it shows a
 * text-only button on a secondary background. In both styles, isActive switches the colors and
 * picks between a plain label and a label formatted with the remaining wait time. Colors and
 * labels are resolved from resources through the current context and remembered until their inputs
 * change.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user.components

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlin.time.Duration
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.feature.auth_impl.R as FeatureR
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.ScreenState
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.robotoFontFamily
import net.calmelor.library.core_common_ui.icons.IconPhoneOutgoing

@Composable
internal fun AuthButton(
    screenState: ScreenState,
    isActive: Boolean,
    timeBeforeNextAttempt: Duration,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The when is exhaustive over both ScreenState values, so adding a state will not compile
    // until a branch is added here.
    when (screenState) {
        ScreenState.BEFORE_CALL -> {
            AuthPrimaryButton(isActive, timeBeforeNextAttempt, onClickAction, modifier)
        }

        ScreenState.AFTER_CALL -> {
            AuthSecondaryButton(isActive, timeBeforeNextAttempt, onClickAction, modifier)
        }
    }
}

@Composable
private fun AuthPrimaryButton(
    isActive: Boolean,
    timeBeforeNextAttempt: Duration,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Keyed only on isActive, so the resource lookup runs again only when activity flips, not on
    // every recomposition.
    val buttonColor = remember(isActive) {
        (if (isActive) R.color.colorBrandBlue else R.color.auth_by_telegram_button_color).toColor(context)
    }
    val contentColor = remember(isActive) {
        when {
            // Only the label is dimmed to 64% alpha when inactive; the icon takes the button's
            // content color, which stays plain white.
            isActive -> Color.White
            else -> Color.White.copy(alpha = 0.64f)
        }
    }
    // Keyed on the duration too, so each countdown tick rebuilds the label. toComponents splits it
    // into whole minutes and leftover seconds and drops nanoseconds; for example, 90.5 seconds
    // gives min 1 and sec 30 for the format string.
    val text = remember(key1 = isActive, key2 = timeBeforeNextAttempt) {
        when {
            isActive -> context.getString(FeatureR.string.auth_screen_call_yourself)
            else -> timeBeforeNextAttempt.toComponents { min, sec, _ ->
                context.getString(FeatureR.string.auth_screen_call_yourself_in, min, sec)
            }
        }
    }

    // isActive changes only colors and text here; no enabled flag is set, so onClickAction is
    // wired in both states.
    Button(
        modifier = modifier,
        onClick = onClickAction,
        shape = RoundedCornerShape(Dimensions.spacing_mt),
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonColor,
            contentColor = Color.White
        ),
        contentPadding = PaddingValues(Dimensions.spacing_l),
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            modifier = Modifier
                .padding(end = Dimensions.spacing_s)
                .size(ButtonDefaults.IconSize),
            imageVector = IconPhoneOutgoing,
            contentDescription = null
        )
        // This gap adds to the icon's end padding, so the total space before the label is the sum
        // of both.
        Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = text,
            color = contentColor,
            fontSize = Dimensions.font_size_m,
            fontWeight = FontWeight.SemiBold,
            fontFamily = robotoFontFamily,
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
        )
    }
}

@Composable
private fun AuthSecondaryButton(
    isActive: Boolean,
    timeBeforeNextAttempt: Duration,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Unlike the primary style, the background here stays fixed and only the text color reflects
    // activity.
    val textColor = remember(isActive) {
        (if (isActive) R.color.colorBrandBlue else R.color.colorTextTertiary).toColor(context)
    }
    // Built the same way as the primary label, using the confirmation-code strings; for example,
    // 45 seconds gives min 0 and sec 45.
    val text = remember(key1 = isActive, key2 = timeBeforeNextAttempt) {
        when {
            isActive -> context.getString(FeatureR.string.auth_screen_get_confirm_code)
            else -> timeBeforeNextAttempt.toComponents { min, sec, _ ->
                context.getString(FeatureR.string.auth_screen_get_confirm_code_in, min, sec)
            }
        }
    }

    // colorResource reads the background during composition rather than through a remembered
    // context lookup.
    Button(
        modifier = modifier,
        onClick = onClickAction,
        shape = RoundedCornerShape(Dimensions.spacing_mt),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.colorBackgroundSecondary),
            contentColor = Color.White
        ),
        contentPadding = PaddingValues(Dimensions.spacing_l),
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = Dimensions.font_size_m,
            fontWeight = FontWeight.SemiBold,
            fontFamily = robotoFontFamily,
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
        )
    }
}

// Resolves a color resource id into a Compose color via the given context.
private fun Int.toColor(context: Context): Color = Color(context.getColor(this))
