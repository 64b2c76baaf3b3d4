/*
 * Maps a menu option id to the navigation action it opens: the notification menu id leads from the
 * list to the menu, and the notification settings id leads from the menu to settings.
 */
package net.calmelor.feature.notifications_impl.domain.scenario.navigation.option

import androidx.navigation.NavDirections
import javax.inject.Inject
import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.feature.notifications_impl.presenter.list.NotificationsListFragmentDirections
import net.calmelor.feature.notifications_impl.presenter.menu.NotificationsMenuFragmentDirections

class OptionDirectionHandler @Inject constructor() {

    /**
     * Any id other than these two returns null, so callers must handle the case where no direction
     * exists.
     */
    fun getDirection(optionId: Int): NavDirections? {
        return when (optionId) {
            R.id.notification_menu -> NotificationsListFragmentDirections.toNotificationsMenu()
            R.id.settings_notification -> NotificationsMenuFragmentDirections.toNotificationsSettingsTarget()
            else -> null
        }
    }
}
