/*
 * Subscriptions feature API contract, adding no members to BaseApi.
 */
package net.calmelor.feature.subscriptions_api

import net.calmelor.library.core_injector.BaseApi

interface SubscriptionsFeatureApi : BaseApi
