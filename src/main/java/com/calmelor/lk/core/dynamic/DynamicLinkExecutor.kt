/*
 * Contract for handling an incoming intent's link inside the given activity.
 */
package com.calmelor.lk.core.dynamic

import android.app.Activity
import android.content.Intent

interface DynamicLinkExecutor {
    operator fun invoke(intent: Intent, activity: Activity)
}
