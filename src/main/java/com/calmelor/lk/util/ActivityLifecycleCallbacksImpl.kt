/*
 * Tracks the activity that is currently resumed. onActivityResumed stores it, onActivityPaused
 * clears it, and the other callbacks do nothing.
 */
package com.calmelor.lk.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Запоминает активити, которая сейчас на экране.
 */
class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {

    /**
     * Null between a pause and the next resume. Updates arrive only while this object is
     * registered with the Application.
     */
    var currentActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check means that if a different activity is already stored, this activity's
        // pause leaves it in place.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
