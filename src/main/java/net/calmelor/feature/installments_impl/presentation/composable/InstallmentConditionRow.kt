/*
 * Draws one label–value line of installment terms, with the title at the start, the value at the
 * end and a thin horizontal rule filling the gap between them. Callers pass only the two strings
 * and an optional modifier. That modifier is applied before fillMaxWidth, so the row always spans
 * its parent. The preview stacks sample rows to check spacing and how long text behaves.
 */
package net.calmelor.feature.installments_impl.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

@Composable
fun InstallmentConditionRow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    // The row aligns its children to the top, so when a long title or value wraps onto several
    // lines, their first lines still line up; only the divider overrides this.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Unweighted children are measured before weighted ones, so the title and value claim
        // their width first and the divider gets whatever is left.
        Text(
            text = title,
            style = TextStyles.captionSmallMedium.copy(color = Colors.colorTextBasicGray),
        )
        // weight(1f, false) limits the divider to the leftover width without forcing it to fill
        // that width. Because background comes after padding, the colored strip leaves a spacing_m
        // gap clear on each side. align(CenterVertically) centres only this child in the row.
        Box(
            modifier = Modifier
                .padding(horizontal = Dimensions.spacing_m)
                .height(0.3.dp)
                .weight(1f, false)
                .background(Colors.colorBackgroundSmoke)
                .align(Alignment.CenterVertically)
        )
        // Same text style as the title, but in the dark primary color instead of gray, so the
        // value stands out from its label.
        Text(
            text = value,
            style = TextStyles.captionSmallMedium.copy(color = Colors.colorDarkPrimary)
        )
    }
}

@Composable
@EditorPreviewComponent
private fun InstallmentConditionRowPreview() {
    App {
        // Rows are spaced by spacing_s. The samples mix short and long strings, and several pairs
        // repeat, to show wrapping and how many rows stack together.
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_s)
        ) {
            InstallmentConditionRow(
                title = "День оплаты",
                value = "до 15 число ежемесячно",
            )
            InstallmentConditionRow(
                title = "Оплата страховки по рассрочке с:",
                value = "январь 2025 до конца срока рассрочки",
            )
            InstallmentConditionRow(
                title = "Первоначальный платеж",
                value = "0 рублей",
            )
            InstallmentConditionRow(
                title = "Телефон",
                value = "Iphon 15pro max",
            )
            InstallmentConditionRow(
                title = "Цена телефона",
                value = "150 000 рублей",
            )
            InstallmentConditionRow(
                title = "Тариф",
                value = "Для душна безлимит",
            )
            InstallmentConditionRow(
                title = "Остаток рассрочки:",
                value = "8 платежей",
            )
            InstallmentConditionRow(
                title = "Телефон",
                value = "Iphon 15pro max",
            )
            InstallmentConditionRow(
                title = "Цена телефона",
                value = "150 000 рублей",
            )
            InstallmentConditionRow(
                title = "Тариф",
                value = "Для душна безлимит",
            )
        }
    }
}
