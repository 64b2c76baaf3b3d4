/*
 * Converts between the network SimpleAddress and the stored CommonAddress. flat and accNum survive
 * only when the source has a chain, because they are kept on ChainEntity. toEntity leaves
 * updateTime null, and toDto drops it.
 */
@file:JvmName("CommonAddressKt")

package net.calmelor.component.address_impl.data.local

import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.simpleaddress.model.dto.SimpleAddress

fun SimpleAddress.toEntity(flat: AddressFlat? = null, accNum: Account? = null): CommonAddress {
  return CommonAddress(
    id = id,
    label = label,
    type = type,
    name = name,
    chain = chain?.let { ChainEntity(it.region, it.area, it.city, it.locality, it.plan, it.street, it.porch, it.building, flat, accNum) },
    fias = fias
  )
}

fun CommonAddress.toDto(): SimpleAddress {
  return SimpleAddress(
    id = id,
    label = label,
    type = type,
    name = name,
    chain = chain,
    fias = fias
  )
}
