/*
 * Read-only view of the current user's session, address and device identifiers, plus a flow
 * reporting whether planning is connected.
 */
package net.calmelor.feature.favorites.domain.provider

import kotlinx.coroutines.flow.Flow

interface FavoriteUserInfoProvider {
    val buildingId: String
    val userId: String
    val regionId: String
    val deviceId: String
    val isAbonent: Boolean
    val isInversion: Boolean
    val isPlanningConnected: Flow<Boolean>
}
