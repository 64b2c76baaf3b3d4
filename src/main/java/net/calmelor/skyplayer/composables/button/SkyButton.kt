/*
 * Renders a rounded, clickable Compose button whose background and text colors come from a
 * per-variant color set and follow both the enabled flag and the live pressed state. One
 * remembered MutableInteractionSource is shared by the clickable modifier that records presses, by
 * the pressed-state reads that pick the colors, and by pressIndication. A second overload resolves
 * a string resource ID and delegates to the first, and a preview renders the primary variant.
 */
package net.calmelor.skyplayer.composables.button

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.calmelor.skyplayer.composables.pressIndication
import kotlin.collections.listOf

@Composable
fun SkyButton(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonVariant: SkyButtonVariant = SkyButtonVariant.PRIMARY,
    isEnabled: Boolean = true,
) {
    // Remembered so the same source survives recomposition; a new one each time would lose the
    // in-progress press state.
    val source = remember { MutableInteractionSource() }

    val colors = ButtonDefaults.colors(buttonVariant)

    // Reading pressed state here makes the colors recompute whenever a press starts or ends on the
    // shared source.
    val backgroundColor by colors.backgroundColor(
        enabled = isEnabled,
        pressed = source.collectIsPressedAsState().value,
    )

    val textColor by colors.textColor(
        enabled = isEnabled,
        pressed = source.collectIsPressedAsState().value,
    )

    Box(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // The accessibility action calls onClick only when enabled and returns isEnabled,
                // so a disabled button reports the action as not handled.
                onClick(action = { if (isEnabled) onClick(); isEnabled }).apply { role = Role.Button }
            }
            .pressIndication(source)
            .background(backgroundColor, RoundedCornerShape(size = 16.dp))
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = isEnabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
        ) {
            // With null text the Row stays empty, but the Box keeps its 12dp padding and
            // background.
            text?.let {
                Text(
                    text = it,
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 24.sp,
                )
            }
        }
    }
}

@Composable
fun SkyButton(
    @StringRes text: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonVariant: SkyButtonVariant = SkyButtonVariant.PRIMARY,
    isEnabled: Boolean = true
) {
    // The resource is resolved during composition, so a locale change updates the label on
    // recomposition.
    SkyButton(
        text = stringResource(text),
        onClick = onClick,
        modifier = modifier,
        buttonVariant = buttonVariant,
        isEnabled = isEnabled
    )
}

@Preview(showBackground = true)
@Composable
fun SkyButtonPreview() {
    // The same modifier goes to the Column and each button, so each button is padded 4dp inside a
    // Column already padded 4dp.
    val modifier = Modifier
        .padding(4.dp)
        .fillMaxWidth()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        listOf(SkyButtonVariant.PRIMARY)
            .forEach { variant ->
                SkyButton(
                    text = "Я кнопка",
                    onClick = {},
                    modifier = modifier,
                    buttonVariant = variant,
                )
            }
    }
}
