/*
 * Declares a flow of the selling banner for a given subscription id, emitting null when there is
 * no banner.
 */
package net.calmelor.feature.yard_impl.domain.selling.scenario

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.banner.UiSellingBanner

interface SellingBannerScenario {
    fun getSellingBanner(subscriptionId: Int): Flow<UiSellingBanner?>
}
