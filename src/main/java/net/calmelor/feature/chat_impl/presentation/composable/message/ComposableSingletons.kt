/*
 * Holds two composable lambdas that AnimatedContent uses to draw a message's status from its
 * MessageState.State. One covers an outgoing message, showing a spinner or a warning icon. The
 * other shows a delivery mark. Because they are vals on a singleton object, each lambda is created
 * once and shared by every caller.
 */
package net.calmelor.feature.chat_impl.presentation.composable.message

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.calmelor.android.feature.chat_impl.R
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.icons.iconExclamation
import net.calmelor.library.ui_kit.components.progress_indicator.AppProgressIndicator

object ComposableSingletons {

    // Progress while sending, exclamation icon when sending failed
    internal val lambda979697807: @Composable AnimatedContentScope.(MessageState.State) -> Unit = { state ->
        when (state) {
            // While sending, an 18 dp progress indicator fills the slot, with its stroke set by
            // the xs spacing token.
            MessageState.State.SEND -> {
                AppProgressIndicator(
                    size = 18.dp,
                    strokeWidth = Dimensions.spacing_xs,
                )
            }
            // A failed send shows the exclamation vector at the same 18 dp size, so swapping
            // states keeps the slot's size.
            MessageState.State.NOT_SEND -> {
                Image(
                    imageVector = iconExclamation,
                    contentDescription = null,
                    modifier =
                        Modifier.size(
                            18.dp,
                        ),
                )
            }
            else -> Unit
        }
    }

    // Delivery mark: sent or read
    internal val lambda248136804: @Composable AnimatedContentScope.(MessageState.State) -> Unit = {
        val res =
            when (it) {
                // RECEIVE maps to the sent drawable and DISPLAYED to read. Any other state gives
                // null, so nothing is drawn. The icon is tinted white and padded on its start
                // side.
                MessageState.State.RECEIVE -> R.drawable.sent
                MessageState.State.DISPLAYED -> R.drawable.read
                else -> null
            }

        res?.let { r ->
            Icon(
                modifier =
                    Modifier
                        .padding(start = Dimensions.spacing_s)
                        .size(18.dp),
                painter = painterResource(id = r),
                tint = Colors.white,
                contentDescription = null,
            )
        }
    }
}
