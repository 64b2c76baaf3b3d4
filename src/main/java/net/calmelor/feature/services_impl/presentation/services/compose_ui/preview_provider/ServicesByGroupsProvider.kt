/*
 * Gives Compose previews one parameter value: the shared map of three group names, each holding
 * five sample service items.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui.preview_provider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import net.calmelor.library.ui_kit.models.ServiceUiModels.AllServicesUi

class ServicesByGroupsProvider : PreviewParameterProvider<Map<String, List<AllServicesUi>>> {

    override val values: Sequence<Map<String, List<AllServicesUi>>>
        get() = sequenceOf(
            servicesByGroups
        )
}
