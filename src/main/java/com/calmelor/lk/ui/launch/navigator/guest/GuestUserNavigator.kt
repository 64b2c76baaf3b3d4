/*
 * Sends a guest from the launching activity to the auth section as a single task, passing on
 * parameters read from the activity's intent.
 */
package com.calmelor.lk.ui.launch.navigator.guest

import android.app.Activity
import com.calmelor.lk.ui.launch.navigator.UserNavigator
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.utils.getParamsFromIntent

class GuestUserNavigator(private val sectionNavigator: SectionNavigator) : UserNavigator {

    override fun navigate(activity: Activity) {

        // The elvis turns both a null intent and a null result into an empty map, so AUTH always
        // gets a non-null map.
        val arguments = activity.intent?.let(::getParamsFromIntent) ?: emptyMap()

        sectionNavigator.toSectionSingleTask(
            activity,
            AppSection.AUTH,
            arguments
        )
    }
}
