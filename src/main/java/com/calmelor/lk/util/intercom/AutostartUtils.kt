/*
 * Picks an intent that opens a vendor's autostart or background-start settings screen. A fixed,
 * ordered array of explicit component intents is built once, when the file is first loaded.
 * getAutoStartIntent walks that array and returns the first intent the package manager can resolve
 * to an activity. It returns null when none resolve.
 */
package com.calmelor.lk.util.intercom

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.calmelor.lk.util.device.getEmuiPowerSettingsIntent
import com.calmelor.lk.util.device.getXiaomiAppSettingIntent

/**
 * Order sets priority: the first resolvable entry wins, so on a device that has several of these
 * screens, an earlier one shadows the later ones.
 */
private val autoStartIntents = arrayOf(
    getXiaomiAppSettingIntent(),
    getEmuiPowerSettingsIntent(),
    // Oppo Start Up Manager
    getIntent(OPPO_PKG_1, OPPO_CLS_1),
    getIntent(OPPO_PKG_2, OPPO_CLS_2),
    // Samsung
    getIntent(SAMSUNG_PKG, SAMSUNG_CLS),
    // Leco
    getIntent(LEECO_PKG, LEECO_CLS),
    // iQOO
    getIntent(VIVO_I_PKG, VIVO_I_CLS_1),
    getIntent(VIVO_I_PKG, VIVO_I_CLS_2),
    getIntent(VIVO_PKG, VIVO_CLS),
    // HTC
    getIntent(HTC_PKG, HTC_CLS),
    // Asus
    getIntent(ASUS_PKG, ASUS_CLS_1),
    getIntent(ASUS_PKG, ASUS_CLS_2),
    getIntent(ASUS_PKG, ASUS_CLS_3, ASUS_URL),
    // Dewav
    getIntent(DEWAV_PKG, DEWAV_CLS),
)

fun getAutoStartIntent(context: Context): Intent? {
    return autoStartIntents.firstOrNull { context.isIntentCallable(it) }
}

private fun getIntent(pkg: String, cls: String, data: String? = null) = Intent().apply {
    component = ComponentName(pkg, cls)
    if (data != null) {
        this.data = Uri.parse(data)
    }
}

private fun Context.isIntentCallable(intent: Intent): Boolean {
    return packageManager
        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
}
