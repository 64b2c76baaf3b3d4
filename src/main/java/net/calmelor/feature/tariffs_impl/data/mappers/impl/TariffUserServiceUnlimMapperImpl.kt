/*
 * Copies an API unlimited-service record into the domain UserServiceUnlim field by field,
 * replacing unusable values with defaults. A null speed or description becomes an empty string.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.tariffs_api.data.UserServiceUnlim
import net.calmelor.feature.tariffs_impl.data.api.ApiServiceUnlim
import net.calmelor.feature.tariffs_impl.data.mappers.TariffUserServiceUnlimMapper

internal class TariffUserServiceUnlimMapperImpl @Inject constructor(
) : TariffUserServiceUnlimMapper {
    override fun map(api: ApiServiceUnlim): UserServiceUnlim = UserServiceUnlim(
        tariffId = api.tariffId,
        tariffName = api.tariffName,
        monthPay = api.monthPay.toIntOrNull() ?: 0,
        connectionDate = api.connectionDate,
        tariffType = api.tariffType,
        speed = api.speed ?: String.empty(),
        picture = api.picture,
        description = api.description ?: String.empty()
    )
}
