/*
 * Lists the selling banner analytics events: show, click and hide.
 */
package net.calmelor.component.banner_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class SellingBannerEvent : BaseEvent {
    SELLING_BANNER_SHOW,
    SELLING_BANNER_CLICK,
    SELLING_BANNER_HIDE,
    ;
}
