/*
 * Supplies a stream of badge states for the profile bottom navigation item.
 */
package com.calmelor.lk.model.root.cases

import com.calmelor.lk.model.root.data.BottomNavigationBadge
import kotlinx.coroutines.flow.Flow

interface ShowProfileBadgeUseCase {

    fun getProfileBadgeBottomNavigation(): Flow<BottomNavigationBadge>
}
