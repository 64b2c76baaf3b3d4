/*
 * Provides a ready-made error screen lambda with fixed Russian title and subtitle texts and two
 * actions, each passed to ErrorScreen as a label-to-handler pair.
 */
package net.calmelor.library.ui_kit.components.screen_states.error_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsErrorScreen {

    val errorScreenContent: @Composable () -> Unit = {

        ErrorScreen(
            modifier = Modifier,
            titleError = "Повторите попытку!",
            subtitleError = "Произошла ошибка, обновите страницу и попробуйте еще раз",
            "Обновить" to {

            },
            "Написать в чат" to {

            },
        )
    }
}
