/*
 * Shows a full-screen waiting state: a brand-blue spinner centered in the whole area, with a
 * centered title and subtitle placed in the upper half. The caller's modifier is chained after
 * fillMaxSize, and the preview renders the page inside the App wrapper.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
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
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

@Composable
fun HomeCamerasWaitingPage(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied after fillMaxSize, so it can add padding or a background
    // while the box still fills all the space it is given.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // It is aligned against the whole box, not the text column, so the spinner stays at the
        // exact middle of the screen.
        CircularProgressIndicator(
            modifier = Modifier
                .width(50.dp)
                .align(Alignment.Center),
            color = Colors.colorBrandBlue,
        )

        // fillMaxHeight(0.5f) limits the column to the top half, and Arrangement.Center centers
        // the texts within that half. On an 800dp-tall box, the texts center near 200dp, above the
        // spinner at 400dp, so the two never overlap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(horizontal = 16.dp)
                .fillMaxHeight(0.5f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.home_cameras_waiting_title),
                textAlign = TextAlign.Center,
                style = TextStyles.titleH1
            )
            // This is the shared medium spacing token, so the gap follows the design system rather
            // than a hard-coded dp value.
            Spacer(Modifier.height(Dimensions.spacing_m))
            Text(
                text = stringResource(R.string.home_cameras_waiting_subtitle),
                textAlign = TextAlign.Center,
                style = TextStyles.titleH2Normal,
            )
        }
    }
}

@PreviewScreen
@Composable
private fun HomeCamerasWaitingPagePreview() = App {
    // The page is called with only its default modifier.
    HomeCamerasWaitingPage(
    )
}
