/*
 * Auto-pay cache state: Loading, or Ready with info that may be null.
 */
package net.calmelor.feature.pay_api.cache

sealed class AutoPayInfoCacheState {
    data object Loading : AutoPayInfoCacheState()
    data class Ready(val info: CachedAutoPayInfo?) : AutoPayInfoCacheState()
}
