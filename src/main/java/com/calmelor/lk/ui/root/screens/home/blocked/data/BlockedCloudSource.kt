/*
 * Calls the blocked-alert endpoint and turns its ApiResult into the common Result.
 */
package com.calmelor.lk.ui.root.screens.home.blocked.data

import com.calmelor.lk.ui.root.screens.home.blocked.api.BlockedApiService

import javax.inject.Inject

import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result

class BlockedCloudSource @Inject constructor(
    private val api: BlockedApiService,
) : CloudDataSource.Api() {

    suspend fun needShow(): Result<BlockedDialog> {
        // The handler inherited from CloudDataSource.Api runs the request lambda and does the
        // conversion.
        return handler.invoke { api.needShowAlert() }
    }
}
