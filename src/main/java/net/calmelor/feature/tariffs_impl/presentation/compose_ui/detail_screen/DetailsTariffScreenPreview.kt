/*
 * Shows DetailsTariffScreen in the Compose preview, filled with mock detailsTariffUi data.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.mock_preivew_data.detailsTariffUi

@Preview
@Composable
internal fun DetailsTariffScreenPreview() {
    // Both click callbacks are empty lambdas, so the buttons do nothing in the preview.
    DetailsTariffScreen(
        detailsTariffUi = detailsTariffUi,
        onClickChangeButton = {},
        onClickCondition = {},
    )
}
