/*
 * Records the result of remote config initialization as a StateFlow that starts at null until a
 * callback arrives. onSuccess sets Success, while onError sets Failure with the exception and also
 * logs it.
 */
package net.calmelor.feature.synchronization_impl.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.calmelor.feature.synchronization_impl.domain.data.SyncState
import net.calmelor.library.core_common.utils.ResultCallback

import timber.log.Timber

class RemoteConfigStateHolder @Inject constructor() : ResultCallback {
    private val _syncState = MutableStateFlow<SyncState?>(null)
    /**
     * Read-only view: each access wraps the same underlying flow, so collectors cannot change the
     * state.
     */
    val syncState: StateFlow<SyncState?>
        get() = _syncState.asStateFlow()

    override fun onSuccess() {
        _syncState.value = SyncState.Success
    }

    override fun onError(e: Exception?) {
        _syncState.value = SyncState.Failure(e)
        Timber.tag(this::class.simpleName ?: "").e(e, "Error init remote config")
    }
}
