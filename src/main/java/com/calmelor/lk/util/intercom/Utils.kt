/*
 * Vibrates the device once for the given milliseconds at default amplitude, using the application
 * context's vibrator service. createOneShot throws unless milliseconds is positive.
 */
package com.calmelor.lk.util.intercom

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

import com.calmelor.lk.MainApplication

fun vibrate(milliseconds: Long) {
    val vibrator =
        MainApplication.instance.applicationContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
}
