package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceIconUi

/**
 * Builds the icon alone, with no gradient colors, whether or not the tariff is connected.
 */
fun ArchiveTariffsModel.getIcon(): ServiceIconUi =
    ServiceIconUi(icon = icon)
