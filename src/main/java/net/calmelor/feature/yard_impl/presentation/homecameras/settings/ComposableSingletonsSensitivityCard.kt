/*
 * Composable slider track for the sensitivity card, plus a preview body that shows the card with a
 * success value of 3.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.components.res.colors.Colors

// Slider track split at the thumb's relative position: filled part on the left, the rest on the right.
val sensitivitySliderTrack: @Composable (SliderState) -> Unit = { sliderState ->
    val state = remember {
        // Thumb position as a 0..1 fraction of the range; for example, a range of 0..10 with value
        // 3 gives 0.3.
        derivedStateOf {
            (sliderState.value - sliderState.trackRange.start) / (sliderState.trackRange.endInclusive - sliderState.trackRange.start)
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The filled part takes that fraction of the width, anchored left: 30% blue in the
        // example.
        Box(
            modifier = Modifier
                .fillMaxWidth(state.value)
                .align(Alignment.CenterStart)
                .height(4.dp)
                .background(Colors.colorBrandBlue, CircleShape)
        )
        // The remainder, 70% gray in the example, is anchored right so the two parts meet at the
        // thumb.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f - state.value)
                .align(Alignment.CenterEnd)
                .height(4.dp)
                .background(Colors.colorTextGray8, CircleShape)
        )
    }
}

/**
 * Fixed inputs for previewing the card in its loaded state.
 */
val sensitivityCardPreviewContent: @Composable () -> Unit = {
    SensitivityCard(false, UIState.Success(3))
}
