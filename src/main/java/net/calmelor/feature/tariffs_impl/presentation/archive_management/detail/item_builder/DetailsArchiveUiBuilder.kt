/*
 * Contract for building the archive tariff detail screen model, with chained setters for the
 * camera name and the more-tariff flag.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.DetailsTariffUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceIconUi

interface DetailsArchiveUiBuilder {

    fun build(archiveTariffsModel: ArchiveTariffsModel): DetailsTariffUi

    fun setCamName(camName: String): DetailsArchiveUiBuilder

    fun setIsMoreTariff(isMore: Boolean): DetailsArchiveUiBuilderImpl
}

/**
 * Wraps the model's icon URL in the icon UI type used in the detail header.
 */
fun ArchiveTariffsModel.getIcon(): ServiceIconUi =
    ServiceIconUi(urlIcon = icon)
