/*
 * Answers questions about the device and the build flavor. It reads power-save mode and the last
 * recorded process exit, and it checks which market packages are installed. The flavor from
 * AppConfig picks the expected Market.
 */
package net.calmelor.library.core_common.utils

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import javax.inject.Inject
import net.calmelor.library.core_config.AppConfig

class SystemUtils @Inject constructor(
    private val context: Context,
    private val appConfig: AppConfig
) {
    /**
     * Holds only the parts of the newest ApplicationExitInfo record that this class reads.
     */
    private data class ExitInfo(val reason: Int, val timestamp: Long, val description: String?)

    private val powerManager: PowerManager by lazy {
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * Read once when the object is built, which also forces the lazy powerManager at that point;
     * later mode changes are not reflected.
     */
    val isPowerSaveModeEnabled: Boolean = powerManager.isPowerSaveMode

    fun getExitInfo(): Map<String, String>? {
        return getLastExitInfo()?.let {
            // Both values become strings, so a missing description turns into the text "null".
            mapOf("reason" to it.reason, "description" to it.description)
                .mapValues { entry -> entry.value.toString() }
        }
    }

    fun isForceStoppedRecently(): Boolean? {
        return getLastExitInfo()?.let {
            // True only when the newest exit was requested by the user and its description
            // contains "force stop" in any case. The result is null below API 30 or when there is
            // no record.
            it.reason == ApplicationExitInfo.REASON_USER_REQUESTED &&
                it.description?.lowercase()?.contains("force stop") == true
        }
    }

    private fun getLastExitInfo(): ExitInfo? {
        // Process exit history exists only from Android R (API 30), so older devices get null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.getSystemService(Context.ACTIVITY_SERVICE).let { service ->
                (service as ActivityManager)
                    .getHistoricalProcessExitReasons(null, 0, 0)
                    .ifEmpty { null }
                    ?.let {
                        ExitInfo(it[0].reason, it[0].timestamp, it[0].description)
                    }
            }
        } else {
            null
        }
    }

    private fun isPackageInstalled(packageName: String): Boolean =
        try {
            // An installed but disabled package counts as not installed.
            context.packageManager.getApplicationInfo(packageName, PackageManager.GET_ACTIVITIES).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    fun isPushServiceInstalled(): Boolean {
        val marketPackage = when (appConfig.getBuildFlavor()) {
            AppConfig.BuildFlavor.GOOGLE -> Market.GOOGLE_PLAY.packageName
            AppConfig.BuildFlavor.HUAWEI -> Market.APP_GALLERY.packageName
            AppConfig.BuildFlavor.RUSTORE -> Market.RUSTORE.packageName
            // The SHARED flavor falls back to Google Play, the same choice as in
            // getRequiredMarket.
            AppConfig.BuildFlavor.SHARED -> Market.GOOGLE_PLAY.packageName
        }
        return isPackageInstalled(marketPackage)
    }

    fun getRequiredMarket(): Market = when (appConfig.getBuildFlavor()) {
        AppConfig.BuildFlavor.GOOGLE -> Market.GOOGLE_PLAY
        AppConfig.BuildFlavor.HUAWEI -> Market.APP_GALLERY
        AppConfig.BuildFlavor.RUSTORE -> Market.RUSTORE
        AppConfig.BuildFlavor.SHARED -> Market.GOOGLE_PLAY
    }

    /**
     * Each Market entry is checked, and the result keeps the enum's declaration order.
     */
    fun getInstalledMarkets(): List<Market> = Market.entries
        .filter { isPackageInstalled(it.packageName) }


    fun getFlavor(): AppConfig.BuildFlavor = appConfig.getBuildFlavor()


    /**
     * Each entry names the package whose presence marks that market as available.
     */
    enum class Market(val packageName: String) {
        APP_GALLERY("com.huawei.hwid"),
        GOOGLE_PLAY("com.google.android.gms"),
        RUSTORE("ru.vk.store")
    }
}
