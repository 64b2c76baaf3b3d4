/*
 * Draws a static skeleton placeholder for the planning info page: a large rounded banner block,
 * then ten rows, each pairing a square block with two bars of different widths, all in the same
 * smoke background color. It reads no data or state and only chains the caller's modifier after
 * its own padding.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions

@Composable
fun LoadingPlanningScreen(modifier: Modifier = Modifier) {
    // The caller's modifier is chained after the fixed padding with then, so any size or
    // background passed in applies inside that padding.
    Column(
        modifier = Modifier
            .padding(
                start = Dimensions.spacing_l,
                top = Dimensions.spacing_l,
                end = Dimensions.spacing_l,
                bottom = 0.dp
            )
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before background, so the bottom spacing_l stays uncolored and the gray
        // banner is 175.dp minus spacing_l tall.
        Box(
            Modifier
                .fillMaxWidth()
                .height(175.dp)
                .padding(bottom = Dimensions.spacing_l)
                .background(Colors.colorBackgroundSmoke, RoundedCornerShape(Dimensions.spacing_mt))
        )
        // The row count is fixed at ten and does not depend on any input.
        repeat(10) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = Dimensions.spacing_l),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Padding precedes size, so the gray square stays spacing_x on each side while its
                // slot is wider by spacing_s plus spacing_l.
                Box(
                    modifier = Modifier
                        .padding(start = Dimensions.spacing_s, end = Dimensions.spacing_l)
                        .size(Dimensions.spacing_x)
                        .align(Alignment.Top)
                        .background(
                            Colors.colorBackgroundSmoke,
                            RoundedCornerShape(Dimensions.spacing_m)
                        )
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Box(
                        modifier = Modifier
                            .size(100.dp, Dimensions.spacing_l)
                            .background(
                                Colors.colorBackgroundSmoke,
                                RoundedCornerShape(Dimensions.spacing_m)
                            )
                    )
                    // Size comes before padding, so the top spacing_s is taken out of the
                    // spacing_l height, drawing this bar shorter than the one above with a gap
                    // between them.
                    Box(
                        Modifier
                            .size(180.dp, Dimensions.spacing_l)
                            .padding(top = Dimensions.spacing_s)
                            .background(
                                Colors.colorBackgroundSmoke,
                                RoundedCornerShape(Dimensions.spacing_m)
                            )
                    )
                }
            }
        }
    }
}
