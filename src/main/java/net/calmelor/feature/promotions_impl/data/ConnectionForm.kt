/*
 * Carries a connection form's values: flat, date, tariff and promo ids kept as strings, with int
 * building and ktv fields.
 */
package net.calmelor.feature.promotions_impl.data

import net.calmelor.feature.promotions_api.data.EquipmentCondition

data class ConnectionForm(
    val flatNum:String,
    val selectDate:String,
    val tariffId:String,
    val promoId:String,
    val ktv:Int,
    val buildingId:Int,
    val equipmentCondition:List<EquipmentCondition>
)
