/*
 * Shows a screen where the user picks one of two key activation paths: app or intercom. A title, a
 * centered illustration and a subtitle stack from the top, and the two buttons are pinned to the
 * bottom of the leftover space. The screen holds no state and does no navigation; it only calls
 * the two callbacks the caller passes in. The preview renders it inside the `App` wrapper with
 * empty handlers.
 */
package net.calmelor.feature.keys_activation_impl.presenter.selection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconKeyActivationSelection
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton

@Composable
fun SelectionScreenComposable(
    onAppActivationClick: () -> Unit,
    onIntercomActivationClick: () -> Unit,
) {
    // The outer column aligns its children to the start edge, so any child that should be centered
    // has to center itself.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimensions.spacing_l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `fillMaxWidth` stretches the title across the row, which lets `TextAlign.Center` center
        // it; without it the text would hug the start edge.
        Text(
            text = stringResource(id = R.string.activate_key_selection_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Dimensions.spacing_m,
                    bottom = Dimensions.spacing_x
                ),
            textAlign = TextAlign.Center,
            style = TextStyles.titleH1
        )

        // `align` overrides the column's start alignment for this image only, and the null
        // description leaves it unlabelled for accessibility services.
        Image(
            imageVector = IconKeyActivationSelection,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Text(
            text = stringResource(id = R.string.activate_key_selection_subtitle),
            modifier = Modifier.padding(
                top = Dimensions.spacing_x,
                bottom = Dimensions.spacing_x
            ),
            style = TextStyles.titleH2
        )

        // A `Column` measures each child against the height still left, so this box fills only
        // what remains below the subtitle. `BottomCenter` then drops the buttons to the bottom of
        // that area.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The primary action comes first, above the intercom button, and both get the same
                // bottom spacing.
                PrimaryButton(
                    onClick = onAppActivationClick,
                    text = stringResource(id = R.string.activate_key_app_btn),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimensions.spacing_m)
                )
                SecondaryButton(
                    onClick = onIntercomActivationClick,
                    text = stringResource(id = R.string.activate_key_intercom_btn),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimensions.spacing_m)
                )
            }
        }
    }
}

@PreviewScreen
@Composable
private fun SelectionScreenComposablePreview() {
    App {
        SelectionScreenComposable(
            onAppActivationClick = { },
            onIntercomActivationClick = { }
        )
    }
}
