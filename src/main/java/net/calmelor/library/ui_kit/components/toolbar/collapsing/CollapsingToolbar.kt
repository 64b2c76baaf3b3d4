/*
 * Wraps the Material 3 large top app bar so that it collapses with scrolling and fades in a thin
 * divider along its bottom edge once it is more than half collapsed. The bar does not listen to
 * scrolling itself: the caller must also attach the same scroll behavior's nestedScrollConnection
 * to the scrolling container. The collapse progress goes from the behavior's state into the
 * divider's alpha and, unanimated, into the caller's title slot, which can switch layouts on it.
 * The preview shows this wiring with an exit-until-collapsed behavior and a long list.
 */
package net.calmelor.library.ui_kit.components.toolbar.collapsing

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.colors.Colors

/**
 * Default height of the bar when fully expanded; the name is used as it stands by callers that
 * override it.
 */
val baseExpendedHeight = 91.dp
/**
 * Default height of the bar when fully collapsed.
 */
val baseCollapsedHeight = 42.dp

/**
 * Компонент CollapsingToolbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsingTopAppBar(
    scrollBehavior: TopAppBarScrollBehavior,
    titleContent: @Composable (collapsedFraction: Float, modifier: Modifier) -> Unit,
    actions: @Composable (modifier: Modifier) -> Unit,
    modifier: Modifier = Modifier,
    collapsedHeight: Dp = baseCollapsedHeight,
    expandedHeight: Dp = baseExpendedHeight,
) {
    // Ranges from 0 when expanded to 1 when fully collapsed; reading it here recomposes the bar on
    // every scroll step.
    val collapsedFraction = scrollBehavior.state.collapsedFraction

    // The target stays 0 until the bar is more than half collapsed and then follows the fraction.
    // For example, 0.4 gives 0 and 0.6 gives 0.6, so the target jumps at the midpoint, and the 100
    // ms tween softens that jump both ways.
    val alphaFraction by animateFloatAsState(
        targetValue = if (collapsedFraction > 0.5f) collapsedFraction else 0f,
        animationSpec = tween(durationMillis = 100),
    )

    // Because the divider drawing comes before the caller's modifier in the chain, drawContent
    // includes whatever those modifiers draw, and the line is painted over it at the bottom edge.
    val composeModifier = Modifier
        .drawWithContent {
            drawContent()
            drawLine(
                color = Colors.colorBackgroundSmoke,
                start = Offset(0f, size.height),
                end = Offset(size.width, size.height),
                strokeWidth = 0.3f.dp.toPx(),
                alpha = alphaFraction,
            )
        }
        .then(modifier)

    // Both container colors are the same, so the background does not change on scroll and the
    // divider is the only visual cue. The zero insets mean no system-bar padding is applied here.
    LargeTopAppBar(
        title = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Gets the raw fraction, not the animated alpha, plus a weighted start-aligned
                // modifier so the title fills the width left after the actions.
                titleContent(
                    collapsedFraction,
                    Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.Start),
                )
                // Actions get a plain modifier, so they size themselves at the row's end.
                actions(Modifier)
            }
        },
        modifier = composeModifier,
        collapsedHeight = collapsedHeight,
        expandedHeight = expandedHeight,
        windowInsets = WindowInsets(left = 0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
            scrolledContainerColor = MaterialTheme.colorScheme.background,
        ),
        scrollBehavior = scrollBehavior,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@EditorPreviewComponent
@Composable
private fun AppCollapsingToolbarPreview() {
    val topAppBarState = rememberTopAppBarState()
    // Collapses as content scrolls up and expands again only once the content is back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)

    // Without nestedScroll on the Scaffold, the list's scroll deltas never reach the behavior and
    // the bar stays expanded.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CollapsingTopAppBar(
                scrollBehavior = scrollBehavior,
                titleContent = { collapsedFraction, modifier ->
                    if (collapsedFraction < 0.5f) {
                        // Below half collapsed, this ignores the passed modifier and uses a fixed
                        // 300×24 box.
                        Box(modifier = Modifier.size(300.dp, 24.dp)) {
                            Text(text = "Заголовок")
                        }
                    } else {
                        // From half collapsed on, it uses the weighted modifier and a 48 dp row.
                        Column(modifier = modifier) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(48.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = "Заголовок",
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                },
                actions = {
                    IconButton(
                        modifier = Modifier
                            .wrapContentWidth(Alignment.End)
                            .size(32.dp),
                        onClick = { },
                    ) {
                        Icon(
                            imageVector = Icons.Filled.MoreVert,
                            contentDescription = "Localized description",
                        )
                    }
                },
            )
        },
        content = {
            LazyColumn(contentPadding = it) {
                // Fifty items give enough scroll length to collapse the bar fully.
                items(50) {
                    ListItem(
                        headlineContent = { Text("Item $it") },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        },
    )
}
