/*
 * Previews RateAppeal on a full-size Surface; the rating callback ignores both of its arguments,
 * so picking a rating in preview does nothing.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.items

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@IvPreview
private fun RateAppealPreview() {
    Surface(modifier = Modifier.fillMaxSize()) {
        RateAppeal(
            onRateSelected = { _, _ -> },
        )
    }
}
