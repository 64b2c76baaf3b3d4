/*
 * Extends the address chain DTO with the flat and account attached when the address was saved. The
 * stored chain therefore carries both of them alongside the eight inherited levels, from region to
 * building.
 */
package net.calmelor.component.address_impl.data.local

import com.google.gson.annotations.SerializedName
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.simpleaddress.model.dto.Chain
import net.calmelor.simpleaddress.model.dto.ChainItem

class ChainEntity(
  region: ChainItem?,
  area: ChainItem?,
  city: ChainItem?,
  locality: ChainItem?,
  plan: ChainItem?,
  street: ChainItem?,
  porch: ChainItem?,
  building: ChainItem?,
  @SerializedName("flat") var flat: AddressFlat?,
  var accNum: Account?
): Chain(
  region, area, city, locality, plan, street, porch, building
)
