package net.calmelor.skyplayer.composables.dailyreport

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import net.calmelor.skyplayer.R

/**
 * Private to this file, so only composables declared here can show it. The text comes from a
 * string resource and follows the device locale.
 */
@Composable
private fun ReportSettingsPrompt() {
    Text(
        text = stringResource(id = R.string.player_report_settings_prompt_placeholder),
        color = colorResource(id = R.color.PlayerBasicGreyLight),
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 20.sp,
        ),
    )
}
