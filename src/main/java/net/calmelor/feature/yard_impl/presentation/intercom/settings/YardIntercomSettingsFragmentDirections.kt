/*
 * Supplies the navigation actions that leave the yard intercom settings screen, each wrapping a
 * fixed action id with no arguments.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.calmelor.android.feature.yard_impl.R

/**
 * The private constructor means no instance exists; callers use only the companion functions.
 */
class YardIntercomSettingsFragmentDirections private constructor() {
    companion object {
        fun toIntercomSharing(): NavDirections = ActionOnlyNavDirections(R.id.toIntercomSharing)
        fun toNotificationsSettings(): NavDirections = ActionOnlyNavDirections(R.id.toNotificationsSettings)
        fun toChangeMelodySettings(): NavDirections = ActionOnlyNavDirections(R.id.toChangeMelodySettings)
    }
}
