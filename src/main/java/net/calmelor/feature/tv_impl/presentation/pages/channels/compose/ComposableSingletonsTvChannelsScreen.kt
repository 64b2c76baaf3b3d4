/*
 * Holds a preview lambda that renders TvChannelsScreen with the all-category title, a success
 * state over testList, true, and three no-op callbacks.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels.compose

import androidx.compose.runtime.Composable
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.library.core_common.models.UIState

val tvChannelsScreenPreview: @Composable () -> Unit = {
    TvChannelsScreen(
        R.string.category_all,
        UIState.Success(testList),
        true,
        {},
        {},
        {}
    )
}
