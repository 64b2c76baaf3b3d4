/*
 * Redraws all widgets once the device finishes booting. Dependencies are injected on every
 * broadcast, before the action check.
 */
package com.calmelor.lk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.calmelor.lk.di.component.AppComponentProvider

import javax.inject.Inject

import net.calmelor.feature.widget_api.WidgetFeatureApi
import net.calmelor.feature.yard_api.YardFeatureApi

class StartupReceiver : BroadcastReceiver() {

    @Inject
    lateinit var widgetFeatureApi: WidgetFeatureApi

    @Inject
    lateinit var yardFeatureApi: YardFeatureApi

    override fun onReceive(context: Context, intent: Intent) {
        AppComponentProvider.getInstance().inject(this)

        // Any other action is ignored. The match is exact and case-sensitive, unlike
        // ScreenReceiver's ignoreCase checks.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            widgetFeatureApi.getWidgetUpdater().updateAllWidgets()
        }
    }
}
