/*
 * Pairs int tariff and action ids with display fields; price and both hex values are plain
 * strings.
 */
package net.calmelor.feature.promotions_impl.data

data class ConnectionTariffModel(
        val tariffId:Int,
        val actionId:Int,
        val imageUrl:String,
        val price: String,
        val title:String,
        val subtitle: String,
        val hexStart: String,
        val hexEnd: String
)
