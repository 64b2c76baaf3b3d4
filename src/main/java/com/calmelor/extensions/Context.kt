/*
 * Finds the AppCompatActivity behind a context, and opens this app's notification settings.
 */
package com.calmelor.extensions

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity

fun Context?.activity(): AppCompatActivity? {
    var context: Context? = this
    while (context !is AppCompatActivity) {
        // Unwraps baseContext step by step. A null receiver or a non-wrapper context ends the walk
        // with null.
        context = (context as? ContextWrapper)?.baseContext ?: return null
    }
    return context
}

fun Context.openNotificationsAppSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }

    startActivity(intent)
}
