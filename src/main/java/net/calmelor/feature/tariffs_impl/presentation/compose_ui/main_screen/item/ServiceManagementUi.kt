/*
 * Wraps the list of per-service info entries into a single value.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item

data class ServiceManagementUi(
    val listServiceInfo: List<ServiceInfoUi>
)
