/*
 * Renders a camera update screen: a card with the installed agent version and, when an update is
 * offered, a second card with the new version, its description and a button that fires the
 * caller's callback. HomeCameraUpdateComposable decides which cards appear from whether update is
 * null. It passes only plain strings, a flag and the callback down to the private cards. The
 * preview runs the same entry point with version/update pairs from a provider.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.update.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion
import net.calmelor.feature.yard_impl.presentation.homecameras.update.compose_ui.preview_provider.CameraVersionPreviewProvider
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton

@Composable
fun HomeCameraUpdateComposable(
    version: CameraVersion?,
    update: CameraVersion?,
    onUpdate: () -> Unit,
) = Column(modifier = Modifier
    .fillMaxSize()
    .padding(Dimensions.spacing_l)) {
    // hasUpdate comes from update alone, so the caption in CurrentVersion shows exactly when
    // NewVersion is absent. For example, update = null gives hasUpdate = false, and the caption
    // appears with no second card.
    CurrentVersion(version?.agentVersion, update != null)
    if (update != null) {
        NewVersion(update.agentVersion, update.description, onUpdate)
    }
}

@Composable
private fun CurrentVersion(
    version: String?,
    hasUpdate: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Colors.colorBackgroundSecondary,
                shape = RoundedCornerShape(14.dp),
            )
            .padding(Dimensions.spacing_l)
    ) {
        // A null here covers both a missing CameraVersion and a null agentVersion; either case
        // shows the unknown-version string instead of formatting null.
        val text = if (version != null) {
            stringResource(R.string.home_cameras_update_current_version, version)
        } else {
            stringResource(R.string.home_cameras_update_current_version_unknown)
        }
        Text(
            text = text,
            style = TextStyles.titleH2,
        )
        // The spacer and caption are added together, so no extra gap is left under the title when
        // an update card follows.
        if (!hasUpdate) {
            Spacer(modifier = Modifier.height(Dimensions.spacing_m))
            Text(
                text = stringResource(R.string.home_cameras_update_current_version_descr),
                style = TextStyles.captionSmallTightColorSecondary
            )
        }
    }
}

@Composable
private fun NewVersion(
    version: String?,
    description: String?,
    onUpdate: () -> Unit,
) {
    // Padding before background keeps the top gap outside the rounded fill, separating this card
    // from the current-version card. The later padding insets the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimensions.spacing_l)
            .background(
                color = Colors.colorBackgroundSecondary,
                shape = RoundedCornerShape(14.dp),
            )
            .padding(Dimensions.spacing_l)
    ) {
        // A null version is formatted as empty text rather than as "null".
        Text(
            text = stringResource(R.string.home_cameras_update_new_version, version.orEmpty()),
            style = TextStyles.titleH2,
        )
        // Null and empty descriptions are both skipped, so no stray top padding appears.
        if (!description.isNullOrEmpty()) {
            Text(
                modifier = Modifier.padding(top = Dimensions.spacing_m),
                text = description,
                style = TextStyles.paragraphSmallColorTertiary
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.spacing_l))
        // Clicks are forwarded to onUpdate unchanged; this card does no work of its own.
        PrimaryButton(
            stringResource(R.string.home_cameras_update_btn),
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
            onClick = onUpdate,
        )
    }
}

@PreviewScreen
@Composable
private fun HomeCameraUpdateComposablePreview(@PreviewParameter(CameraVersionPreviewProvider::class) pair: Pair<CameraVersion?, CameraVersion?>) {
    App {
        HomeCameraUpdateComposable(
            version = pair.first,
            update = pair.second,
            onUpdate = {},
        )
    }
}
