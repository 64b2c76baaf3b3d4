/*
 * Gives Compose previews a single sample service item, so each annotated preview renders once,
 * using the shared serviceUi.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui.preview_provider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import net.calmelor.library.ui_kit.models.ServiceUiModels.AllServicesUi

class ServiceItemPreviewProvider : PreviewParameterProvider<AllServicesUi> {

    override val values: Sequence<AllServicesUi>
        get() = sequenceOf(serviceUi)
}
