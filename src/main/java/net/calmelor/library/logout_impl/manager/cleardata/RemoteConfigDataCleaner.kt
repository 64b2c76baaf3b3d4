/*
 * Adapts the remote config repository to the Clear contract, so each clear() call here clears that
 * repository through the same interface as the other cleaners.
 */
package net.calmelor.library.logout_impl.manager.cleardata

import javax.inject.Inject

import net.calmelor.common.Clear
import net.calmelor.library.core_remote_settings.isremoteconfig.ISRemoteConfigRepository

class RemoteConfigDataCleaner @Inject constructor(
    private val isRemoteConfigRepository: ISRemoteConfigRepository
) : Clear {
    override fun clear() {
        isRemoteConfigRepository.clear()
    }
}
