/*
 * Contract for turning an archive tariff model into styled payment-option lines; setIsMoreTariff
 * returns the builder so it can be chained before build.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel

interface ArchiveOptionsUiBuilder {

    fun build(archiveTariffsModel: ArchiveTariffsModel): SnapshotStateList<AnnotatedString>

    fun setIsMoreTariff(isMore: Boolean): ArchiveOptionsUiBuilder
}
