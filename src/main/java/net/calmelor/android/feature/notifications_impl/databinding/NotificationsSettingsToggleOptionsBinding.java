/*
 * Turns one notifications toggle-options layout into a typed object that holds its five
 * SwitchCompat controls under a ConstraintLayout root. It can inflate the layout itself, or wrap a
 * view that is already inflated, as the parent options binding does for each of its three included
 * blocks. bind checks every switch id in turn and throws, naming the first one it cannot find.
 */
package net.calmelor.android.feature.notifications_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.notifications_impl.R;

public final class NotificationsSettingsToggleOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five switches are found only inside rootView's tree, so each binding sees only the
   * switches of its own block, even when the parent layout includes this block three times.
   */
  @NonNull
  public final SwitchCompat notificationsAgreementSwitch;

  @NonNull
  public final SwitchCompat notificationsNewsSwitch;

  @NonNull
  public final SwitchCompat notificationsPaymentSwitch;

  @NonNull
  public final SwitchCompat notificationsShareSwitch;

  @NonNull
  public final SwitchCompat notificationsZhkhSwitch;

  private NotificationsSettingsToggleOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat notificationsAgreementSwitch,
      @NonNull SwitchCompat notificationsNewsSwitch,
      @NonNull SwitchCompat notificationsPaymentSwitch,
      @NonNull SwitchCompat notificationsShareSwitch, @NonNull SwitchCompat notificationsZhkhSwitch) {
    this.rootView = rootView;
    this.notificationsAgreementSwitch = notificationsAgreementSwitch;
    this.notificationsNewsSwitch = notificationsNewsSwitch;
    this.notificationsPaymentSwitch = notificationsPaymentSwitch;
    this.notificationsShareSwitch = notificationsShareSwitch;
    this.notificationsZhkhSwitch = notificationsZhkhSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsSettingsToggleOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSettingsToggleOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root and not the parent; the next lines
    // attach it by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notifications_settings_toggle_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSettingsToggleOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notifications_agreement_switch;
      SwitchCompat notificationsAgreementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAgreementSwitch == null) {
        break missingId;
      }

      id = R.id.notifications_news_switch;
      SwitchCompat notificationsNewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsNewsSwitch == null) {
        break missingId;
      }

      id = R.id.notifications_payment_switch;
      SwitchCompat notificationsPaymentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPaymentSwitch == null) {
        break missingId;
      }

      id = R.id.notifications_share_switch;
      SwitchCompat notificationsShareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsShareSwitch == null) {
        break missingId;
      }

      id = R.id.notifications_zhkh_switch;
      SwitchCompat notificationsZhkhSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsZhkhSwitch == null) {
        break missingId;
      }

      // The root is cast and not looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here even when all five switches were found.
      return new NotificationsSettingsToggleOptionsBinding((ConstraintLayout) rootView,
          notificationsAgreementSwitch, notificationsNewsSwitch, notificationsPaymentSwitch,
          notificationsShareSwitch, notificationsZhkhSwitch);
    }
    // For example, with no notifications_zhkh_switch, id holds that switch's id, and the message
    // ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
