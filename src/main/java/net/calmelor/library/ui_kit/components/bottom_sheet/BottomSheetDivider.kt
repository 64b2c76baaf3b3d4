/*
 * Draws the top strip of a bottom sheet: a full-width column with rounded top corners that holds a
 * centered grab-handle bar and, when a title is given, a centered heading below it. The preview
 * renders it with a sample title on white.
 */
package net.calmelor.library.ui_kit.components.bottom_sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

@Composable
fun BottomSheetDivider(
    title: String?,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.background,
) {
    // The caller's modifier is chained with then after the built-in background and padding, so it
    // adds to them instead of replacing them and acts on the area inside that padding; the
    // background comes before the padding, so the padded band is filled with the color too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = color,
                shape =
                    RoundedCornerShape(
                        topStart = Dimensions.spacing_mt,
                        topEnd = Dimensions.spacing_mt,
                    ),
            ).padding(vertical = Dimensions.spacing_l)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The handle is a 4 dp thick divider, spacing_xl wide, clipped to 4 dp rounded corners and
        // centered even though the column aligns its children to Start.
        HorizontalDivider(
            modifier =
                Modifier
                    .width(Dimensions.spacing_xl)
                    .clip(RoundedCornerShape(4.dp))
                    .align(Alignment.CenterHorizontally),
            thickness = 4.dp,
            color = Colors.colorBackgroundSmoke,
        )
        // A null title skips the text entirely, so the column holds only the handle and its
        // vertical padding.
        title?.let {
            Text(
                text = title,
                modifier =
                    Modifier
                        .padding(top = Dimensions.spacing_l)
                        .padding(
                            horizontal = Dimensions.spacing_l,
                        ).align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = TextStyles.titleH3,
            )
        }
    }
}

/**
 * Preview only, shown inside the App wrapper so that theme values such as MaterialTheme colors
 * resolve.
 */
@EditorPreviewComponent
@Composable
private fun BottomSheetDividerPreview() {
    App {
        BottomSheetDivider(
            title = "Название задачи",
            modifier = Modifier,
            color = Color.White,
        )
    }
}
