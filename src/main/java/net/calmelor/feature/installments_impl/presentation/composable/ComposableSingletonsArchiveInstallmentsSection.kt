/*
 * Renders ArchiveInstallmentsSection in a Compose preview with a single archived item and a no-op
 * details callback.
 */
package net.calmelor.feature.installments_impl.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import net.calmelor.feature.installments_impl.presentation.state.InstallmentsStateUi

@Preview
@Composable
private fun ArchiveInstallmentsSectionPreview() {
    // The one item leaves preconditions and buyActionButtonInfo at their defaults and sets only
    // text fields.
    val items = listOf(
        InstallmentsStateUi(
            id = 2,
            title = "Камера Polyvision PVC-IP2S-NF2.8P",
            priceInfo = "",
            subtitle = "Выкуплено",
            secondarySubtitle = "12.11.2025"
        )
    )

    ArchiveInstallmentsSection(items = items, true, onDetailsClick = {})
}
