package net.calmelor.component.address_impl.data.models

/**
 * Результат, который приходит при запросе выяснения является ли адрес МКД
 */
data class ApartmentBuildingData(
    val result: Boolean
)
