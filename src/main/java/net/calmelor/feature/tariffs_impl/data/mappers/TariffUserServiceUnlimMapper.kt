/*
 * Contract for converting an unlimited-service API object into the UserServiceUnlim model.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

import net.calmelor.feature.tariffs_api.data.UserServiceUnlim
import net.calmelor.feature.tariffs_impl.data.api.ApiServiceUnlim

interface TariffUserServiceUnlimMapper {
    fun map(api: ApiServiceUnlim): UserServiceUnlim
}
