/*
 * Picks the vibration implementation by the running API level: VibrateManagerS, built on
 * VibratorManager, from API 31 (S) upward, and VibrateManagerO, built on the single Vibrator
 * service, below that.
 */
package net.calmelor.voiplib.linphone.vibration

import android.content.Context
import android.os.Build
import net.calmelor.voiplib.linphone.vibration.managers.LinphoneVibrateManager
import net.calmelor.voiplib.linphone.vibration.managers.VibrateManagerO
import net.calmelor.voiplib.linphone.vibration.managers.VibrateManagerS

public object LinphoneVibrateManagerFactory {

    fun getVibrateManager(context: Context): LinphoneVibrateManager {
        // This check keeps the @RequiresApi(S) class from being constructed on older devices.
        val vibrationManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibrateManagerS(context)
        } else {
            VibrateManagerO(context)
        }
        return vibrationManager
    }
}
