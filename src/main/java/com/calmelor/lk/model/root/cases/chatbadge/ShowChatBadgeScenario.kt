/*
 * Contract for a suspending call returning a flow of badge states for the chat tab.
 */
package com.calmelor.lk.model.root.cases.chatbadge

import com.calmelor.lk.model.root.data.BottomNavigationBadge
import kotlinx.coroutines.flow.Flow

interface ShowChatBadgeScenario {

    /**
     * Actualize Chat Badge and Navigation
     */
    suspend operator fun invoke(): Flow<BottomNavigationBadge>
}
