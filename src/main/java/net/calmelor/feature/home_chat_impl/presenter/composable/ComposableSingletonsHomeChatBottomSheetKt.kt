/*
 * Holds composable lambdas as vals of a single object, so each lambda is created once and reused.
 * Two lambdas draw the Telegram and Max icons with the same styling. The third renders
 * HomeChatBottomSheetContent with a fixed Success state.
 */
package net.calmelor.feature.home_chat_impl.presenter.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import net.calmelor.feature.home_chat_impl.data.HomeChatUrl
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.icons.IconMax
import net.calmelor.library.core_common_ui.icons.IconTelegram

@Suppress("ClassName")
internal object ComposableSingletonsHomeChatBottomSheetKt {
    /**
     * Color.Unspecified keeps the vector's own colors instead of tinting it with the content
     * color. The null contentDescription marks the icon as decorative, and spacing_ms pads only
     * its end side.
     */
    val lambda1442555852: @Composable () -> Unit = {
        Icon(
            IconTelegram,
            null,
            Modifier.padding(end = Dimensions.spacing_ms),
            tint = Color.Unspecified,
        )
    }
    /**
     * Same setup as the Telegram icon, applied to IconMax.
     */
    val lambda1096279925: @Composable () -> Unit = {
        Icon(
            IconMax,
            null,
            Modifier.padding(end = Dimensions.spacing_ms),
            tint = Color.Unspecified,
        )
    }
    /**
     * Gives HomeChatBottomSheetContent a Success state with empty telegram and max URLs and
     * buildingId 0, plus a click handler that does nothing. The loaded layout therefore renders
     * without any real chat data.
     */
    val lambda1367246213: @Composable () -> Unit = {
        HomeChatBottomSheetContent(
            homeChatState = UIState.Success(
                HomeChatUrl(
                    telegramUrl = "",
                    maxUrl = "",
                    buildingId = 0,
                ),
            ),
            onButtonClick = {},
        )
    }
}
