/*
 * Renders a titled block of recommended tariff cards for one camera, laid out in a grid that never
 * scrolls. The outer function works out the column count from the screen width and a fixed card
 * width. It then sets the grid's height from the number of rows those columns produce. Each card
 * shows an optional icon, the price, the name and an optional subtitle. Tapping a card passes that
 * tariff's id and the shared camera id to the caller's onClick.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil3.compose.AsyncImage
import kotlin.math.ceil
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceTariffInfo
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * Takes the caller's modifier and the camera id. Neither is changed here. cameraId is only
 * forwarded into each card's click.
 */
@Composable
fun CameraTariffRecommended(
    title: String,
    tariffs: List<ServiceTariffInfo>,
    cameraId: Int,
    onClick: (Int, cameraId: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after fillMaxWidth, so it can narrow or pad the block but
    // always starts from full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = MAX_LINES_TEXT_IN_CARD,
            style = TextStyles.titleH3Medium.copy(
                color = colorResource(R.color.colorTextSecondary)
            )
        )
        // The grid is not scrollable, so its height is sized to fit all rows for the current screen width
        val cardHeight = recommendedTariffHeight + Dimensions.spacing_m
        // Each column is counted with one spacing_m gap after it, even the last, so the count errs
        // toward fewer columns.
        val columnStep = recommendedTariffWidth + Dimensions.spacing_m
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Uses the whole screen width, not the width the grid is actually given, and truncates.
        // For example, a 360dp screen with a 180dp step gives 2 columns, and a 350dp screen gives
        // 1.
        val columnCount = (screenWidth / columnStep).toInt()
        // Rounds up so a partly filled last row still counts. For example, 5 tariffs in 2 columns
        // give 3 rows. An empty list gives 0 rows.
        val rowCount = ceil(tariffs.size.toFloat() / columnCount).toInt()
        // Each row adds one card height plus one gap, and spacing_xl is added on top. For example,
        // 3 rows give 3 × (104dp + spacing_m) + spacing_xl. With no tariffs, only spacing_xl is
        // left.
        val height = rowCount * cardHeight + Dimensions.spacing_xl
        // Gaps between cards use spacing_m, the same value folded into columnStep and cardHeight
        // above.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = Modifier.height(height),
            contentPadding = PaddingValues(
                top = Dimensions.spacing_l,
                bottom = Dimensions.spacing_xl
            ),
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
            userScrollEnabled = false
        ) {
            // Every card gets its own click handler. The handler captures that tariff's tariffId
            // together with the single cameraId.
            items(tariffs) { tariff ->
                RecommendedTariffInfo(
                    serviceTariffInfo = tariff,
                    modifier = Modifier
                        .clickable { onClick(tariff.tariffId, cameraId) }
                )
            }
        }
    }
}

/**
 * Draws one white, rounded, shadowed card. The card has a header row with the icon and the price,
 * then the name and an optional subtitle, each limited to one line.
 */
@Composable
fun RecommendedTariffInfo(
    serviceTariffInfo: ServiceTariffInfo,
    modifier: Modifier = Modifier,
) {
    // The minimum height matches recommendedTariffHeight, which the grid height above also assumes
    // for each row.
    Surface(
        modifier = Modifier
            .heightIn(min = recommendedTariffHeight)
            .then(modifier),
        shape = RoundedCornerShape(Dimensions.spacing_mt),
        color = Color.White,
        shadowElevation = Dimensions.spacing_s,
    ) {
        Column(
            modifier = Modifier
                .padding(Dimensions.spacing_ms)
                .background(color = Color.White)
        ) {
            Row {
                // When a tariff has no icon, only the icon is skipped; the price is still shown.
                serviceTariffInfo.icon?.let { icon ->
                    val brush = Brush.verticalGradient(
                        listOf(icon.bgStartColor ?: Color.White, icon.bgEndColor ?: Color.White)
                    )
                    // A missing start or end colour falls back to white, so the gradient circle
                    // still draws.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(brush = brush)
                            .size(Dimensions.spacing_xl)
                    ) {
                        // The loaded image is tinted white whatever its own colours are. A null
                        // contentDescription marks it as decorative for accessibility.
                        AsyncImage(
                            model = icon.urlIcon,
                            contentDescription = null,
                            modifier = Modifier
                                .size(Dimensions.spacing_x)
                                .align(Alignment.Center),
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                    }
                }

                // Takes all free width in the row, so the price sits at the trailing edge whether
                // or not an icon is shown.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = serviceTariffInfo.price,
                    maxLines = MAX_LINES_TEXT_IN_CARD,
                    style = TextStyles.captionSmall.copy(
                        color = colorResource(R.color.colorTextSecondary)
                    )
                )
            }
            Spacer(modifier = Modifier.height(Dimensions.spacing_m))
            Text(
                text = serviceTariffInfo.name,
                maxLines = MAX_LINES_TEXT_IN_CARD,
                style = TextStyles.captionSmallMedium.copy(
                    color = colorResource(R.color.colorDarkPrimary)
                )
            )
            // The subtitle and the spacer above it are added only when nameSubtitle is non-null,
            // so cards without one are shorter in content.
            serviceTariffInfo.nameSubtitle?.let { nameSubtitle ->
                Spacer(modifier = Modifier.height(Dimensions.spacing_m))
                Text(
                    text = nameSubtitle,
                    maxLines = MAX_LINES_TEXT_IN_CARD,
                    style = TextStyles.captionSmall.copy(
                        color = colorResource(R.color.colorTextTertiary)
                    )
                )
            }
        }
    }
}

/**
 * Shared by every text in the cards, so each title, price, name and subtitle is held to one line.
 */
private const val MAX_LINES_TEXT_IN_CARD = 1
/**
 * Fixed card width used only to work out the column count.
 */
private val recommendedTariffWidth = 168.dp
/**
 * Minimum card height, also used as the per-row height when sizing the grid.
 */
private val recommendedTariffHeight = 104.dp
