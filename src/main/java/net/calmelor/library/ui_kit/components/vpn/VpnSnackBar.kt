/*
 * Draws a dark, full-width, rounded warning strip with a bulb icon, the caller's message and a
 * text button that calls onClick. The strip keeps no state of its own, so showing it, hiding it
 * and reacting to the click are all left to the caller. A private preview renders it with a sample
 * message and an empty click action.
 */
package net.calmelor.library.ui_kit.components.vpn

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.iconBulb

/**
 * Сниппет предупреждения
 *
 * @param message текст сообщения
 * @param onClick действие на клик
 */
@Composable
fun VpnSnackBar(
    message: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Row aligns its children to the top, but the icon and the button each override this with
    // CenterVertically. That keeps them centred beside the message when it wraps onto several
    // lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFF061029),
                RoundedCornerShape(Dimensions.spacing_mt)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = iconBulb,
            modifier = Modifier.align(alignment = Alignment.CenterVertically).padding(start = Dimensions.spacing_l),
            contentDescription = null,
        )

        // The message is the only weighted child, so it gets all the width left after the icon and
        // button are measured, whatever the 0.5 value. A long message therefore wraps instead of
        // pushing the button out of the strip.
        Text(
            text = message,
            modifier = Modifier
                .padding(vertical = Dimensions.spacing_l)
                .padding(start = Dimensions.spacing_m, end = Dimensions.spacing_l)
                .weight(0.5f),
            style = TextStyles.captionSemiBoldColorInverted
        )

        // The button label is a fixed string resource, while onClick is passed through unchanged,
        // so the caller alone decides what the button does.
        TextButton(
            onClick = onClick,
            modifier = Modifier.align(alignment = Alignment.CenterVertically).padding(end = Dimensions.spacing_s)
        ) {
            Text(
                stringResource(id = R.string.default_understanding),
                style = TextStyles.captionSemiBold.copy(color = Color(0xFF1D86FF))
            )
        }
    }
}

@PreviewComponent
@Composable
private fun VpnSnackBarPreview() {
    App {
        VpnSnackBar(
            message = "Что-то мешает приложению. Возможно, VPN. Лучше отключить",
            onClick = {},
        )
    }
}
