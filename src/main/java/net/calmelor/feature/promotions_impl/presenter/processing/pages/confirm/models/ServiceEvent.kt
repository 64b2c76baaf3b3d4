/*
 * A closed set of four singleton actions, each with a fixed value string, so a when over them can
 * be exhaustive.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models

sealed class ServiceEvent(val value: String){
    object TARIFF: ServiceEvent("tarrif_ktv_action")
    object EQUIPMENTS: ServiceEvent("equipments_action")
    object ADDRESS: ServiceEvent("address")
    object DATE: ServiceEvent("date_time")
}
