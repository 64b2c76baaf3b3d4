/*
 * Feeds Compose previews a single pair of sample versions, cameraVersion first and cameraUpdate
 * second, both top-level values in this package.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.update.compose_ui.preview_provider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion

class CameraVersionPreviewProvider :
    PreviewParameterProvider<Pair<CameraVersion, CameraVersion>> {

    override val values = sequenceOf(
        cameraVersion to cameraUpdate
    )
}
