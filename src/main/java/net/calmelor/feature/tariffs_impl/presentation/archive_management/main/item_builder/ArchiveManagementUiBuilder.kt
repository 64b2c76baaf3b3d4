package net.calmelor.feature.tariffs_impl.presentation.archive_management.main.item_builder

import net.calmelor.feature.tariffs_impl.domain.models.ArchiveManagementModel
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceManagementUi

/**
 * Интерфейс для формирования состояния экрана управления архивами.
 *
 * @see ArchiveManagementUiBuilderImpl
 */
interface ArchiveManagementUiBuilder {

    /**
     * Строит состояние экрана управления архивами на основе модели данных об управлении архивами.
     *
     * @param archiveManagementModel модель данных об управлении архивами.
     * @return модель состояния экрана управления архивами.
     */
    fun build(archiveManagementModel: ArchiveManagementModel): ServiceManagementUi
}
