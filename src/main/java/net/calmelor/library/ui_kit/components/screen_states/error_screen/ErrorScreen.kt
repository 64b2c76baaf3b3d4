/*
 * Shows an error state: a centred animated fail icon, a title and a subtitle, then up to two
 * full-width action buttons. ErrorScreen fills the whole screen and uses weighted spacers to
 * centre the message in the space above the buttons, which end up at the bottom.
 * BottomSheetErrorScreen wraps its height to its content and uses fixed 24dp gaps instead. Both
 * share the private ErrorInfo and ErrorInfoButtons, and each button is passed as a label and
 * click-callback pair that is drawn only when non-null.
 */
package net.calmelor.library.ui_kit.components.screen_states.error_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.anim_icons.AnimFailIcon
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton

/**
 * Side inset for the title and subtitle only; the buttons use Dimensions.spacing_l instead, so the
 * text can wrap narrower than the buttons.
 */
private val horizontalPadding = 64.dp

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    titleError: String? = null,
    subtitleError: String? = null,
    primaryButton: Pair<String, () -> Unit>? = null,
    secondaryButton: Pair<String, () -> Unit>? = null
) {
    // The caller's modifier is chained after fillMaxSize, so any padding it adds takes effect
    // inside the full-size bounds.
    Column(
        Modifier.fillMaxSize()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both spacers have equal weight, so leftover height is split evenly around the message;
        // for example, 600dp left over puts 300dp above it and 300dp between it and the buttons.
        Spacer(Modifier.weight(1f))
        ErrorInfo(titleError, subtitleError)
        Spacer(Modifier.weight(1f))
        ErrorInfoButtons(primaryButton, secondaryButton)
    }
}

@Composable
fun BottomSheetErrorScreen(
    modifier: Modifier = Modifier,
    titleError: String? = null,
    subtitleError: String? = null,
    primaryButton: Pair<String, () -> Unit>? = null,
    secondaryButton: Pair<String, () -> Unit>? = null
) {
    // The height follows the content, so fixed spacers are used here; weighted spacers would have
    // no remaining height to share inside a wrapping column.
    Column(
        Modifier.fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))
        ErrorInfo(titleError, subtitleError)
        Spacer(Modifier.height(24.dp))
        ErrorInfoButtons(primaryButton, secondaryButton)
    }
}

@Composable
private fun ErrorInfoButtons(
    primaryButton: Pair<String, () -> Unit>?,
    secondaryButton: Pair<String, () -> Unit>?,
    modifier: Modifier = Modifier
) {
    // When both pairs are null, this column has no children and adds no height below the message.
    Column(
        modifier.fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Pair is destructured into its label and its click callback; the primary button is
        // always placed above the secondary one.
        primaryButton?.let { (title, action) ->
            PrimaryButton(
                text = title,
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = Dimensions.spacing_l,
                        end = Dimensions.spacing_l,
                        bottom = Dimensions.spacing_m
                    ),
                onClick = action
            )
        }
        secondaryButton?.let { (title, action) ->
            SecondaryButton(
                text = title,
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = Dimensions.spacing_l,
                        end = Dimensions.spacing_l,
                        bottom = Dimensions.spacing_m
                    ),
                onClick = action
            )
        }
    }
}

@Composable
private fun ErrorInfo(
    titleError: String?,
    subtitleError: String?,
    modifier: Modifier = Modifier
) {
    Column(
        Modifier.fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Column children align to Start by default, so the icon and both texts each call align to
        // stay centred.
        AnimFailIcon(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = Dimensions.spacing_x)
        )
        // A null title falls back to the generic unknown-error string, so a call with no arguments
        // still shows text.
        Text(
            text = titleError ?: stringResource(R.string.error_state_unknown_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = horizontalPadding, end = horizontalPadding, bottom = Dimensions.spacing_m),
            style = TextStyles.paragraphSmallMedium,
            textAlign = TextAlign.Center
        )
        // A null subtitle also falls back to a string resource; the subtitle is drawn in the
        // tertiary colour, in a smaller caption style than the title.
        Text(
            text = subtitleError ?: stringResource(R.string.error_state_unknown_subtitle),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = horizontalPadding, end = horizontalPadding, bottom = Dimensions.spacing_m),
            style = TextStyles.withColorTertiary(TextStyles.captionSmallWide),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The preview passes no arguments, so it shows both fallback strings and no buttons.
 */
@PreviewScreen
@Composable
private fun errorScreenPreview() {
    App {
        ErrorScreen()
    }
}
