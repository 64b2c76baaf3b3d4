/*
 * Draws a pill-shaped clickable chip with an optional leading icon and optional text, colored
 * according to a SkyChipVariant. One MutableInteractionSource is shared by the clickable and
 * pressIndication modifiers. Its pressed state picks the container, text and icon colors from
 * SkyChipDefaults.colors. A preview shows the three variants and long labels in a FlowRow.
 */
package net.calmelor.skyplayer.composables.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.composables.pressIndication

@Composable
public fun SkyChip(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconId: Int? = null,
    chipVariant: SkyChipVariant = SkyChipVariant.REGULAR,
) {
    // Remembered so the same source survives recomposition. The clickable emits presses into it,
    // and pressIndication and the color lookups read them back.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val colors: SkyChipDefaults.OneUiChipColors = SkyChipDefaults.colors(chipVariant)
    // Each color is read again whenever the pressed state changes, so the chip recolors while held
    // and reverts on release.
    val containerColor: Color =
        colors.containerColor(pressed = interactionSource.collectIsPressedAsState().value).value
    val textColor: Color =
        colors.textColor(pressed = interactionSource.collectIsPressedAsState().value).value
    val leadingIconColor: Color =
        colors.leadingIconColor(pressed = interactionSource.collectIsPressedAsState().value).value

    // Clip comes before background so the fill takes the 40dp rounded shape, and defaultMinSize
    // keeps an icon-only chip at least 36dp square. The clickable has no indication because
    // pressIndication already draws press feedback from the same source.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(40.dp))
            .pressIndication(interactionSource)
            .background(containerColor)
            .defaultMinSize(minWidth = 36.dp, minHeight = 36.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
    ) {
        // With no text, the horizontal padding is dropped and the 36dp minimum sizes the chip
        // around the icon. With text, each side gets 12dp.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = if (text == null) 0.dp else 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative and has no content description.
            iconId?.let {
                Icon(painter = painterResource(iconId), contentDescription = null, tint = leadingIconColor)
            }

            if (text != null) {
                // The 6dp start gap separates the text from an icon and is skipped when there is
                // none. If both text and iconId are null, the chip is an empty 36dp box.
                Text(
                    text = text,
                    color = textColor,
                    modifier = Modifier.padding(start = if (iconId == null) 0.dp else 6.dp),
                    style = TextStyle(
                        fontWeight = FontWeight.W500,
                        fontSize = 16.sp,
                        lineHeight = 18.sp,
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
private fun OneUiChipPreview() {
    // Every chip is capped at 60dp wide, so the repeated labels show text that cannot fit.
    FlowRow(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SkyChip(
            modifier = Modifier.widthIn(max = 60.dp),
            text = "Movies",
            iconId = R.drawable.play,
            chipVariant = SkyChipVariant.REGULAR,
            onClick = {},
        )
        SkyChip(
            modifier = Modifier.widthIn(max = 60.dp),
            text = "Movies".repeat(12),
            chipVariant = SkyChipVariant.REGULAR,
            onClick = {},
        )
        SkyChip(
            modifier = Modifier.widthIn(max = 60.dp),
            text = "Movies",
            iconId = R.drawable.play,
            chipVariant = SkyChipVariant.BRAND,
            onClick = {},
        )
        SkyChip(
            modifier = Modifier.widthIn(max = 60.dp),
            text = "Movies".repeat(6),
            iconId = R.drawable.play,
            chipVariant = SkyChipVariant.SELECTED,
            onClick = {},
        )
    }
}
