/*
 * Lays out two centred lines of text taken from string resources: a large title, and below it a
 * smaller gray subtitle set apart by a spacing gap. The caller's modifier decides how big the
 * column is. The preview fills the screen inside the App wrapper.
 */
package net.calmelor.feature.promos_impl.presenter.compose_ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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

/**
 * Vertical centring has a visible effect only when the modifier gives the column more height than
 * its content needs. Each child overrides the Start alignment with its own align.
 */
@Composable
fun PromosEmptyScreen(
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start
) {

    // align centres the text box within the column, while textAlign centres the lines inside that
    // box when the text wraps.
    Text(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        text = stringResource(R.string.promos_empty_title_text),
        textAlign = TextAlign.Center,
        style = TextStyles.titleH1
    )

    // Because padding comes before align, the spacing gap sits above the subtitle. The gray colour
    // is applied on top of the small paragraph style.
    Text(
        modifier = Modifier
            .padding(top = Dimensions.spacing_l)
            .align(Alignment.CenterHorizontally),
        text = stringResource(R.string.promos_empty_subtitle_text),
        style = TextStyles.withColorBasicGray(TextStyles.paragraphSmall),
        textAlign = TextAlign.Center
    )
}

/**
 * fillMaxSize gives the column the whole screen height, so the vertical centring shows in the
 * preview.
 */
@PreviewScreen
@Composable
private fun PromosEmptyScreenPreview() = App {
    PromosEmptyScreen(modifier = Modifier.fillMaxSize())
}
