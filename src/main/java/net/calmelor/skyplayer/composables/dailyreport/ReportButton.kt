/*
 * Draws a full-width rounded text button whose background and text colours animate between an
 * active pair and an inactive pair whenever isEnabled flips; while inactive it also ignores taps.
 */
package net.calmelor.skyplayer.composables.dailyreport

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.calmelor.skyplayer.R

@Composable
fun ReportButton(
    text: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // animateColorAsState fades from one resource colour to the other over several frames rather
    // than switching in one.
    val containerColor by animateColorAsState(
        if (isEnabled) {
            colorResource(id = R.color.PlayerBaseBlue)
        } else {
            colorResource(id = R.color.PlayerBasicColor)
        }
    )
    val textColor by animateColorAsState(
        if (isEnabled) {
            colorResource(id = R.color.PlayerBackgroundColor)
        } else {
            colorResource(id = R.color.PlayerBasicGrey)
        }
    )
    // Modifier order matters here: clip comes before background so the fill gets rounded corners,
    // and clickable comes before padding so the padded area also takes the tap.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(containerColor)
            .clickable(enabled = isEnabled) { onClick() }
            .padding(16.dp),
        color = textColor,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 20.sp,
        ),
    )
}
