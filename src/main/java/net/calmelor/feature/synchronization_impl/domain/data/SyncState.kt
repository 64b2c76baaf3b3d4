/*
 * Two sync outcomes: singleton Success, or Failure holding an optional error.
 */
package net.calmelor.feature.synchronization_impl.domain.data

sealed class SyncState() {
    object Success : SyncState()
    data class Failure(val error: Throwable?) : SyncState()
}
