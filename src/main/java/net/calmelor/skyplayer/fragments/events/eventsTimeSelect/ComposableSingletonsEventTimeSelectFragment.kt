/*
 * Holds four composable button-row lambdas, each showing one Text with a localized label: two show
 * the OK string and two show the cancel string.
 */
package net.calmelor.skyplayer.fragments.events.eventsTimeSelect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.calmelor.skyplayer.R

/**
 * Содержимое кнопок диалога выбора времени.
 */
internal object ComposableSingletonsEventTimeSelectFragment {
    /**
     * This is an object property, so it is created once and the same lambda instance is reused on
     * every recomposition.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.player_btn_ok),
        )
    }
    /**
     * Same content as lambda-3. Both render the cancel label.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.player_btn_cancel),
        )
    }
    val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.player_btn_cancel),
        )
    }
    /**
     * Same content as lambda-1. Both render the OK label.
     */
    val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.player_btn_ok),
        )
    }
}
