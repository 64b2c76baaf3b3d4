/*
 * Renders a rounded card that shows an appeal's current status: a short bar in the status colour,
 * the status label, and the creation date formatted through a string resource.
 * AppealInfoStatusCard reads only the status and createdTime of the given AppealUi. A preview
 * function wraps it in the App theme with sample data.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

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

@Composable
internal fun AppealInfoStatusCard(
    appealUi: AppealUi,
    modifier: Modifier = Modifier,
) {
    // Splits on single spaces; the first part is used as the date and the last as the time, so
    // with no space both are the whole string. If the last part has no ":", lastIndexOf returns -1
    // and substring(0, -1) throws.
    val dateParts = appealUi.createdTime.split(" ")

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.colorBackgroundSecondary, RoundedCornerShape(Dimensions.spacing_mt))
    ) {
        // Fixed 98×6 dp rounded bar tinted with the status colour, inset from the card's top-left
        // corner.
        Box(
            modifier = Modifier
                .padding(start = Dimensions.spacing_l, top = Dimensions.spacing_l)
                .size(width = 98.dp, height = 6.dp)
                .background(appealUi.status.statusColor, RoundedCornerShape(Dimensions.spacing_l))
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.spacing_l,
                    top = Dimensions.spacing_m,
                    end = Dimensions.spacing_l,
                    bottom = Dimensions.spacing_l
                )
        ) {
            Column {
                // The alias is shown when it is non-null; otherwise the plain status text is used.
                Text(
                    text = appealUi.status.statusTextAlias ?: appealUi.status.statusText,
                    style = TextStyles.titleH3Medium
                )
                // Date part and the time part with its last ":"-separated field dropped
                val date = stringResource(
                    R.string.zhkh_appeal_date_text,
                    dateParts.first(),
                    dateParts.last().substring(0, dateParts.last().lastIndexOf(":"))
                )
                // For example, "31.01.2025 13:22:05" passes "31.01.2025" and "13:22" to the
                // resource, while the preview's "31.01.2025 13:22" passes "31.01.2025" and "13".
                Text(
                    text = date,
                    modifier = Modifier.padding(top = Dimensions.spacing_s),
                    style = with(TextStyles) { captionSmall.withColorTertiary() }
                )

            }
            // The weighted Spacer takes all row width left after the text column, keeping the
            // texts at the start.
            Spacer(Modifier.weight(1f))
        }
    }
}

@EditorPreviewComponent
@Composable
private fun AppealInfoStatusCardPreview() {
    App {
        Column(
            Modifier
                .fillMaxSize()
                .background(color = Colors.colorBackgroundPrimary)
                .padding(Dimensions.spacing_l)
        ) {
            // Sample appeal with IN_PROGRESS status; category, id and address do not affect what
            // the card draws.
            AppealInfoStatusCard(
                appealUi = AppealUi(
                    id = 123,
                    category = Category(id = 2, text = "Водоснабжение"),
                    status = AppealStatusUi.IN_PROGRESS,
                    createdTime = "31.01.2025 13:22",
                    address = AppealAddress(buildingId = 1, flatId = 1, flatNum = 1, addressText = "г. Городок, ул. Примерная 1 кв.1")
                )
            )
        }
    }
}
