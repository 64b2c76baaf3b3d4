/*
 * Pairs an integer id with optional previous and next integer keys.
 */
package net.calmelor.feature.notifications_impl.data

data class RemoteKeys(
    val repoId: Int,
    val prevKey: Int?,
    val nextKey: Int?
)
