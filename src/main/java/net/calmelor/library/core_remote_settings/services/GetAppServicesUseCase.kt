/*
 * Contract returning a list of MenuService entries, called as a function.
 */
package net.calmelor.library.core_remote_settings.services

import net.calmelor.library.core_remote_settings.data.MenuService

interface GetAppServicesUseCase {

    operator fun invoke(): List<MenuService>
}
