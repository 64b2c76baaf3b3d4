/*
 * Contract for launch routing: one call moves the given activity onward.
 */
package com.calmelor.lk.ui.launch.navigator

import android.app.Activity

interface UserNavigator {
    fun navigate(activity: Activity)
}
