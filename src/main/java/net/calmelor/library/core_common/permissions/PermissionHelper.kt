/*
 * Requests a fixed set of runtime permissions for one activity and sorts their state into granted,
 * refused, or refused with no further asking. The permanent-refusal flag relies on preferences
 * that getCurrentState writes, which remember the permissions that once needed a rationale. It
 * should therefore be called after each request result. openAppSettings opens the system details
 * screen, the only way out of that state.
 */
package net.calmelor.library.core_common.permissions

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import kotlin.time.Clock
import net.calmelor.library.core_config.AppConfig

class PermissionHelper(
    private val appConfig: AppConfig,
    private val activity: AppCompatActivity,
    private val permissions: List<String>,
    private val callback: () -> Unit,
) {

    //todo проверить на различных устройствах значение key и на возможные коллизии реализаций
    private val launcher: ActivityResultLauncher<Array<String>> =
        activity.activityResultRegistry.register(
            Clock.System.now().toString(),
            ActivityResultContracts.RequestMultiplePermissions(),
        ) {
            callback()
            // After the first result the launcher is unregistered, so one helper serves a single
            // request.
            launcher.unregister()
        }

    private val permissionPreferences: SharedPreferences =
        activity.getSharedPreferences(PERMISSIONS_PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun launchPermission() = launcher.launch(permissions.toTypedArray())

    fun openAppSettings() {
        Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", appConfig.packageName, null)
        }.also { intent -> activity.startActivity(intent) }
    }

    fun getCurrentState(): PermissionState {
        // Stores false for each granted permission and true while a rationale is shown; in any
        // other case the earlier stored value stays.
        permissions.forEach { permission ->
            when {
                isPermissionGranted(permission) -> setPermissionState(permission, false)
                shouldShowRationale(permission) -> setPermissionState(permission, true)
            }
        }

        val permissionsWithoutRights = permissions.filterNot { isPermissionGranted(it) }

        if (permissionsWithoutRights.isEmpty()) return PermissionState.Granted

        val isRefused = permissions.any { shouldShowRationale(it) }

        // After a first refusal the rationale is shown and true is stored, giving Denied(true,
        // false). A later refusal with no rationale but true still stored gives Denied(false,
        // true). A permission never asked gives Denied(false, false).
        val isRefusedWithDoNotAsk =
            !isRefused && permissionsWithoutRights.any { isPermissionDenied(it) }

        return PermissionState.Denied(isRefused, isRefusedWithDoNotAsk)
    }

    private fun isPermissionGranted(permission: String) =
        activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    private fun shouldShowRationale(permission: String) =
        activity.shouldShowRequestPermissionRationale(permission)

    private fun setPermissionState(permission: String, isDenied: Boolean) {
        permissionPreferences
            .edit()
            .putBoolean(permission, isDenied)
            .apply()
    }

    private fun isPermissionDenied(permission: String) =
        permissionPreferences.getBoolean(permission, false)

    companion object {
        private const val PERMISSIONS_PREFERENCES_NAME = "permission_prefs"
    }
}
