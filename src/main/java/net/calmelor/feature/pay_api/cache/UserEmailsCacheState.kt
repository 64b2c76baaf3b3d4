/*
 * User-email cache state: Loading, or Ready with an email list that may be null.
 */
package net.calmelor.feature.pay_api.cache

sealed class UserEmailsCacheState {
    data object Loading : UserEmailsCacheState()
    data class Ready(val emails: List<CachedPayUserEmail>?) : UserEmailsCacheState()
}
