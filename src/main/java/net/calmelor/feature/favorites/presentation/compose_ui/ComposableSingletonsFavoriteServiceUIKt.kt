/*
 * Holds one stored composable lambda. It renders FavoriteService with a fixed FavoriteServiceUi
 * sample and an empty callback, so it can be drawn without real data.
 */
package net.calmelor.feature.favorites.presentation.compose_ui

import androidx.compose.runtime.Composable
import net.calmelor.library.ui_kit.models.ServiceUiModels

internal object ComposableSingletonsFavoriteServiceUIKt {
    val lambda: @Composable () -> Unit = {
        net.calmelor.feature.favorites.presentation.compose_ui.FavoriteService(
            ServiceUiModels.FavoriteServiceUi(
                1,
                "Test",
                "Родительский \nКонтроль",
                "",
                "",
                "",
                2,
                true,
                false
            ), {})
    }
}
