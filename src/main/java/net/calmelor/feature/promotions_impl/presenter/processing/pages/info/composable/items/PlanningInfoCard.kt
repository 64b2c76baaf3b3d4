/*
 * Draws a rounded information card on the secondary background color, stacking a centered title,
 * an optional subtitle and an optional cancel line in the negative text color. A private preview
 * shows one card with every row and two cards with only a title.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import net.calmelor.feature.promotions_impl.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * Only title is required. A null subtitle or cancelText drops that row entirely, including its top
 * spacing.
 */
@Composable
fun PlanningInfoCard(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    cancelText: String? = null
) {
    // The caller's modifier comes first in the chain, so any size it sets also bounds the rounded
    // background drawn after it.
    Box(
        modifier = modifier
            .background(
                color = Colors.colorBackgroundSecondary,
                shape = RoundedCornerShape(Dimensions.spacing_mt)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The explicit Center alignment overrides the box's TopStart content alignment for this
        // column. Each child's CenterHorizontally in turn overrides the column's own Start
        // alignment.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(all = Dimensions.spacing_l),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The align modifier centers the text block within the column, while textAlign centers
            // each wrapped line inside that block.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyles.paragraphSmallMedium,
                textAlign = TextAlign.Center
            )
            // Top padding sits on the optional rows rather than on the title, so a gap appears
            // only when a row exists below the title.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .padding(top = Dimensions.spacing_l)
                        .align(Alignment.CenterHorizontally),
                    style = TextStyles.paragraphSmallMedium,
                    textAlign = TextAlign.Center
                )
            }
            if (cancelText != null) {
                // Copies the paragraphSmall style and replaces only its color, keeping every other
                // attribute of that style.
                val style = TextStyles.paragraphSmall.copy(color = Colors.colorTextNegative)

                Text(
                    text = cancelText,
                    modifier = Modifier
                        .padding(top = Dimensions.spacing_l)
                        .align(Alignment.CenterHorizontally),
                    style = style,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/*
 * PREVIEW
 * -----------------------------
*/

@EditorPreviewComponent
@Composable
private fun TextCardPreview() {
    App {
        Column(verticalArrangement = Arrangement.spacedBy(space = Dimensions.spacing_l)) {
            // Sets every optional argument at once, so all three rows render.
            PlanningInfoCard(
                title = stringResource(id = R.string.promotion_stub_title_active),
                subtitle = stringResource(id = R.string.promotion_stub_subtitle_active),
                cancelText = stringResource(id = R.string.promotion_stub_label_connection_canceled)
            )

            // These title-only cards show the layout with both optional rows skipped.
            PlanningInfoCard(title = stringResource(id = R.string.promotion_stub_title_rollback))

            PlanningInfoCard(title = stringResource(id = R.string.promotion_stub_title_active))
        }
    }
}
