/*
 * Contract for a suspend lookup of flats matching query q within a building.
 */
package net.calmelor.component.address_api.data.models

interface AdditionalSource {
    suspend fun getFlat(q:String, buildingId:Int):ResponseAddressList<List<AddressFlat>>
}
