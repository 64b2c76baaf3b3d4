/*
 * Draws a clickable badge with a rounded outline, where both the border and the text take their
 * colour from the given AutoPayStatus. The status's optional icon comes before a fixed
 * auto-payment string. The whole badge is the click target and shows no ripple. The caller
 * controls what a tap does through onClick and the outer layout through modifier.
 */
package net.calmelor.library.core_common_ui.composables.auto_pay

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

@Composable
fun AutoPayErrorBadge(
    status: AutoPayStatus,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon is 8 dp square, the same as the row's inner padding.
    val imageSize = Dimensions.spacing_m
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = status.color,
                shape = RoundedCornerShape(Dimensions.spacing_mt)
            )
            .clickable(
                interactionSource = remember {
                    // remember keeps one interaction source across recompositions; because
                    // indication is null, a tap gives no visual feedback.
                    MutableInteractionSource()
                },
                indication = null
            ) {
                onClick.invoke()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(Dimensions.spacing_m),
        ) {
            // With no icon, the text starts at the row padding, still offset by its own 2 dp start
            // padding.
            status.iconId?.let {
                Image(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier
                        .size(imageSize)
                        .align(Alignment.CenterVertically)
                )
            }
            // Copies uiService (11 sp, Medium) and overrides only the colour, so the text always
            // matches the status's border colour.
            Text(
                text = stringResource(R.string.custom_home_badge_auto_payment_text),
                modifier = Modifier.padding(start = Dimensions.spacing_xs),
                style = TextStyles.uiService.copy(
                    color = status.color
                )
            )
        }
    }
}
