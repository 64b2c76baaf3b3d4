/*
 * Declares an invocable use case returning a nullable list of MenuServicePriority lists.
 */
package net.calmelor.library.services_impl.domain.usecase

import net.calmelor.library.services_impl.data.MenuServicePriority

interface GetCityServicesListUseCase {

    operator fun invoke(): List<List<MenuServicePriority>>?
}
