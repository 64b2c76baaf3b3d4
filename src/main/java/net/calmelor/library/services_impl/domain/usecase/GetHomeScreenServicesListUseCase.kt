/*
 * Declares a use case that takes Unit and returns a non-null two-dimensional MenuServicePriority
 * array.
 */
package net.calmelor.library.services_impl.domain.usecase

import net.calmelor.library.services_impl.data.MenuServicePriority

interface GetHomeScreenServicesListUseCase {
    fun invoke(params: Unit): Array<Array<MenuServicePriority>>
}
