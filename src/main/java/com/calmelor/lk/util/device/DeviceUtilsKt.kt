/*
 * Detects MIUI by running a getprop command for the MIUI version name and treating any non-empty
 * answer as a match, and builds intents that open the Xiaomi permission editor, the Xiaomi app
 * details screen and the Huawei startup manager. The Xiaomi intents identify this app through
 * MainApplication.instance, so that instance must already be set when they are built.
 */
package com.calmelor.lk.util.device

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Process
import com.calmelor.lk.MainApplication
import net.calmelor.android.library.core_common_ui.R
import timber.log.Timber
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

private const val MIUI_SECURITY_PACKAGE = "com.miui.securitycenter"
private const val MIUI_APP_SETTING = "com.miui.appmanager.ApplicationsDetailsActivity"
private const val MIUI_PACKAGE_LABEL = "package_label"
private const val MIUI_PACKAGE_NAME = "package_name"
private const val MIUI_PERM_INTENT = "miui.intent.action.APP_PERM_EDITOR"
private const val MIUI_PERM_PACKAGE = "extra_pkgname"
private const val MIUI_PERM_UID = "extra_package_uid"
private const val MIUI_COMMAND = "getprop ro.miui.ui.version.name"
private const val BUFFER_SIZE = 1024

/**
 * True only when the property read returns a non-empty line; a failed read returns null and counts
 * as false.
 */
fun isMiUi(): Boolean = getMiuiSystemProperty().isNullOrEmpty().not()

/**
 * Runs getprop in a child process and returns the first line of its output, or null if starting or
 * reading it throws IOException.
 */
private fun getMiuiSystemProperty(): String? {
    val line: String
    var reader: BufferedReader? = null
    var process: java.lang.Process? = null
    try {
        process = Runtime.getRuntime().exec(MIUI_COMMAND)
        reader = BufferedReader(InputStreamReader(process.inputStream), BUFFER_SIZE)
        line = reader.readLine()
        reader.close()
    } catch (e: IOException) {
        return null
    } finally {
        // Runs on both paths, so the reader is closed and the child process destroyed even when
        // reading fails.
        try {
            reader?.close()
        } catch (e: IOException) {
            Timber.w(e, "getMiuiSystemProperty read error")
        }
        process?.destroy()
    }
    return line
}

/**
 * Passes this app's uid and package name so the editor opens on this app's permissions.
 */
fun getXiaomiPermissionIntent(): Intent {
    val intent = Intent(MIUI_PERM_INTENT)
    intent.putExtra(MIUI_PERM_UID, Process.myUid())
    intent.putExtra(MIUI_PERM_PACKAGE, MainApplication.instance.packageName)
    return intent
}

/**
 * Targets an explicit activity in the MIUI security center package, passing this app's package
 * name and label.
 */
fun getXiaomiAppSettingIntent(): Intent {
    val intent = Intent()
    intent.component = ComponentName(MIUI_SECURITY_PACKAGE, MIUI_APP_SETTING)
    intent.putExtra(MIUI_PACKAGE_NAME, MainApplication.instance.packageName)
    intent.putExtra(
        MIUI_PACKAGE_LABEL,
        MainApplication.instance.getString(R.string.app_name_calmelor)
    )
    return intent
}

fun getEmuiPowerSettingsIntent(): Intent {
    val intent = Intent()
    // API 28 and above use the startup list screen; older versions use the startup control screen.
    val component = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
    } else {
        "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
    }
    intent.component = ComponentName(
        "com.huawei.systemmanager",
        component
    )
    return intent
}
