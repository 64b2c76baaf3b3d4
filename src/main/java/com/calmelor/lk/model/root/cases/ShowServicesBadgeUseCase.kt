/*
 * Supplies a stream of badge states for the services bottom navigation item.
 */
package com.calmelor.lk.model.root.cases

import com.calmelor.lk.model.root.data.BottomNavigationBadge
import kotlinx.coroutines.flow.Flow

interface ShowServicesBadgeUseCase {

    fun getServicesBadgeBottomNavigation(): Flow<BottomNavigationBadge>
}
