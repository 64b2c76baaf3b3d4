/*
 * Lays out the ringtone screen as a top bar with a back action over a column holding two list
 * entries and a reset button. Each control only invokes the lambda its caller supplied, so the
 * screen keeps no state and saves nothing itself. The caller decides what each choice does. A
 * preview renders the screen with no-op callbacks.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton
import net.calmelor.library.ui_kit.components.lists.BasicListItem
import net.calmelor.library.ui_kit.components.top_bar.DefaultTopBar

@Composable
fun YardChangeCallMelodyScreen(
    onBackClick: () -> Unit,
    onDefaultRingtoneClick: () -> Unit,
    onSystemRingtoneClick: () -> Unit,
    onCustomRingtoneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding that Scaffold passes to its content is applied before the extra top spacing, so
    // the column starts below the top bar instead of underneath it.
    Scaffold(
        topBar = {
            DefaultTopBar(
                title = stringResource(R.string.change_melody_screen_title),
                onBackClick = onBackClick
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(top = Dimensions.spacing_l)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The user-songs entry comes first and hides its divider. Tapping it fires
            // onCustomRingtoneClick.
            BasicListItem(
                title = stringResource(R.string.change_melody_user_songs_title),
                subtitle = stringResource(R.string.change_melody_user_songs_subtitle),
                showDivider = false,
                onClick = onCustomRingtoneClick
            )
            // The system-songs entry leaves BasicListItem's divider setting at its default.
            BasicListItem(
                title = stringResource(R.string.change_melody_system_songs_title),
                subtitle = stringResource(R.string.change_melody_system_songs_subtitle),
                onClick = onSystemRingtoneClick
            )
            // The button gets its own horizontal inset and fills the remaining width. Pressing it
            // invokes onDefaultRingtoneClick.
            SecondaryButton(
                text = stringResource(R.string.yard_settings_sip_ringtone_reset),
                modifier = Modifier
                    .padding(horizontal = Dimensions.spacing_l)
                    .fillMaxWidth(),
                onClick = onDefaultRingtoneClick
            )
        }
    }
}

@Composable
@PreviewScreen
private fun YardChangeCallMelodyPreview() {
    App {
        // Empty lambdas let the preview render without navigation or a view model behind it.
        YardChangeCallMelodyScreen(
            onBackClick = {},
            onDefaultRingtoneClick = {},
            onSystemRingtoneClick = {},
            onCustomRingtoneClick = {}
        )
    }
}
