/*
 * Turns a selling banner event into an analytics string by passing its enum name and screen to
 * getBaseAdvertisingEvent.
 */
package net.calmelor.component.banner_impl.analytics

import net.calmelor.component.advertising_api.analytics.getBaseAdvertisingEvent
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

fun getSellingBannerEvent(screen: AdvertisingScreen?, sellingBannerEvent: SellingBannerEvent): String {
    return getBaseAdvertisingEvent(screen, sellingBannerEvent.name)
}
