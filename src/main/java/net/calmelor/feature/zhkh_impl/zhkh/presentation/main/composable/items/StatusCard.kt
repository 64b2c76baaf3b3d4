/*
 * Renders a card that summarises either a damage record or a debt: a coloured header holds a
 * title, and an inner panel below it holds the details. StatusCard picks the header background and
 * title from which of debt and ui are null, then passes both to BottomCard, which decides what the
 * panel shows. When ui is present it takes precedence over debt for the body rows, and only ui can
 * supply a status row. A debt appears only when ui is null and hasDebt is true; otherwise
 * placeholder text is shown.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreR
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.DamageUi
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * The header and body follow separate rules. Both null gives the gradient and the damages title. A
 * debt alone gives the flat background and the debt title. A ui alone gives the flat background
 * and the damages title. Both set gives the flat background and the debt title above damage
 * details.
 */
@Composable
fun StatusCard(
    modifier: Modifier = Modifier,
    debt: Debt? = null,
    ui: DamageUi? = null
) {
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(Dimensions.spacing_mt),
        elevation = CardDefaults.cardElevation(defaultElevation = Dimensions.spacing_xm)
    ) {
        Box(
            // Gradient header when there is neither a debt nor a damage to show
            modifier = if (debt == null && ui == null) {
                Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color(0xFF0067E2),
                                Color(0xFF208CFF)
                            )
                        ),
                        shape = RoundedCornerShape(Dimensions.spacing_l)
                    )
            } else {
                // Any non-null argument selects this flat background, even a debt whose hasDebt is
                // false, whose body then shows only the placeholder.
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = Colors.colorTextNegative,
                        shape = RoundedCornerShape(Dimensions.spacing_l)
                    )
            },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only debt decides the title, so a non-null debt shows the debt title even when
                // ui is also passed.
                Text(
                    text = if (debt == null) {
                        stringResource(id = R.string.damages_title)
                    } else {
                        stringResource(id = R.string.debt_title)
                    },
                    style = with(TextStyles) { captionSemiBold.withColorWhite() },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = Dimensions.spacing_xm)
                )
                // The panel sits on the theme background with a smaller corner radius than the
                // header. The minimum height keeps it from shrinking when it holds only the
                // one-line placeholder.
                BottomCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colorScheme.background,
                            shape = RoundedCornerShape(Dimensions.spacing_mt)
                        )
                        .heightIn(min = Dimensions.spacing_xxl),
                    debt = debt,
                    ui = ui
                )
            }
        }
    }
}

/**
 * Stacks up to three parts: a date row and a status row, which appear only when ui is set, and a
 * main row or placeholder between them.
 */
@Composable
private fun BottomCard(
    modifier: Modifier = Modifier,
    debt: Debt? = null,
    ui: DamageUi? = null
) {
    Column(
        modifier = modifier
            .padding(Dimensions.spacing_l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (ui != null) {
            TopInfoRow(
                title = ui.type.text,
                subtitle = if (ui.endDate.isEmpty()) {
                    ui.beginDate
                } else {
                    // Only the date part (before the first space) of each bound is shown
                    stringResource(
                        id = CoreR.string.zhkh_damage_date_text,
                        ui.beginDate.split(" ").first(),
                        ui.endDate.split(" ").first()
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
        when {
            // Branch order sets the priority: ui first, then a debt with hasDebt, then the
            // placeholder.
            ui != null -> {
                MainInfoRow(
                    title = ui.category.text,
                    subtitle = ui.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.spacing_m)
                )
            }

            debt != null && debt.hasDebt -> {
                // String.format without a locale uses the device default, so a sum of 1234.5
                // becomes "1234.50" or "1234,50" depending on locale.
                MainInfoRow(
                    title = stringResource(
                        id = CoreR.string.balance_view_money_text,
                        String.format("%.2f", debt.sum)
                    ),
                    subtitle = debt.message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.spacing_m)
                )
            }

            else -> {
                // Reached when both arguments are null, and also when a debt is present but
                // hasDebt is false.
                Text(
                    text = stringResource(R.string.title_no_damages),
                    style = with(TextStyles) { captionSmall.withColorBackgroundInverted() }
                )
            }
        }
        // Debts never produce a status row; only a non-null ui with a non-null statusUi does.
        val statusUi = when {
            ui != null -> ui.statusUi
            else -> null
        }
        if (statusUi != null) {
            StatusRow(
                statusUi = statusUi,
                modifier = Modifier.padding(top = Dimensions.spacing_l)
            )
        }
    }
}

/**
 * Called with no arguments, so it previews the gradient header, the damages title and the
 * placeholder text.
 */
@EditorPreviewComponent
@Composable
private fun StatusCardPreview() {
    App {
        StatusCard()
    }
}
