/*
 * Declares a chained builder that collects a user's active services and available tariffs, then
 * assembles them into one ServiceManagementUi.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.item_builder

import net.calmelor.feature.tariffs_api.data.UserServiceUnlim
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceManagementUi
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffUi

interface ServiceManagementUiBuilder {

    fun setActiveServices(services: List<UserServiceUnlim>?): ServiceManagementUiBuilder

    fun setAvailableTariffs(tariffs: List<TariffUi>?): ServiceManagementUiBuilder

    /**
     * Each setter returns the builder, so setter calls chain before this one.
     */
    fun build(): ServiceManagementUi
}
