/*
 * Detects the vendor firmware and its version. It matches the device manufacturer and brand
 * against a fixed table, then reads version properties through reflection. Detection runs on the
 * first getRomInfo call and the result is cached for the process. If no firmware matches, the
 * result falls back to the manufacturer and the Android release.
 */
package net.calmelor.library.core_common.utils

import android.annotation.SuppressLint
import android.os.Build
import java.util.Locale

/**
 * Определяет прошивку производителя (MIUI, EMUI и т.д.) и её версию по системным свойствам.
 */
object RomUtils {

    data class RomInfo(val name: String, val version: String)

    object Rom {

        /**
         * Системное свойство с версией прошивки; свойства проверяются по возрастанию priority.
         */
        data class VersionKey(val key: String, val priority: Int)

        /**
         * Прошивка, которую узнают по производителю/бренду устройства; прошивки проверяются по
         * возрастанию priority.
         */
        data class RomInfoInternal(
            val name: String,
            val brands: List<String>,
            val versionKeys: List<VersionKey>,
            val priority: Int,
        )

        /**
         * Several entries share brands. A Xiaomi device tries HyperOS (priority 0) first, then
         * MIUI (priority 1). Honor can match HarmonyOS, EMUI and MagicOS. An earlier entry wins
         * whenever its property is set.
         */
        val all = listOf(
            RomInfoInternal("HyperOS", listOf("xiaomi", "redmi", "poco"), listOf(VersionKey("ro.mi.os.version.incremental", 0)), 0),
            RomInfoInternal("MIUI", listOf("xiaomi", "redmi", "poco"), listOf(VersionKey("ro.miui.ui.version.name", 0), VersionKey("ro.build.version.incremental", 1)), 1),
            RomInfoInternal("HarmonyOS", listOf("huawei", "honor"), listOf(VersionKey("hw_sc.build.platform.version", 0)), 2),
            RomInfoInternal("EMUI", listOf("huawei", "honor"), listOf(VersionKey("ro.build.version.emui", 0)), 3),
            RomInfoInternal("MagicOS", listOf("honor"), listOf(VersionKey("ro.build.version.magic", 0)), 4),
            RomInfoInternal("ColorOS", listOf("oppo", "realme", "oneplus"), listOf(VersionKey("ro.build.version.opporom", 0), VersionKey("ro.rom.version", 1)), 5),
            RomInfoInternal("Funtouch OS", listOf("vivo"), listOf(VersionKey("ro.vivo.os.build.display.id", 0), VersionKey("ro.vivo.os.version", 1)), 6),
            RomInfoInternal("One UI", listOf("samsung"), listOf(VersionKey("ro.build.version.oneui", 0)), 7),
            RomInfoInternal("Flyme", listOf("meizu"), listOf(VersionKey("ro.build.display.id", 0)), 8),
        )
    }

    /**
     * Lazy, so the system properties are read at most once.
     */
    private val detectedRomInfo: RomInfo by lazy { detect() }

    fun getRomInfo(): RomInfo = detectedRomInfo

    private fun detect(): RomInfo {
        // Both values are lower-cased with Locale.ROOT, and a null becomes an empty string. Brand
        // names match only when they are equal.
        val brands = setOf(Build.MANUFACTURER, Build.BRAND).map { it.orEmpty().lowercase(Locale.ROOT) }
        // A firmware is skipped unless one of its brands matches. If it matches but every version
        // property is blank, the loop moves on to later firmwares.
        Rom.all.sortedWith(RomInfoPriorityComparator()).forEach { rom ->
            if (rom.brands.none { it in brands }) return@forEach
            val version = rom.versionKeys.sortedWith(VersionKeyPriorityComparator())
                .firstNotNullOfOrNull { getSystemProperty(it.key).takeIf { value -> value.isNotBlank() } }
            if (version != null) return RomInfo(rom.name, version)
        }
        // For example, a device of an unlisted brand gets its manufacturer name and its Android
        // version string.
        return RomInfo(Build.MANUFACTURER.orEmpty(), Build.VERSION.RELEASE.orEmpty())
    }

    @SuppressLint("PrivateApi")
    private fun getSystemProperty(key: String): String = runCatching {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as? String
    }.getOrNull().orEmpty()
}
