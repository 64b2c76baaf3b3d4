/*
 * Builds LocalVoipLogger from four injected parts: the Android context, the analytics TrackApi,
 * the EventStreamLogger provided by EventStreamModule, and TdCrmHelper.
 */
package net.calmelor.feature.call_impl.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import net.calmelor.feature.call_impl.crm.TdCrmHelper
import net.calmelor.feature.call_impl.di.CallFeature
import net.calmelor.feature.call_impl.utils.eventStream.EventStreamLogger
import net.calmelor.feature.call_impl.voiplib.LocalVoipLogger
import net.calmelor.library.core_analytics.di.TrackApi

@Module
class VoipLoggerModule {

    @Provides
    @CallFeature
    fun provideVoipLogger(
        context: Context,
        trackApi: TrackApi,
        eventStreamLogger: EventStreamLogger,
        tdCrmHelper: TdCrmHelper
    ): LocalVoipLogger =
        LocalVoipLogger(context, trackApi, eventStreamLogger, tdCrmHelper)
}
