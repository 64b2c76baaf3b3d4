/*
 * Marker contract for the subscriptions selling feature that adds nothing to BaseApi.
 */
package net.calmelor.feature.subscriptions_selling_api

import net.calmelor.library.core_injector.BaseApi

interface SubscriptionsSellingFeatureApi : BaseApi
