/*
 * Renders one price block with a title and price on a single row, followed by optional subtitle
 * and info lines in the tertiary color. The preview shows it inside the App theme with every field
 * filled in.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * Each of subtitle and infoText gets its own line only when non-null. An empty string still adds a
 * padded, blank-looking line.
 */
@Composable
internal fun PriceItem(
    title: String,
    price: String,
    subtitle: String?,
    infoText: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The horizontal spacing_l inset sits on the row rather than the column, so the caller's
        // modifier controls only outer spacing.
        Row(
            modifier = Modifier.padding(horizontal = Dimensions.spacing_l),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all width left after the price is measured, so a long
            // title wraps instead of pushing the price out. wrapContentWidth keeps it left-aligned
            // in that space.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.Start),
                text = title,
                style = TextStyles.captionSmallMedium
            )
            Text(
                text = price,
                style = TextStyles.titleH3Medium
            )
        }

        // Uses the same start and end inset as the row so this line lines up under the title, with
        // spacing_s above.
        if (subtitle != null) {
            Text(
                modifier = Modifier.padding(
                    start = Dimensions.spacing_l,
                    end = Dimensions.spacing_l,
                    top = Dimensions.spacing_s
                ),
                text = subtitle,
                style = TextStyles.withColorTertiary(TextStyles.captionSmallMedium)
            )
        }

        if (infoText != null) {
            Text(
                modifier = Modifier.padding(
                    start = Dimensions.spacing_l,
                    end = Dimensions.spacing_l,
                    top = Dimensions.spacing_s
                ),
                text = infoText,
                style = TextStyles.withColorTertiary(TextStyles.captionSmallMedium)
            )
        }
    }
}

@EditorPreviewComponent
@Composable
fun PriceItemPreview() {
    App {
        // All optional fields are set here, so the preview shows every line.
        PriceItem(
            title = "Всего к начислению",
            price = "100 бонусов",
            subtitle = "или 0,00 ₽",
            infoText = "По программе Билайн Бизнес 525,00 ₽ Без участия в программе 705,00 ₽"
        )
    }
}
