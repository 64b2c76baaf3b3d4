package net.calmelor.voiplib.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import net.calmelor.voiplib.service.VoipManager

/**
 * Takes the buttons of the incoming-call notification (answer, decline) to the running call
 * worker, which acts on the intent's action.
 */
class VoipActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        VoipManager.sendAction(intent)
    }
}
