/*
 * Renders one appeal as a tappable list card in Jetpack Compose. CityServicesListItem reads an
 * AppealUi, splits its creation timestamp into date and time, and passes plain strings and the
 * status object to three row composables: TopInfoRow for id and date, MainInfoRow for category and
 * address, and StatusRow for the status dot. The rows hold no state; all data comes from the item,
 * and taps go out through the onClick callback.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealStatusUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles.withColorBasicGray
import net.calmelor.library.core_common_ui.icons.iconArrowRight

/**
 * The column gets spacing_l padding on the top and sides but none at the bottom, so the closing
 * divider sits on the card's lower edge and separates it from the next card.
 */
@Composable
fun CityServicesListItem(
    item: AppealUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // first part is the date, last part is the time
    val innerDate = item.createdTime.split(" ")
    // clickable comes before the caller's modifier, so it wraps it: any padding or size the caller
    // passes ends up inside the tap area.
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Dimensions.spacing_l,
                    start = Dimensions.spacing_l,
                    end = Dimensions.spacing_l
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The subtitle cuts the time at its last colon, so a time part such as 18:30:15 shows
            // as 18:30. The time part needs at least one colon: without one, lastIndexOf returns
            // -1 and substring throws. If createdTime has no space, split yields one element, and
            // first() and last() return the same string.
            TopInfoRow(
                title = stringResource(R.string.zhkh_appeal_id_text, item.id.toString()),
                subtitle = stringResource(
                    R.string.zhkh_appeal_date_text,
                    innerDate.first(),
                    innerDate.last().substring(0, innerDate.last().lastIndexOf(":"))
                ),
                modifier = Modifier.fillMaxWidth()
            )
            // A missing address gives an empty subtitle instead of removing the line, so the row
            // keeps the same height either way.
            MainInfoRow(
                title = item.category.text,
                subtitle = item.address?.addressText ?: String.empty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.spacing_m),
                isArrowShowNeed = true
            )
            StatusRow(
                statusUi = item.status,
                modifier = Modifier.padding(top = Dimensions.spacing_l)
            )
            HorizontalDivider(
                modifier = Modifier.padding(top = Dimensions.spacing_l),
                thickness = 0.5.dp,
                color = Colors.colorBackgroundSmoke
            )
        }
    }
}

/**
 * Pins the title to the top-left corner and the subtitle to the top-right corner of the same Box.
 * Each is placed on its own, so nothing reserves space between them when both are long.
 */
@Composable
fun TopInfoRow(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = title,
            style = TextStyles.withColorBasicGray(TextStyles.captionSmall),
            modifier = Modifier.align(Alignment.TopStart)
        )
        Text(
            text = subtitle,
            style = TextStyles.withColorBasicGray(TextStyles.captionSmall),
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

/**
 * When isArrowShowNeed is true, the text column has weight 8 and the spacer weight 1, so the width
 * left after the arrow is split 8:1. For example, out of 270 dp the column gets 240 dp and the
 * spacer 30 dp. When it is false, the column is measured at its own width and the spacer fills
 * whatever remains.
 */
@Composable
fun MainInfoRow(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    isArrowShowNeed: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.then(
                if(isArrowShowNeed) Modifier.weight(8f) else Modifier
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, style = TextStyles.titleH3)
            Text(
                text = subtitle,
                style = TextStyles.withColorBasicGray(TextStyles.captionSmall),
                modifier = Modifier.padding(top = Dimensions.spacing_m),
            )
        }
        Spacer(
            modifier = Modifier.weight(1f)
        )
        Image(
            imageVector = iconArrowRight,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = Dimensions.spacing_m),
            colorFilter = ColorFilter.tint(Colors.colorIconsPrimary)
        )
    }
}

/**
 * Puts a circle with diameter spacing_m, filled with statusColor, before the status text. The dot
 * is centred vertically even though the row aligns its children to the top.
 */
@Composable
fun StatusRow(
    statusUi: AppealStatusUi,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(Dimensions.spacing_m)
                .background(
                    color = statusUi.statusColor,
                    shape = CircleShape
                )
                .align(Alignment.CenterVertically)
        )
        Text(
            text = statusUi.statusText,
            modifier = Modifier.padding(start = Dimensions.spacing_m),
            style = TextStyles.withColorBasicGray(TextStyles.captionSmall)
        )
    }
}

/**
 * Editor preview that renders one card inside App, using a sample item with the first
 * AppealStatusUi entry and a click handler that does nothing.
 */
@EditorPreviewComponent
@Composable
private fun CityServicesListItemPreview() {
    App {
        CityServicesListItem(
            item = AppealUi(
                id = 666,
                address = AppealAddress(
                    buildingId = 666,
                    flatId = 666,
                    flatNum = 666,
                    addressText = "Test"
                ),
                status = AppealStatusUi.entries.first(),
                category = Category(
                    text = "Avaria",
                    id = 666
                ),
                createdTime = "2025-01-01 18:30"
            ),
            onClick = {}
        )
    }
}
