/*
 * Lays out a full-size screen with a centered message and a primary button pinned to the bottom
 * edge. The message comes from a string resource with the company name inserted, and the button
 * passes clicks straight to the caller's callback. A private preview renders the screen inside App
 * with a sample company name.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton

/**
 * The caller's modifier goes only on the outer Box, with fillMaxSize added after it; the children
 * start from a fresh Modifier.
 */
@Composable
fun ZhkhNoAccessScreen(
    companyName: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Because padding follows fillMaxWidth, the text is inset by spacing_l on each side within
        // the full width, and TextAlign.Center centers every wrapped line.
        Text(
            text = stringResource(id = R.string.appeal_no_access_text, companyName),
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = Dimensions.spacing_l),
            textAlign = TextAlign.Center,
            style = TextStyles.captionSmallTight
        )
        // Box stacks its children, so nothing here reserves space between the centered text and
        // this button.
        PrimaryButton(
            text = stringResource(id = R.string.connect_to_appeal_service),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(
                    start = Dimensions.spacing_l,
                    end = Dimensions.spacing_l,
                    bottom = Dimensions.spacing_l
                ),
            onClick = onButtonClick
        )
    }
}

/**
 * The callback does nothing, so tapping the button in the preview has no effect.
 */
@PreviewScreen
@Composable
private fun ZhkhNoAccessScreenPreview() {
    App {
        ZhkhNoAccessScreen(
            companyName = "Компания Ромашка",
            onButtonClick = {}
        )
    }
}
