/*
 * Shows a bottom sheet with a titled divider, a heading, an image loaded from imageUrl and a
 * full-width button. The screen keeps no state of its own. It reports only the button press,
 * through onButtonClick, so closing the sheet or going on to another step is left to the caller. A
 * preview renders it inside the App wrapper.
 */
package net.calmelor.component.personalization_impl.presentation.address_alias.onboarding.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.bottom_sheet.BottomSheetLayout
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton

@Composable
fun AliasOnboardingScreen(
    imageUrl: String,
    onButtonClick: () -> Unit
) {
    BottomSheetLayout(
        dividerContent = stringResource(R.string.alias_onboarding_bottom_sheet_title),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.spacing_l),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.alias_onboarding_bottom_sheet_text),
                style = TextStyles.titleH3,
            )
            // With no contentDescription, accessibility services treat the image as decorative and
            // do not announce it.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.run {
                    // Order matters here. Clip comes after the top padding, so the rounded corners
                    // fall on the image and not on the gap above it. widthIn caps fillMaxWidth, so
                    // a column 700dp wide gives a 500dp image that align then centres, while a
                    // 360dp column is filled edge to edge.
                    padding(top = Dimensions.spacing_l)
                        .clip(RoundedCornerShape(20.dp))
                        .widthIn(max = 500.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                }
            )

            PrimaryButton(
                text = stringResource(R.string.default_understanding),
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp),
            )
        }
    }
}

@Composable
@PreviewScreen
private fun AliasOnboardingScreenPreview() = App {
    // The click handler does nothing, so pressing the button in the preview has no effect.
    AliasOnboardingScreen(String.empty(), {})
}
