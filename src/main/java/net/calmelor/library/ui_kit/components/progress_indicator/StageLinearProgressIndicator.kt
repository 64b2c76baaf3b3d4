/*
 * Draws one horizontal bar per stage in a row, each given equal weight and separated by spacing_m,
 * to show how far through a fixed number of stages the user is. Each bar picks its look by
 * comparing its index with currentStage: lower indices are filled solid brand blue, the matching
 * index runs an indeterminate animation in faded blue, and higher indices show only the gray
 * track.
 */
package net.calmelor.library.ui_kit.components.progress_indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions

/**
 * With stages of 0 the row is empty; a currentStage of stages or more fills every bar, and a
 * negative one leaves every bar empty with none animating.
 */
@Composable
public fun StageLinearProgressIndicator(
    stages: Int,
    currentStage: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                modifier
            ),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
    ) {
        // The current stage is indeterminate; earlier stages are full, later ones empty
        (0..<stages).forEach { index ->
            if(currentStage == index)
                // Leaving out progress selects the indeterminate overload, which keeps animating;
                // the 0.3 alpha keeps it lighter than the completed bars.
                LinearProgressIndicator(
                    color = Colors.colorBrandBlue.copy(alpha = 0.3f),
                    trackColor = Colors.colorTextGray8,
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp)
                        .background(
                            color = Colors.colorTextGray8,
                            shape = RoundedCornerShape(Dimensions.spacing_l)
                        )
                        .fillMaxWidth(),
                )
            else
                LinearProgressIndicator(
                    progress = { if(currentStage>index) 1f else 0f },
                    color = if(index<currentStage) Colors.colorBrandBlue else Color.Transparent,
                    trackColor = Colors.colorTextGray8,
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp)
                        .background(
                            color = Colors.colorTextGray8,
                            shape = RoundedCornerShape(Dimensions.spacing_l)
                        )
                        .fillMaxWidth(),
                )
        }
    }
}

/**
 * For 4 stages with currentStage 2, bars 0 and 1 are full, bar 2 animates and bar 3 shows only its
 * track.
 */
@EditorPreviewComponent
@Composable
private fun stageLinearProgressIndicatorPreview() {
    App {
        StageLinearProgressIndicator(
            stages = 4,
            currentStage = 2
        )
    }
}
