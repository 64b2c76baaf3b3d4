/*
 * Holds composable lambdas as fields of a single object, so each lambda is built once and the same
 * instance is reused wherever it is passed. The title lambda reads a collapsed fraction from its
 * caller and switches between an expanded and a compact look at 0.5. The list lambda lays out a
 * lazy column whose rows are drawn by the item lambda. Callers also pass modifiers into the title
 * and icon lambdas to place them.
 */
package net.calmelor.library.ui_kit.components.toolbar.collapsing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.iconArrowRight
import net.calmelor.library.core_common_ui.icons.IconSearch

// Content lambdas for the collapsing toolbar: title, search icon and a sample list
internal object ComposableSingletonsCollapsingToolbar {

    /**
     * The caller's modifier is chained after the 24.dp end padding, so it applies inside that
     * padding. At a fraction of 0.3 the title uses H1 and the address row shows; at 0.7 only an H3
     * title remains.
     */
    internal val titleContent: @Composable (Float, Modifier) -> Unit =
        { collapsedFraction, columnModifier ->
            Column(
                modifier = Modifier
                    .padding(end = 24.dp)
                    .then(columnModifier),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // This uses the same 0.5 cut-off as the address row below, so the style and the
                // row change in the same frame; exactly 0.5 already gets the compact H3 style.
                Text(
                    text = "Сервисы",
                    style = if (collapsedFraction < 0.5f) TextStyles.titleH1 else TextStyles.titleH3
                )
                // The address row is shown only while the toolbar is mostly expanded
                if (collapsedFraction < 0.5f) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // One line with an ellipsis keeps a long address from pushing the toolbar
                        // taller.
                        Text(
                            modifier = Modifier.wrapContentWidth(Alignment.Start),
                            text = "ул. Примерная, д. 1, кв. 1",
                            style = TextStyles.paragraphSmallMediumColorSecondary,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The null content description marks the arrow as decorative for
                        // accessibility services.
                        Icon(
                            modifier = Modifier.padding(start = 12.dp),
                            imageVector = iconArrowRight,
                            contentDescription = null,
                            tint = Colors.colorBackgroundSmoke,
                        )
                    }
                }
            }
        }

    /**
     * Position and size come only from the caller's modifier.
     */
    internal val searchIcon: @Composable (Modifier) -> Unit =
        { iconModifier ->
            Icon(
                modifier = Modifier.then(iconModifier),
                imageVector = IconSearch,
                contentDescription = null,
                tint = Colors.colorBackgroundSmoke,
            )
        }

    /**
     * Its LazyItemScope receiver and Int index match the itemContent parameter of items.
     */
    internal val listItem: @Composable LazyItemScope.(Int) -> Unit =
        { index: Int ->
            Text(
                text = "Элемент $index",
                modifier = Modifier.padding(16.dp)
            )
        }

    /**
     * The caller's padding is applied before fillMaxSize, so the list fills only the space inside
     * that padding.
     */
    internal val listContent: @Composable (PaddingValues) -> Unit =
        { padding ->
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // Item indexes run from 0 to 49, so the last label reads 49.
                items(50, itemContent = listItem)
            }
        }
}
