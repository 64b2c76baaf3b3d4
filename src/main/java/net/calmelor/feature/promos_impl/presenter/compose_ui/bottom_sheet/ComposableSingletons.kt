package net.calmelor.feature.promos_impl.presenter.compose_ui.bottom_sheet

import androidx.compose.runtime.Composable

/**
 * The object holds one shared preview lambda, created once instead of per use.
 */
@Suppress("ktlint:standard:function-naming")
object ComposableSingletons {
    // Preview content: the bottom sheet with mock data and a no-op callback
    internal val lambda1357302016: @Composable () -> Unit = {
        PromosInfoBottomSheet(
            promosModelMock,
            {},
        )
    }
}
