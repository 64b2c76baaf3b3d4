/*
 * Prepares a Linphone Core for the library. Constructing a CoreCreator copies the configuration
 * files, the XML schema, the root CA bundle and the intercom ringtone from assets into the app's
 * files directory. createCore then builds the Core from the two copied config files and
 * configureCore applies the TLS, ringtone, listener and runtime settings. The copies happen in
 * init, so they are done before any createCore call reads those paths.
 */
package net.calmelor.voiplib.linphone.core

import android.content.Context

import java.io.File

import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.linphone.IncomingSipRingtonePaths
import net.calmelor.voiplib.linphone.copy
import net.calmelor.voiplib.linphone.tls.AndroidSystemRootCaExporter
import net.calmelor.voiplib.linphone.tls.RootCaMode

import org.linphone.core.Core
import org.linphone.core.CoreListener
import org.linphone.core.Factory

import timber.log.Timber

/**
 * Класс отвечает за создание и настройку [Core]
 *
 * @param context контекст
 * @param coreListener Прослушиватель процессов [Core]
 */
internal class CoreCreator(
    private val context: Context,
    private val coreListener: CoreListener,
    private val rootCaMode: RootCaMode = RootCaMode.BUNDLED,
) {
    companion object {
        /**
         * Read once when the class is initialised, so later changes to appSettings.userAgent are
         * not seen by cores created afterwards.
         */
        private val USER_AGENT = VoipLib.appSettings.userAgent
        private const val TAG = "CoreCreator"
    }

    private val path = context.filesDir.absolutePath

    init {
        copyAssetsFromPackage()
    }

    // копируем необходимые файлы из assets-a
    private fun copyAssetsFromPackage() {
        // If one copy throws, the copies after it in this block are skipped, and the error is only
        // logged, so createCore can still run on whatever files exist.
        try {
            copy(context, "linphonerc_default", "$path/.linphonerc")
            copy(context, "linphonerc_factory", "$path/linphonerc", true)
            copy(context, "lpconfig.xsd", "$path/lpconfig.xsd")
            copy(context, "rootca.pem", "$path/rootca.pem", true)
            Timber.tag(TAG).d("CopyAssets")
        } catch (e: Exception) {
            Timber.tag(TAG).e("CopyAssets is failure with $e")
        }
        // The ringtone is copied separately so that a missing asset does not affect the
        // configuration files. Any partly written file is deleted so that no truncated WAV remains
        // at that path.
        runCatching {
            copy(context, "intercom_ringtone1_mono.wav", "$path/intercom_ringtone.wav", true)
        }.onFailure { error ->
            runCatching { File("$path/intercom_ringtone.wav").delete() }
            Timber.tag(TAG).w(error, "Bundled intercom ringtone asset is missing, fallback to device ringtone")
        }
    }

    private fun configureCore(core: Core) {
        // In system-store mode, a null result from the export falls back to the bundled PEM path
        // with a warning.
        val rootCaPath = when (rootCaMode) {
            RootCaMode.BUNDLED -> "$path/rootca.pem"
            RootCaMode.ANDROID_SYSTEM_STORE ->
                AndroidSystemRootCaExporter.export(context)?.absolutePath
                    ?: "$path/rootca.pem".also {
                        Timber.tag(TAG).w("System CA export failed, fallback to bundled rootca.pem")
                    }
        }
        core.rootCa = rootCaPath
        // Server certificate and common-name checks are both enabled against the chosen root CA.
        core.verifyServerCertificates(true)
        core.verifyServerCn(true)

        // An exception from the settings lookup is logged and turned into null, and resolve then
        // receives null.
        val incomingRingtoneAbsolutePath =
            runCatching {
                VoipLib.appSettings.incomingSipRingtoneAbsolutePath(context)
            }.onFailure { error ->
                Timber.tag(TAG).w(error, "incomingSipRingtoneAbsolutePath failed")
            }.getOrNull()
        core.ring = IncomingSipRingtonePaths.resolve(context, incomingRingtoneAbsolutePath)

        core.addListener(coreListener)
        core.setUserAgent(USER_AGENT, core.version)
        // With auto-iterate enabled, the Core runs its own iterate loop, so callers do not have to
        // schedule iterate().
        core.setAutoIterateEnabled(true)
        core.setEchoCancellationEnabled(true)
    }

    /**
     * Создание и настройка [Core]
     */
    fun createCore(): Core {
        // The copied .linphonerc serves as the config file and linphonerc as the factory config.
        val core = Factory.instance().createCore("$path/.linphonerc", "$path/linphonerc", context)
        configureCore(core)
        return core
    }
}
