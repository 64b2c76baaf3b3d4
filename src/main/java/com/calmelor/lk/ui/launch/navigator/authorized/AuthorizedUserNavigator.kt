/*
 * Sends a signed-in user from the launching activity to the synchronization section as a single
 * task, passing on any parameters read from the activity's intent.
 */
package com.calmelor.lk.ui.launch.navigator.authorized

import android.app.Activity
import com.calmelor.lk.ui.launch.navigator.UserNavigator
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.utils.getParamsFromIntent

class AuthorizedUserNavigator(private val sectionNavigator: SectionNavigator) : UserNavigator {

    override fun navigate(activity: Activity) {

        // If the intent is null, arguments stays null here instead of becoming an empty map.
        val arguments = activity.intent?.let(::getParamsFromIntent)

        sectionNavigator.toSectionSingleTask(
            activity,
            AppSection.SYNCHRONIZATION,
            arguments
        )
    }
}
