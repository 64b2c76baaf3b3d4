/*
 * Shows InstallmentConditionRow in a preview with one fixed title and value pair on a background.
 */
package net.calmelor.feature.installments_impl.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun InstallmentConditionRowPreview() {
    InstallmentConditionRow(
        title = "Срок рассрочки",
        value = "12 месяцев"
    )
}
