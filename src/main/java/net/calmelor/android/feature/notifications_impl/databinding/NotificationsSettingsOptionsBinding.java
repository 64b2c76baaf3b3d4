/*
 * Turns the notifications options layout into a typed object that holds its three toggle rows and
 * their icons, with the CardView root as the root view. The inflate overloads build the view tree
 * and then hand it to bind. bind finds each child by id and wraps every included options block in
 * a NotificationsSettingsToggleOptionsBinding. If any required view is missing, the lookup stops
 * at that view and throws with its resource name.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.notifications_impl.R;

public final class NotificationsSettingsOptionsBinding implements ViewBinding {
  /**
   * The view getRoot returns; it is the same object as optionsLayout, because bind passes the one
   * root to both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout emailOptionsRow;

  @NonNull
  public final ImageView notificationsEmailToggle;

  /**
   * Each of the three ...ToggleOptions fields wraps an included options block found under the
   * root, so its five switches can be reached from here.
   */
  @NonNull
  public final NotificationsSettingsToggleOptionsBinding notificationsEmailToggleOptions;

  @NonNull
  public final ImageView notificationsPushToggle;

  @NonNull
  public final NotificationsSettingsToggleOptionsBinding notificationsPushToggleOptions;

  @NonNull
  public final ImageView notificationsSmsToggle;

  @NonNull
  public final NotificationsSettingsToggleOptionsBinding notificationsSmsToggleOptions;

  /**
   * Not looked up by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final CardView optionsLayout;

  @NonNull
  public final ConstraintLayout pushOptionsRow;

  @NonNull
  public final ConstraintLayout smsOptionsRow;

  private NotificationsSettingsOptionsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout emailOptionsRow, @NonNull ImageView notificationsEmailToggle,
      @NonNull NotificationsSettingsToggleOptionsBinding notificationsEmailToggleOptions,
      @NonNull ImageView notificationsPushToggle,
      @NonNull NotificationsSettingsToggleOptionsBinding notificationsPushToggleOptions,
      @NonNull ImageView notificationsSmsToggle,
      @NonNull NotificationsSettingsToggleOptionsBinding notificationsSmsToggleOptions,
      @NonNull CardView optionsLayout, @NonNull ConstraintLayout pushOptionsRow,
      @NonNull ConstraintLayout smsOptionsRow) {
    this.rootView = rootView;
    this.emailOptionsRow = emailOptionsRow;
    this.notificationsEmailToggle = notificationsEmailToggle;
    this.notificationsEmailToggleOptions = notificationsEmailToggleOptions;
    this.notificationsPushToggle = notificationsPushToggle;
    this.notificationsPushToggleOptions = notificationsPushToggleOptions;
    this.notificationsSmsToggle = notificationsSmsToggle;
    this.notificationsSmsToggleOptions = notificationsSmsToggleOptions;
    this.optionsLayout = optionsLayout;
    this.pushOptionsRow = pushOptionsRow;
    this.smsOptionsRow = smsOptionsRow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout params for
   * the root, and nothing is attached.
   */
  @NonNull
  public static NotificationsSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be made from it, but attach is false so that
    // inflate returns this layout's root rather than the parent; attaching then happens by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.notifications_settings_options, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and keeps the id being checked in id, so a
   * break tells which view was missing.
   */
  @NonNull
  public static NotificationsSettingsOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.email_options_row;
      ConstraintLayout emailOptionsRow = ViewBindings.findChildViewById(rootView, id);
      if (emailOptionsRow == null) {
        break missingId;
      }

      id = R.id.notifications_email_toggle;
      ImageView notificationsEmailToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmailToggle == null) {
        break missingId;
      }

      id = R.id.notifications_email_toggle_options;
      View notificationsEmailToggleOptions = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmailToggleOptions == null) {
        break missingId;
      }
      // The nested bind runs right away and throws on its own if a switch in this block is
      // missing, before any later id in this method is checked.
      NotificationsSettingsToggleOptionsBinding binding_notificationsEmailToggleOptions = NotificationsSettingsToggleOptionsBinding.bind(notificationsEmailToggleOptions);

      id = R.id.notifications_push_toggle;
      ImageView notificationsPushToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPushToggle == null) {
        break missingId;
      }

      id = R.id.notifications_push_toggle_options;
      View notificationsPushToggleOptions = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPushToggleOptions == null) {
        break missingId;
      }
      NotificationsSettingsToggleOptionsBinding binding_notificationsPushToggleOptions = NotificationsSettingsToggleOptionsBinding.bind(notificationsPushToggleOptions);

      id = R.id.notifications_sms_toggle;
      ImageView notificationsSmsToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSmsToggle == null) {
        break missingId;
      }

      id = R.id.notifications_sms_toggle_options;
      View notificationsSmsToggleOptions = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSmsToggleOptions == null) {
        break missingId;
      }
      NotificationsSettingsToggleOptionsBinding binding_notificationsSmsToggleOptions = NotificationsSettingsToggleOptionsBinding.bind(notificationsSmsToggleOptions);

      // The root must itself be a CardView, or this cast throws a ClassCastException instead of
      // the missing-view error.
      CardView optionsLayout = (CardView) rootView;

      id = R.id.push_options_row;
      ConstraintLayout pushOptionsRow = ViewBindings.findChildViewById(rootView, id);
      if (pushOptionsRow == null) {
        break missingId;
      }

      id = R.id.sms_options_row;
      ConstraintLayout smsOptionsRow = ViewBindings.findChildViewById(rootView, id);
      if (smsOptionsRow == null) {
        break missingId;
      }

      return new NotificationsSettingsOptionsBinding((CardView) rootView, emailOptionsRow,
          notificationsEmailToggle, binding_notificationsEmailToggleOptions,
          notificationsPushToggle, binding_notificationsPushToggleOptions, notificationsSmsToggle,
          binding_notificationsSmsToggleOptions, optionsLayout, pushOptionsRow, smsOptionsRow);
    }
    // For example, if notifications_push_toggle is absent, id still holds
    // R.id.notifications_push_toggle and getResourceName turns it into a
    // package:id/notifications_push_toggle name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
