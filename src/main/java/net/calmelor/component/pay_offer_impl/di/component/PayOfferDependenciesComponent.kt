/*
 * Dagger component that implements PayOfferDependencies by handing back the navigation, common and
 * analytics APIs set on its builder.
 */
package net.calmelor.component.pay_offer_impl.di.component

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi

@PayOfferComponentScope
@Component(
    dependencies = [
        NavigationApi::class,
        CommonApi::class,
        AnalyticsApi::class
    ]
)
interface PayOfferDependenciesComponent : PayOfferDependencies
