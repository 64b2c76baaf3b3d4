/*
 * Implements OnDirectionToFeature by recording the target section's graph id on SectionNavigator's
 * shared graphStack, then running the navigation action through safeNavigate.
 */
package com.calmelor.lk.section

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.calmelor.extensions.safeNavigate
import javax.inject.Inject
import net.calmelor.library.core_navigation.OnDirectionToFeature
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class OnDirectionToFeatureImpl @Inject constructor(
) : OnDirectionToFeature {
    override fun navigate(
        navController: NavController,
        action: NavDirections,
        section: AppSection,
        navOptions: NavOptions?
    ) {
        // Pushed before the navigation call and without any condition, so every call adds one
        // entry whatever safeNavigate does.
        SectionNavigator.graphStack.add(section.graphResId)
        navController.safeNavigate(action, navOptions)
    }
}
