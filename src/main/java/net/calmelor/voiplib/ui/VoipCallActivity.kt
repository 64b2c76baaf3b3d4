package net.calmelor.voiplib.ui

import androidx.appcompat.app.AppCompatActivity

import net.calmelor.voiplib.service.VoipManager

/**
 * Активность звонка: при уходе в фон показывает напоминание о звонке, при возврате убирает уведомления.
 */
open class VoipCallActivity : AppCompatActivity() {
    
    /**
     * Going to the background swaps the call screen for a reminder notification, and onResume
     * clears it again.
     */
    override fun onPause() {
        super.onPause()
        editNotification(action = "SHOW_REMINDER_NOTIFICATION")
    }
    
    override fun onResume() {
        super.onResume()
        editNotification(action = "CLEAR_NOTIFICATIONS")
    }
    
    private fun editNotification(action: String) {
        // Acts only while a call exists, so nothing is shown or cleared otherwise.
        if (VoipManager.hasCurrentCall || VoipManager.hasActiveCall) VoipManager.handleAction(action)
    }
    
}
