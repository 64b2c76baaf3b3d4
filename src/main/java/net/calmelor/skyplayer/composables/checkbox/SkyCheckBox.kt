/*
 * Draws a round, tappable checkbox as a 28dp circle outlined in the unchecked border colour. When
 * checked, a filled circle with a tinted check mark is layered on top, scaling in when checked and
 * fading out when unchecked. The caller owns the checked state: a tap only invokes the callback,
 * so the display changes only once the caller passes a new value.
 */
package net.calmelor.skyplayer.composables.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.calmelor.skyplayer.R

@Composable
fun SkyCheckBox(
  enabled: Boolean,
  checked: Boolean,
  onCheckedChange: () -> Unit,
  modifier: Modifier = Modifier,
  colors: SkyCheckBoxColors = SkyCheckBoxDefaults.colors()
) {
  // Remembered so the same source survives recomposition. Passing it with a null indication means
  // taps show no ripple or press highlight.
  val interactionSource = remember { MutableInteractionSource() }
  // The outer box fixes the size and takes the clicks. When enabled is false, taps are ignored,
  // but the current checked state is still shown.
  Box(
    modifier = modifier
      .size(28.dp)
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onCheckedChange
      ),
    contentAlignment = Alignment.TopStart
  ) {
    // The outline ring is always drawn. The checked fill is drawn after it at the same full size,
    // so it covers the ring.
    Box(
      modifier = Modifier
        .clip(CircleShape)
        .border(
          BorderStroke(2.dp, colors.uncheckedBorderColor),
          CircleShape
        )
        .fillMaxSize()
    )

    // Checked box with checked mark
    AnimatedVisibility(
      visible = checked,
      enter = scaleIn(),
      exit = fadeOut()
    ) {
      Box(
        modifier = Modifier
          .clip(CircleShape)
          .background(colors.checkedBoxColor)
          .fillMaxSize(),
        contentAlignment = Alignment.TopStart
      ) {
        // The icon is centred with align, overriding the box's TopStart content alignment. Its
        // null description gives screen readers no label for the mark.
        Icon(
          painter = painterResource(R.drawable.ic_skycheckbox_mark),
          contentDescription = null,
          modifier = Modifier.align(Alignment.Center),
          tint = colors.checkmarkColor
        )
      }
    }
  }
}

@Preview
@Composable
private fun SkyCheckBoxPreview() {
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // Each colour sets both the fill and the border, and index < 2 starts the first two boxes
    // checked.
    listOf(
      Color(0xFFFFD65C),
      Color(0xFFB884FF),
      Color.Unspecified,
      Color(0xFF41DD6B),
      Color(0xFFFD6B54)
    ).forEachIndexed { index, color ->
      // emulate clicks in preview mode
      var checked by remember { mutableStateOf(index < 2) }
      // Each tap flips this entry's local state, so the preview can show both animations.
      SkyCheckBox(
        enabled = true,
        checked = checked,
        onCheckedChange = { checked = !checked },
        colors = SkyCheckBoxDefaults.colors(checkedBoxColor = color, uncheckedBorderColor = color)
      )
    }
  }
}
