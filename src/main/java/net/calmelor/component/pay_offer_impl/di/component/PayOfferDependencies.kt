/*
 * Lists the core APIs the pay offer component needs, as properties Dagger reads through a
 * component dependency.
 */
package net.calmelor.component.pay_offer_impl.di.component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi

interface PayOfferDependencies : BaseDependencies {
    val navigationApi: NavigationApi
    val commonApi: CommonApi
    val analyticsApi: AnalyticsApi
}
