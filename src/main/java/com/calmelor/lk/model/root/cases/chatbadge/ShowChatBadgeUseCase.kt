package com.calmelor.lk.model.root.cases.chatbadge

import com.calmelor.lk.model.root.data.BottomNavigationBadge
import kotlinx.coroutines.flow.Flow

/**
 * Badge state for the chat menu item, delivered as a flow.
 */
interface ShowChatBadgeUseCase {

    /**
     * Get bottom navigation message badges for chat menu
     */
    fun getChatBadgeBottomNavigation(): Flow<BottomNavigationBadge>
}
