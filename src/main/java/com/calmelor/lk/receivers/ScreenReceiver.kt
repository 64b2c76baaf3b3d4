/*
 * Refreshes all widgets when the app package is replaced or the user unlocks the device, at most
 * once per 30 minutes. Times are whole seconds, kept in a companion field that every instance
 * shares, so the limit holds for the process's lifetime. A new process starts from zero, so its
 * first matching event passes.
 */
package com.calmelor.lk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.calmelor.lk.di.component.AppComponentProvider

import javax.inject.Inject

import net.calmelor.feature.widget_api.WidgetFeatureApi

import timber.log.Timber

class ScreenReceiver : BroadcastReceiver() {

    @Inject
    lateinit var widgetFeatureApi: WidgetFeatureApi

    /**
     * Current time in seconds, the same unit as widgetLastUpdate and UPDATE_TIME.
     */
    private fun getNewTime(): Long = System.currentTimeMillis() / Resources.INTERVAL_TIME_1_SECOND

    override fun onReceive(context: Context?, intent: Intent?) {
        AppComponentProvider.getInstance().inject(this)

        // With a null intent or action, both nullable equals checks yield false and nothing
        // happens.
        val isBoot = intent?.action.equals(Intent.ACTION_MY_PACKAGE_REPLACED, ignoreCase = true)
        val isUnlock = intent?.action.equals(Intent.ACTION_USER_PRESENT, ignoreCase = true)
        if (isBoot || isUnlock) {
            // For example, a last update at 1000 s and now 2900 s gives 1900. That is above 1800,
            // so the widgets refresh.
            val intervalTime = getNewTime() - widgetLastUpdate
            if (intervalTime > Resources.UPDATE_TIME) {
                Timber.tag(Resources.TAG).d("Opening screen last: + $widgetLastUpdate + new + $intervalTime")
                // The timestamp is stored before updateAllWidgets runs, so an event arriving
                // during the update is throttled.
                widgetLastUpdate = getNewTime()
                widgetFeatureApi.getWidgetUpdater().updateAllWidgets()
            }
        }
    }

    private object Resources {
        const val UPDATE_TIME: Int = 30 * 60 //раз в пол часа

        const val INTERVAL_TIME_1_SECOND: Long = 1000

        const val TAG: String = "ScreenReceiver"
    }

    companion object {
        /**
         * Zero means no update has happened yet in this process.
         */
        private var widgetLastUpdate: Long = 0
    }
}
