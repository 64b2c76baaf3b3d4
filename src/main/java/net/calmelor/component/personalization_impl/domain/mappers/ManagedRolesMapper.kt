/*
 * Declares a mapper that turns an optional list of addresses into profile accesses, either split
 * into a pair of lists or as one unfiltered list.
 */
package net.calmelor.component.personalization_impl.domain.mappers

import kotlin.Pair

import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.ProfileAccess

internal interface ManagedRolesMapper {
    fun mapAddresses(addresses: List<PersonalizationAddress>?): Pair<List<ProfileAccess>, List<ProfileAccess>>
    fun mapAddressesWithoutFilter(addresses: List<PersonalizationAddress>?): List<ProfileAccess>
}
