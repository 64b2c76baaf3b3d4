/*
 * Lists the callback request kinds, each carrying the string sent as its value.
 */
package net.calmelor.feature.tech_support_api

enum class CallBackTypes(val value: String) {

    DEFAULT("mobileApp"),
    PROMOTIONS("mobileAppSales")

}
