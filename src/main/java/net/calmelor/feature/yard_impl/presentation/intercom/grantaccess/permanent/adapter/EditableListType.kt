/*
 * Defines the closed set of rows the permanent-access list can show: an invited user, that user in
 * editing mode, an enabled add row, a disabled add row and a placeholder row.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter

import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.library.core_common.recyclerview.Item

sealed class EditableListType : Item {
  class User(val user: IntercomInvitedUser) : EditableListType()
  class UserEditing(val user: IntercomInvitedUser) : EditableListType()
  object AddEnabled : EditableListType()
  object AddDisabled : EditableListType()
  object Placeholder : EditableListType()
}
