package net.calmelor.library.services_api

import net.calmelor.library.core_remote_settings.data.MenuService

/**
 * Для обрезки списка, и добавления разделителей- заголовков
 */
interface SetupFavoritesServicesInteractor {
    /**
     * The output may be shorter than the input or hold extra header items.
     */
    operator fun invoke(params: List<MenuService>?): List<MenuService>
}
