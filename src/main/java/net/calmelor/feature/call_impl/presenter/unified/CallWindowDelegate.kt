/*
 * Sets up a call screen's window. On API 27 and newer it lets the screen show over the lock
 * screen, turns the display on and asks to dismiss the keyguard. On all versions it sets a
 * transparent background, makes the volume keys control the voice-call stream and keeps the screen
 * on.
 */
package net.calmelor.feature.call_impl.presenter.unified

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build

/**
 * Настройка окна для экранов звонка.
 *
 * Обрабатывает: keyguard, фон, громкость, удержание экрана включённым.
 */
@Suppress("DEPRECATION")
object CallWindowDelegate {

    fun setupCallWindow(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
            activity.setTurnScreenOn(true)
            val km = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // The null callback means the result of the dismiss request is never observed.
            km.requestDismissKeyguard(activity, null)
        }

        activity.window.setBackgroundDrawable(ColorDrawable(0))
        activity.volumeControlStream = AudioManager.STREAM_VOICE_CALL
        activity.window.decorView.keepScreenOn = true
    }
}
