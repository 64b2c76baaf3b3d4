/*
 * Draws a screen header: a Material 3 top app bar with a back button, a centered title and at most
 * one optional action icon, followed by a thin divider. The caller supplies the title text and the
 * callbacks, and can pass an icon that replaces the default back arrow. How much space is kept at
 * the end of the title depends on whether an action is given. A preview composable shows the
 * header with its defaults.
 */
package net.calmelor.library.ui_kit.components.top_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconArrowLeft

/**
 * The actions parameter holds a single icon and click handler pair, so the bar can show no more
 * than one action button; passing null leaves the actions slot empty.
 */
@Composable
fun DefaultTopBar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: Pair<ImageVector, () -> Unit>? = null,
    newBackIcon: ImageVector? = null,
) {
    // The column stacks the bar above the divider, and the caller's modifier sizes and places both
    // together.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        TopAppBar(
            title = {
                Box(
                    Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The align(Center) modifier overrides the box's TopStart alignment, and
                    // because the text fills the width, textAlign Center centers the title across
                    // the whole slot.
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = TextStyles.titleH3,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .padding(end = Dimensions.spacing_x)
                            // Without an action button the title gets extra end padding
                            .let {
                                // The first padding call above applies in every case, so without
                                // an action the end padding adds up to twice spacing_x, and with
                                // an action it is spacing_x once.
                                if (actions == null) {
                                    it.padding(end = Dimensions.spacing_x)
                                } else {
                                    it
                                }
                            }
                    )
                }
            },
            navigationIcon = {
                IconButton(
                    onClick = onBackClick,
                ) {
                    // When newBackIcon is null, IconArrowLeft is shown instead.
                    Icon(
                        imageVector = newBackIcon ?: IconArrowLeft,
                        contentDescription = null,
                        tint = Colors.colorBackgroundSmoke,
                    )
                }
            },
            actions = {
                actions?.let { actionBar ->
                    IconButton(
                        onClick = actionBar.second,
                    ) {
                        Icon(
                            imageVector = actionBar.first,
                            contentDescription = null,
                            tint = Colors.colorBackgroundSmoke,
                        )
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.background,
            ),
        )
        // The divider sits below the bar at full column width.
        HorizontalDivider(thickness = 1.dp)
    }
}

/**
 * The preview passes only a title and onBackClick, so it shows the default back arrow, no action
 * button and the doubled end padding.
 */
@EditorPreviewComponent
@Composable
private fun DefaultTopBarPreview() {
    App {
        DefaultTopBar(
            title = "Превью",
            onBackClick = {},
        )
    }
}
