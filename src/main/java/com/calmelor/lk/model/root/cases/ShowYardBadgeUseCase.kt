/*
 * Declares a callable source of badge states for the yard navigation item.
 */
package com.calmelor.lk.model.root.cases

import com.calmelor.lk.model.root.data.BottomNavigationBadge
import kotlinx.coroutines.flow.Flow

interface ShowYardBadgeUseCase {

    operator fun invoke(): Flow<BottomNavigationBadge>
}
