/*
 * Binds paged notifications into list rows, each showing an address, subject, HTML-formatted
 * message, date, an unread badge and at most one payload button. Paging supplies the items through
 * getItem, and the DiffUtil callback matches rows by id. A CashedActions snapshot, replaced
 * through setCashed, overrides the server data: rows whose id is in its deleted list collapse to
 * zero size, and ids in its marked list hide the badge. Row taps and button taps go to the two
 * callbacks given at construction.
 */
package net.calmelor.feature.notifications_impl.presenter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import net.calmelor.android.feature.notifications_impl.databinding.NotificationsListItemBinding
import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.data.parseButtonsPayload
import net.calmelor.feature.notifications_impl.presenter.models.CashedActions
import net.calmelor.feature.notifications_impl.presenter.utils.formatDateString
import net.calmelor.library.core_common.utils.getFormattedHTMLText

internal class NotificationsPagingDataAdapter(
  private val action: (Notification) -> Unit,
  private val payloadButtonAction: (String, Notification) -> Unit,
) : PagingDataAdapter<Notification, NotificationsPagingDataAdapter.ViewHolder>(DiffUtilCallback()) {

  private var cashedActions: CashedActions = CashedActions()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = NotificationsListItemBinding.inflate(inflater, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    // A null item is left unbound, so the holder keeps whatever it showed before.
    if (item != null) holder.bind(item, action)
  }

  fun getNotification(position: Int): Notification? {
    // NO_POSITION comes from a holder that is no longer bound, and passing it to getItem would be
    // an out-of-range index, so null is returned instead.
    if (position == RecyclerView.NO_POSITION) {
      return null
    }
    return getItem(position)
  }

  /**
   * Only rows bound after this call read the new snapshot, because this method does not request a
   * rebind.
   */
  internal fun setCashed(cashedActions: CashedActions) {
    this.cashedActions = cashedActions
  }

  inner class ViewHolder(private val binding: NotificationsListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    internal fun bind(
      notificationData: Notification,
      action: (Notification) -> Unit
    ) {
      setupContentVisibility((notificationData))

      binding.notificationAddress.isVisible = !notificationData.shortAddress.isNullOrEmpty()

      binding.notificationView.setOnClickListener {
        // The badge is hidden at once on tap, before the callback runs, so the row shows as read
        // without waiting for the cache to change.
        binding.imgView.setGone()
        action(notificationData)
      }

      binding.notificationAddress.text = notificationData.shortAddress
      binding.imgView.setVisibility(getBadgeVisibility(notificationData))
      binding.notificationSubject.text = notificationData.subject
      binding.textViewMessage.text = getFormattedHTMLText(notificationData.messageForUI, true)
      binding.textViewDate.text = notificationData.insDate.formatDateString()

      // Buttons appear only when the payload parses and its isShowInList flag is set; otherwise
      // payload is null and both buttons are hidden.
      val payload = notificationData.payload?.parseButtonsPayload()?.takeIf { it.isShowInList }
      val buttons = payload?.buttons
      if (buttons == null) {
        binding.primaryButtonView.isVisible = false
        binding.secondaryButtonView.isVisible = false
      } else {
        binding.primaryButtonView.text = buttons.primary?.text
        // Example: with a primary button it is shown and the secondary is hidden; with primary
        // null the secondary takes its place.
        binding.primaryButtonView.isVisible = (buttons.primary != null)
        // The deep link is read at click time, so a button without one does nothing when tapped.
        binding.primaryButtonView.setOnClickListener {
          buttons.primary?.deepLink?.run {
            payloadButtonAction(this, notificationData)
          }
        }
        binding.secondaryButtonView.text = buttons.secondary?.text
        // The secondary button is shown only when the primary one is hidden
        binding.secondaryButtonView.isVisible = !binding.primaryButtonView.isVisible
        binding.secondaryButtonView.setOnClickListener {
          buttons.secondary?.deepLink?.run {
            payloadButtonAction(this, notificationData)
          }
        }
      }
    }

    private fun setupContentVisibility(notification: Notification) {
      binding.notificationView.layoutParams = if (checkDeleted(notification)) {
        // A zero-size layout hides a locally deleted row without removing it from the paged list,
        // so positions still match the paging data.
        ViewGroup.LayoutParams(0, 0)
      } else {
        ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      }
    }

    /**
     * True when any cached deleted entry has this notification's id.
     */
    private fun checkDeleted(notification: Notification) =
      cashedActions.deleted.lastOrNull { it.id == notification.id } != null

    private fun getBadgeVisibility(notification: Notification): Boolean {
      // A local mark wins over the server's isNew; for example, isNew true with the id in marked
      // gives a hidden badge.
      val marked = cashedActions.marked.lastOrNull { it.id == notification.id }
      return if (marked == null) {
        notification.isNew
      } else {
        false
      }
    }
  }

  private class DiffUtilCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
      // Same id but unequal contents makes DiffUtil rebind the row in place instead of treating it
      // as a new item.
      return oldItem == newItem
    }
  }
}
