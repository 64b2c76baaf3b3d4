package net.calmelor.voiplib.linphone.vibration.managers

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.VibratorManager
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
public class VibrateManagerS(context: Context) : LinphoneVibrateManager {

    /**
     * Looked up once per instance, so vibrate and stopVibrate act on the same manager.
     */
    private val vibratorManager =
        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager

    /**
     * Same waveform and repeat index as VibrateManagerO, played in parallel on every vibrator of
     * the device; USAGE_NOTIFICATION makes the system treat it as a notification vibration.
     */
    override fun vibrate() {
        // Repeat the pattern starting from index 1.
        vibratorManager.vibrate(
            CombinedVibration.createParallel(
                VibrationEffect.createWaveform(
                    LinphoneVibrateManager.DEFAULT_VIBRATION_PATTER,
                    1
                )
            ), VibrationAttributes.Builder().setUsage(VibrationAttributes.USAGE_NOTIFICATION).build()
        )
    }

    /**
     * Cancels the ongoing vibration on all vibrators the manager controls, ending the repeating
     * pattern.
     */
    override fun stopVibrate() {
        vibratorManager.cancel()
    }
}
