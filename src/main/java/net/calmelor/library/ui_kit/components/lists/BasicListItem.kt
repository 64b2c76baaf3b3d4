/*
 * Draws one list row with an optional hairline divider on top, an optional leading icon, a title
 * with an optional subtitle, and a trailing arrow. Whether onClick is null decides two things
 * together: whether the row reacts to taps and whether the arrow is drawn.
 */
package net.calmelor.library.ui_kit.components.lists

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.iconArrowRight

/**
 * Базовый список.
 *
 * @param title - Заголовок основного списка.
 * @param modifier - [Modifier] настройка.
 * @param subtitle - Подзаголовок.
 * @param isShorterDivider - Если **true**, то разделитель не начнётся с начала.
 * @param icon - Иконка слева.
 * @param iconUrl - Путь иконки в сети.
 * @param showDivider - Если **true**, добавляет горизонтальный разделитель сверху.
 * @param onClick - Обработчик нажатия на лист целиком. Если `null`, то нажатие не обрабатывается.
 */
@Composable
fun BasicListItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    isShorterDivider: Boolean = false,
    icon: ImageVector? = null,
    iconUrl: String? = null,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // The click modifier comes before the caller's modifier, so any padding the caller adds sits
    // inside the tappable area. With a null onClick only the caller's modifier is applied and the
    // row does not react to taps.
    Box(
        modifier = (if (onClick != null) Modifier.clickable { onClick() } else Modifier).then(modifier)
    ) {
        // This horizontal padding applies to both the divider and the content row, so the divider
        // never reaches the outer edges.
        Column(
            modifier = Modifier.padding(horizontal = Dimensions.spacing_l)
        ) {
            if (showDivider) {
                // With isShorterDivider the line starts 40.dp further in, on top of the column
                // padding. Its total start inset is then spacing_l plus 40.dp.
                HorizontalDivider(
                    modifier = if (isShorterDivider) Modifier.padding(start = 40.dp) else Modifier,
                    thickness = 0.5.dp,
                    color = Colors.colorBackgroundSmoke,
                )
            }

            // spacing_l of padding is placed both above and below the content, so the row's height
            // is the tallest child plus twice spacing_l.
            Row(
                modifier = Modifier
                    .padding(vertical = Dimensions.spacing_l)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The vector icon wins. If both icon and iconUrl are given, the URL is ignored.
                // The icon is aligned to the top, not centred, so it stays beside the title when
                // the subtitle adds a second line.
                if (icon != null) {
                    Image(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = Dimensions.spacing_s, end = Dimensions.spacing_l)
                            .size(Dimensions.spacing_x)
                            .align(Alignment.Top),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(Colors.colorBrandBlue),
                    )
                } else if (iconUrl != null) {
                    // Coil loads the image from the URL asynchronously. The brand-blue tint also
                    // applies here, so a loaded multi-colour image is drawn in a single colour.
                    AsyncImage(
                        model = iconUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = Dimensions.spacing_s, end = Dimensions.spacing_l)
                            .size(Dimensions.spacing_x)
                            .align(Alignment.Top),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(Colors.colorBrandBlue),
                    )
                }

                // The weight of 8 is balanced against the spacer's weight of 1. In a clickable row
                // the text gets 8/9 of the width left after the fixed-size children. Otherwise the
                // text is the only weighted child and takes all of that width.
                Column(
                    modifier = Modifier.weight(8f),
                ) {
                    Text(
                        text = title,
                        style = TextStyles.titleH3Medium,
                    )

                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            style = TextStyles.captionSmall.copy(
                                color = Colors.colorTextTertiary
                            ),
                        )
                    }
                }

                // The arrow is a visual cue that appears only for clickable rows, so its presence
                // always matches the click behaviour.
                if (onClick != null) {
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        imageVector = iconArrowRight,
                        contentDescription = null,
                        modifier = Modifier.padding(end = Dimensions.spacing_xm),
                        colorFilter = ColorFilter.tint(Colors.colorIconsPrimary),
                    )
                }
            }
        }
    }
}

/**
 * Shows the default state: a divider is drawn, and there is no icon, no subtitle and no arrow,
 * because onClick is null.
 */
@EditorPreviewComponent()
@Composable
private fun BasicListItemWithoutSubtitlePreview() {
    App {
        BasicListItem(
            title = "2. Мессенджер",
        )
    }
}
