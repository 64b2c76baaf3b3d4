/*
 * Draws a placeholder grid. A column stacks the given number of rows, and each row holds the given
 * number of equal-size cells. Each cell is a rounded square above a blank caption bar, both filled
 * with the smoke background color.
 */
package net.calmelor.feature.favorites.presentation.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.calmelor.extensions.empty
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * Both counts go straight into repeat, so zero or a negative value draws nothing; for example,
 * columns = 4 and rows = 2 gives 8 tiles.
 */
@Composable
internal fun GridServicesShimmer(
    columns: Int,
    rows: Int,
    modifier: Modifier = Modifier,
) {
    // The top padding comes before the caller's modifier, so any padding the caller adds stacks on
    // top of it instead of replacing it.
    Column(
                verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
                modifier = Modifier.padding(top = Dimensions.spacing_ms).then(modifier)
            ) {
                repeat(rows) {
                    // SpaceAround spreads the fixed-width cells evenly, so the gaps grow or shrink
                    // with the row width.
                    Row(
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceAround
                            ) {
                        repeat(columns) {
                            // The fixed 88 by 100 dp size keeps every placeholder cell identical.
                            Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                        modifier = Modifier.size(width = 88.dp, height = 100.dp)
                                    ) {
                                // Clip comes before background so the fill follows the 20 dp
                                // rounded corners; in the other order, a square would be painted.
                                Box(
                                            modifier = Modifier
                                                .size(64.dp)
                                                .clip(RoundedCornerShape(20.dp))
                                                .background(Colors.colorBackgroundSmoke)
                                        )
                                // An empty string still lays out one captionSmall line. Background
                                // sits before padding, so the grey bar also covers the top
                                // padding.
                                Text(
                            text = String.empty(),
                            modifier = Modifier
                                .width(72.dp)
                                .background(Colors.colorBackgroundSmoke)
                                .padding(top = Dimensions.spacing_m),
                            style = TextStyles.captionSmall
                        )
                            }
                        }
                    }
                }
            }
}
