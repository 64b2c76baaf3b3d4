/*
 * Plays and cancels the shared repeating vibration pattern through the single system Vibrator
 * service, for devices below API 31.
 */
package net.calmelor.voiplib.linphone.vibration.managers

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

public class VibrateManagerO(context: Context) : LinphoneVibrateManager {

    // Use deprecated vibrator api for APIs below 31.
    @Suppress("DEPRECATION")
    private val vibrator =
        context.getSystemService(Vibrator::class.java)

    /**
     * With repeat index 1 the leading 0 ms wait runs once, then the 500 ms on and 1000 ms off
     * pairs loop until stopVibrate cancels them.
     */
    override fun vibrate() {
        // Repeat the pattern starting from index 1.
        vibrator.vibrate(
            VibrationEffect.createWaveform(
                LinphoneVibrateManager.DEFAULT_VIBRATION_PATTER,
                1
            )
        )
    }

    override fun stopVibrate() {
        vibrator.cancel()
    }
}
