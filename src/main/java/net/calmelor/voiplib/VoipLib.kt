/*
 * Static entry point for the VoIP library. init stores the context, logger and settings, then sets
 * up preferences, logging, time and lifecycle tracking. The other calls forward to preferences,
 * VoipManager action strings, the Linphone holder or the outgoing audio helper. init must run
 * before any read of the lateinit fields, or that read throws
 * UninitializedPropertyAccessException.
 */
package net.calmelor.voiplib

import android.content.Context
import android.os.Bundle
import net.calmelor.voiplib.init.AppSettings
import net.calmelor.voiplib.init.VoipLogsEvents
import net.calmelor.voiplib.linphone.LinphoneManagerHolder
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.notifications.VoipPushManager
import net.calmelor.voiplib.outgoing.OutgoingAudioCallListener
import net.calmelor.voiplib.outgoing.OutgoingAudioCallRequest
import net.calmelor.voiplib.outgoing.OutgoingAudioCallStartResult
import net.calmelor.voiplib.outgoing.VoipOutgoingAudio
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.service.VoipManager
import net.calmelor.voiplib.utils.initTrueTime
import timber.log.Timber

open class VoipLib {
    companion object {
        @JvmStatic
        fun init(context: Context, appSettings: AppSettings, logger: VoipLogsEvents) {
            // Settings are assigned before initTimber, which reads appSettings.useDebugLogs.
            this.context = context
            this.logger = logger
            this.appSettings = appSettings

            VoipPreferences.storeDefaultPrefs()

            initTimber()
            initTrueTime()
            // Creates the LifecycleMediator singleton and registers it for process foreground and
            // background events.
            LifecycleMediator.instance().addObserver()
        }

        private fun initTimber() {
            // A debug tree is planted only when debug logs are enabled in the supplied settings.
            if (appSettings.useDebugLogs) {
                Timber.plant(Timber.DebugTree())
            }
        }

        lateinit var context: Context

        private fun unregister() {
            VoipManager.handleAction("UNREGISTER")
        }

        fun handleVoipPush(data: Bundle) {
            // A new VoipPushManager is created for each incoming push bundle.
            VoipPushManager().handleDataNotification(data)
        }

        fun setSipAccount(ac: SipAccount?) {
            // The signature accepts null, and the value is handed to storage unchanged.
            VoipPreferences.storeSipAccount(ac)
        }

        fun register() {
            Timber.d("Manual register")
            VoipManager.handleAction("REGISTER")
        }

        fun clear() {
            // The unregister action is issued before stored preferences are cleared.
            unregister()
            VoipPreferences.clear()
        }

        fun restart() {
            VoipManager.handleAction("ACTION_SERVICE_RESTART")
        }

        lateinit var logger: VoipLogsEvents

        lateinit var appSettings: AppSettings

        /**
         * Передать путь к файлу рингтона входящего SIP в LinphoneManager, если он создан.
         */
        @JvmStatic
        fun applyIncomingSipRingtone(absolutePath: String?) {
            // Does nothing when no LinphoneManager exists yet, and this code does not keep the
            // path for one created later.
            LinphoneManagerHolder.getOrNull()?.setIncomingSipRingtone(absolutePath)
        }

        /**
         * Обновить рингтон входящего SIP из настроек приложения, если LinphoneManager создан.
         */
        @JvmStatic
        fun refreshIncomingSipRingtoneFromAppSettings() {
            // Skipped in the same way when no LinphoneManager exists.
            LinphoneManagerHolder.getOrNull()?.refreshIncomingSipRingtoneFromAppSettings()
        }

        /**
         * Начать исходящий аудиовызов.
         */
        @JvmStatic
        fun startOutgoingAudioCall(
            request: OutgoingAudioCallRequest,
            listener: OutgoingAudioCallListener?
        ): OutgoingAudioCallStartResult {
            // Delegates straight to VoipOutgoingAudio; the listener may be null.
            return VoipOutgoingAudio.startOutgoingAudioCall(request, listener)
        }

        /**
         * Завершить исходящий аудиовызов, начатый через [startOutgoingAudioCall].
         */
        @JvmStatic
        fun terminateOutgoingAudioCall(): Boolean {
            // Returns the Boolean from VoipOutgoingAudio unchanged.
            return VoipOutgoingAudio.terminateOutgoingAudioCall()
        }
    }
}
