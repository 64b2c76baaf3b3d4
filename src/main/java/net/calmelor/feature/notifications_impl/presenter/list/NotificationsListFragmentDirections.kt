/*
 * Supplies the navigation action from the notifications list to the notifications menu, as
 * directions that carry no arguments.
 */
package net.calmelor.feature.notifications_impl.presenter.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.calmelor.android.feature.notifications_impl.R

class NotificationsListFragmentDirections private constructor() {
  companion object {
    fun toNotificationsMenu(): NavDirections = ActionOnlyNavDirections(R.id.toNotificationsMenu)
  }
}
