/*
 * Holds four fixed composable lambdas, each typed as RowScope content so that it fits the content
 * slot of a Compose Button. Three are label texts for the all, reset and apply actions, and one is
 * the tinted save icon. Because they live in an object, each lambda is created once and the same
 * instance is reused wherever it is passed, rather than being rebuilt on each composition.
 */
package net.calmelor.skyplayer.fragments.events_filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import net.calmelor.skyplayer.R

/**
 * The all and reset labels set no text color, so Text falls back to the content color that the
 * enclosing button supplies. Only the apply label fixes its color, to white. The save icon passes
 * a null content description, so accessibility services get no label for it.
 */
internal object ComposableSingletonsEventTypeFilterBottomSheet {
    // Content of the "all" action button
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.player_events_type_bottom_sheet_all),
            style = TextStyle(fontWeight = FontWeight.W500, fontSize = 16.sp)
        )
    }

    // Content of the "reset" action button
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.player_events_type_bottom_sheet_reset),
            style = TextStyle(fontWeight = FontWeight.W500, fontSize = 16.sp)
        )
    }

    // Icon of the "save" action button
    val `lambda-3`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_player_save),
            contentDescription = null,
            tint = colorResource(id = R.color.PlayerBaseBlue)
        )
    }

    // Content of the "apply" button
    val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.player_events_type_bottom_sheet_apply),
            style = TextStyle(
                color = colorResource(id = R.color.PlayerWhite),
                fontWeight = FontWeight.W500,
                fontSize = 16.sp
            )
        )
    }
}
