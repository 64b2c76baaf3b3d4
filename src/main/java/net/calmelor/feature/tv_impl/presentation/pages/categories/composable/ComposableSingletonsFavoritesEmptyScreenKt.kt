/*
 * Holds two fixed composable lambdas that each draw EmptyScreenPlug with an icon and a message:
 * one for an empty favorites list and one for an empty search result.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.calmelor.android.feature.tv_impl.R
import net.calmelor.library.core_common_ui.icons.iconFavorites
import net.calmelor.library.core_common_ui.icons.IconSearch

// Shared composable content for the empty favorites and empty search screens
object `ComposableSingletons$FavoritesEmptyScreenKt` {
    /**
     * Resolves the favorites text with stringResource before passing it in, so the string is
     * looked up in this composition.
     */
    internal val `lambda$-1293964053`: @Composable () -> Unit = {
        EmptyScreenPlug(
            text = stringResource(id = R.string.favorites_empty_screen_text),
            icon = iconFavorites
        )
    }

    /**
     * Passes only the resource id through the stringResId parameter, unlike the favorites lambda,
     * which passes resolved text.
     */
    internal val `lambda$251694936`: @Composable () -> Unit = {
        EmptyScreenPlug(
            stringResId = R.string.empty_search_result_text,
            icon = IconSearch
        )
    }
}
