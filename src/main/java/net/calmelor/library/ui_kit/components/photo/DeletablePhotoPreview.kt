/*
 * Shows a photo thumbnail with an optional delete badge pinned to its top-right corner. The image
 * source is picked in priority order: a bundled drawable in inspection mode, then the url loaded
 * asynchronously through Coil, then the bitmap. When no source applies, only the empty box is
 * drawn. The badge appears when a delete callback is given, and always in inspection mode.
 */
package net.calmelor.library.ui_kit.components.photo

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions

@Composable
fun DeletablePhotoPreview(
    modifier: Modifier = Modifier,
    onDeleteClick: (() -> Unit)? = null,
    url: String? = null,
    bitmap: Bitmap? = null,
) {
    // The 68dp image is centred in the 73dp box, which leaves a 2.5dp margin on each side.
    val imageModifier =
        Modifier
            .size(68.dp)
            .clip(RoundedCornerShape(Dimensions.spacing_mt))

    Box(
        modifier = modifier.size(73.dp),
        contentAlignment = Alignment.Center,
    ) {
        val isPreview = LocalInspectionMode.current
        // Preview wins even when url or bitmap is set, and url wins when both url and bitmap are
        // non-null.
        if (isPreview) {
            Image(
                modifier = imageModifier,
                painter = painterResource(id = R.drawable.promotions_connect_test_icon),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        } else if (url != null) {
            Image(
                modifier = imageModifier,
                painter = rememberAsyncImagePainter(model = url),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        } else if (bitmap != null) {
            Image(
                modifier = imageModifier,
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }

        // In inspection mode the badge is drawn even without a callback, so DeleteButton can
        // receive null here.
        if (onDeleteClick != null || isPreview) {
            DeleteButton(onDeleteClick, modifier = Modifier.align(Alignment.TopEnd))
        }
    }
}

@Composable
private fun DeleteButton(
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // A null callback becomes a no-op, so clickable is still attached and a tap simply does
    // nothing.
    val onClick = onClick ?: {}
    // With indication set to null below, tapping shows no ripple or other press feedback.
    val interactionSource = MutableInteractionSource()
    Box(
        modifier =
            modifier
                .size(Dimensions.spacing_x)
                .background(Colors.colorTextNegative, CircleShape)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // Its own align(Center) overrides the parent's TopStart, so the white rounded bar sits
        // centred on the circular badge.
        Box(
            modifier =
                Modifier
                    .size(width = Dimensions.spacing_mt, height = Dimensions.spacing_xs)
                    .background(Colors.white, RoundedCornerShape(34.dp))
                    .align(Alignment.Center),
        )
    }
}

@EditorPreviewComponent
@Composable
private fun DeletablePhotoPreviewPreview() {
    App {
        // The empty url is never loaded, because inspection mode draws the bundled drawable
        // instead.
        DeletablePhotoPreview(
            onDeleteClick = {},
            url = "",
        )
    }
}
