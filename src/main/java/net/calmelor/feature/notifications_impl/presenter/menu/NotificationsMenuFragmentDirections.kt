/*
 * Builds the navigation action from this menu to notification settings; the private constructor
 * leaves only the companion usable.
 */
package net.calmelor.feature.notifications_impl.presenter.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.notifications_impl.R

class NotificationsMenuFragmentDirections private constructor() {

    companion object {

        fun toNotificationsSettingsTarget(
        ): NavDirections = ActionOnlyNavDirections(R.id.toNotificationsSettingsTarget)
    }
}
