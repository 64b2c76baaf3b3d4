/*
 * Gives Compose previews one observable list that holds the first four sample services from the
 * shared preview list.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui.preview_provider

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import net.calmelor.library.ui_kit.models.ServiceUiModels.AllServicesUi

class ImportantServicesPreviewProvider :
    PreviewParameterProvider<SnapshotStateList<AllServicesUi>> {

    override val values: Sequence<SnapshotStateList<AllServicesUi>>
        get() = sequenceOf(
            listServiceUi.slice(0..3).toMutableStateList()
        )
}
