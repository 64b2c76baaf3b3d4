/*
 * Holds composable lambdas as object-level values, so the same instances are reused rather than
 * rebuilt. One is a phone icon tinted with the core brand colour. The other is a preview of
 * IntercomOneTimeCode built from fixed sample entry codes with a no-op callback.
 */
package net.calmelor.feature.yard_impl.presentation.views

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.android.library.core_common_ui.R as CoreR

internal object ComposableSingletons {

    val phoneIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_phone_blue_32),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = colorResource(id = CoreR.color.colorBrandBlue)),
        )
    }

    /**
     * Only the first and last IntercomEntryCodes arguments are filled. The rest are null, so the
     * preview shows the minimal case.
     */
    val intercomOneTimeCodePreview: @Composable () -> Unit = {
        IntercomOneTimeCode(
            IntercomEntryCodes("12345", null, null, null, "address"),
            {},
        )
    }
}
