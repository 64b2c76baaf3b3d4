/*
 * Supplies three fixed TvScreen states with every callback a no-op, so the screen renders but
 * ignores input: one channel on the favorites tab, an empty favorites tab and an empty categories
 * tab.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories.composable

import androidx.compose.runtime.Composable

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvTabs

// Sample TV screen states with no-op callbacks
object `ComposableSingletons$TvScreenKt` {
    /**
     * Arguments are positional, in the order channel list, a lambda, true, three lambdas, then
     * tab; reordering TvScreen's parameters would shift them.
     */
    internal val `lambda$-1283751235`: @Composable () -> Unit = {
        TvScreen(
            listOf(
                TvChannel(0, "Первый канал", "", 0, 0, 0, "", 0, 0, "", true, true, "")
            ),
            {},
            true,
            {},
            {},
            {},
            TvTabs.FAVORITES
        )
    }

    /**
     * Empty channel list on the favorites tab.
     */
    internal val `lambda$-1921081836`: @Composable () -> Unit = {
        TvScreen(emptyList(), {}, true, {}, {}, {}, TvTabs.FAVORITES)
    }

    /**
     * Same empty list as above, but on the categories tab.
     */
    internal val `lambda$351921050`: @Composable () -> Unit = {
        TvScreen(emptyList(), {}, true, {}, {}, {}, TvTabs.CATEGORIES)
    }
}
