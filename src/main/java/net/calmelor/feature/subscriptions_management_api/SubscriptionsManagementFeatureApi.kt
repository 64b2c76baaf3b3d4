/*
 * Subscriptions management feature API, declaring no members beyond those inherited from BaseApi.
 */
package net.calmelor.feature.subscriptions_management_api

import net.calmelor.library.core_injector.BaseApi

interface SubscriptionsManagementFeatureApi : BaseApi
