/*
 * Holds fixed composable lambdas as vals of one object: a no-op item renderer, a back-arrow icon,
 * the events toolbar title, and three lazy-grid item slots for the empty and loading states.
 * Because each is a property of an object, its lambda is built once and the same instance is
 * returned on every read. The two empty-state slots share their icon and title and differ only in
 * the subtitle.
 */
package net.calmelor.skyplayer.fragments.events

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.composables.emptyscreen.EmptyScreen
import net.calmelor.skyplayer.composables.spinner.Spinner

internal object ComposableSingletonsEventsFragment {
    // Renders nothing for the given item.
    internal val `lambda$-2069170376`: @Composable (Any?) -> Unit = { _ ->
    }

    /**
     * The null contentDescription leaves this icon without an accessibility label.
     */
    internal val `lambda$-1431446781`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_skyplayer_events_back),
            contentDescription = null
        )
    }

    /**
     * Toolbar title styled at 18sp with a 24sp line height and W600 weight.
     */
    internal val `lambda$571928483`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.player_events_screen_toolbar),
            fontSize = 18.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 24.sp
        )
    }

    /**
     * Empty-state grid slot whose subtitle uses the filtered-empty description string.
     */
    internal val `lambda$1413455969`: @Composable LazyGridItemScope.() -> Unit =
        {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // EmptyScreen takes its icon as a drawable id but takes its title and subtitle as
                // already resolved strings.
                EmptyScreen(
                    emptyScreenIcon = R.drawable.player_emptyscreen_list_empty,
                    emptyScreenTitle = stringResource(R.string.player_events_filtered_empty_title),
                    emptyScreenSubtitle = stringResource(R.string.player_events_filtered_empty_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                )
            }
        }

    /**
     * Same layout and title as lambda$1413455969; only the subtitle changes, to the
     * success-but-empty description.
     */
    internal val `lambda$-1390942622`: @Composable LazyGridItemScope.() -> Unit =
        {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                EmptyScreen(
                    emptyScreenIcon = R.drawable.player_emptyscreen_list_empty,
                    emptyScreenTitle = stringResource(R.string.player_events_filtered_empty_title),
                    emptyScreenSubtitle = stringResource(R.string.player_events_success_but_empty_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                )
            }
        }

    /**
     * Loading slot: a Spinner centered in a full-width Box.
     */
    internal val `lambda$1590194788`: @Composable LazyGridItemScope.() -> Unit =
        {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Spinner(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
}
