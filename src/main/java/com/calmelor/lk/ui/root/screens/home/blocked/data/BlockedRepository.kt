/*
 * Passes the blocked-alert request straight to the cloud source, with no caching or mapping.
 */
package com.calmelor.lk.ui.root.screens.home.blocked.data

import javax.inject.Inject

import net.calmelor.common.data.Result

class BlockedRepository @Inject constructor(
    private val cloudSource: BlockedCloudSource,
) {

    suspend fun needShow(): Result<BlockedDialog> {
        return cloudSource.needShow()
    }
}
