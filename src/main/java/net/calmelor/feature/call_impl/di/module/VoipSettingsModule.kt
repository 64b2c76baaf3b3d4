/*
 * Supplies the call feature's VoipLibSettings. It builds the settings from the context, remote
 * config, call-history API and app preferences found in the graph.
 */
package net.calmelor.feature.call_impl.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import net.calmelor.feature.call_impl.di.CallFeature
import net.calmelor.feature.call_impl.voiplib.VoipLibSettings
import net.calmelor.feature.history_call_api.HistoryCallFeatureApi
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

@Module
internal class VoipSettingsModule {

    /**
     * Builds a new VoipLibSettings from the four dependencies, passed in the constructor's order.
     */
    @Provides
    @CallFeature
    fun provideVoipSettings(
        context: Context,
        remoteConfigApi: RemoteConfigApi,
        historyCallFeatureApi: HistoryCallFeatureApi,
        appPreferences: AppPreferences
    ): VoipLibSettings = VoipLibSettings(context, remoteConfigApi, historyCallFeatureApi, appPreferences)

}
