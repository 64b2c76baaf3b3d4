/*
 * Draws a service's icon in a box whose size comes from the view type. Outside previews the image
 * is loaded from the service's icon URL through a GIF-capable image loader, then cropped to fill
 * the box. When the service's badge count is positive, a notification badge is placed in the
 * top-end corner. The preview renders a sample grid item with three pending notifications.
 */
package net.calmelor.library.ui_kit.components.service_icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil3.compose.rememberAsyncImagePainter
import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.ui_kit.components.notification_badge.NotificationBadge
import net.calmelor.library.ui_kit.internal.extensions.rememberImageLoaderWithGif
import net.calmelor.library.ui_kit.models.ServiceUiModels

@Composable
fun ServiceIcon(
    service: ServiceUiModels,
    viewType: ServiceViewType,
    modifier: Modifier = Modifier,
) {
    // The size is applied before the caller's modifier, so modifiers such as padding from the
    // caller act within the fixed icon size.
    Box(
        modifier = Modifier
            .size(viewType.iconSize)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Previews show a bundled drawable instead of loading the remote icon
        val painter = if (LocalInspectionMode.current) painterResource(R.drawable.promotions_connect_test_icon) else rememberAsyncImagePainter(
            model = service.iconUrl,
            imageLoader = rememberImageLoaderWithGif()
        )
        // Crop scales the image to cover the whole box and trims the edges when its aspect ratio
        // differs from the box.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .padding(),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // Zero or negative counts draw no badge; a count of 3 draws a badge showing 3.
        if (service.badgeCount > 0) {
            NotificationBadge(service.badgeCount, viewType, Modifier.align(Alignment.TopEnd))
        }
    }
}

@EditorPreviewComponent
@Composable
private fun ServiceIconPreview() = App {
    // iconUrl is null here, but in inspection mode the bundled drawable is shown instead, so the
    // preview still has an image.
    ServiceIcon(
        ServiceUiModels.AllServicesUi(
            iconUrl = null,
            serviceName = "Sample",
            serviceLabel = "Example",
            trackEventName = null,
            url = null,
            badgeCount = 3,
            description = String.empty(),
            groupType = String.empty(),
        ),
        ServiceViewType.GRID
    )
}
