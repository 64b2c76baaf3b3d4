/*
 * Loads the order status card only when a remote setting enables it. Any failure of the network
 * call yields null instead of an exception.
 */
package com.calmelor.lk.model.root.order_status

import com.calmelor.lk.api.PublicApiService
import com.calmelor.lk.model.root.data.OrderStatusModel

import javax.inject.Inject

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class GetOrderStatusUseCaseImpl @Inject constructor(
    private val publicApiService: PublicApiService,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager,
) : GetOrderStatusUseCase {

    override suspend fun invoke(withRefreshScreen: Boolean): OrderStatusModel? {
        // When the remote flag is off, no request is made.
        return if (remoteSettingsConfigManager.getStatusAppealCardEnabled()) {
            publicApiService.runCatching {
                // The no-cache value is sent only for a pull-to-refresh load. Otherwise null is
                // passed.
                val header = if (withRefreshScreen) PULL_TO_REFRESH_HEADER_VALUE else null
                getOrderStatus(header)
            }
                .getOrNull()
                .getModel()
        } else {
            // A disabled feature and a failed request both give null, so callers cannot tell them
            // apart.
            null
        }
    }
}
