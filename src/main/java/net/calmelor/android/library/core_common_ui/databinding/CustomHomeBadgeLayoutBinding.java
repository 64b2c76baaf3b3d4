/*
 * Inflates custom_home_badge_layout and binds a ConstraintLayout root with five children: an
 * AutoPayErrorBadgeView, a plain View, a Barrier, an AppCompatImageView and a MaterialTextView.
 * inflate turns the layout resource into views, optionally adds the root to a parent, and then
 * calls bind. bind resolves the ids in a fixed order and builds the binding only when every lookup
 * succeeds, so its fields are never null. Any missing id ends in a NullPointerException that names
 * that id.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;
import net.calmelor.library.core_common_ui.composables.auto_pay.AutoPayErrorBadgeView;

public final class CustomHomeBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so the assignment in bind casts to AutoPayErrorBadgeView; a view
   * of another class with the auto_pay_status id would throw ClassCastException there.
   */
  @NonNull
  public final AutoPayErrorBadgeView autoPayStatus;

  @NonNull
  public final View badgeArea;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View, so bind resolves and requires it
   * like any other child.
   */
  @NonNull
  public final Barrier badgeBottomBarrier;

  @NonNull
  public final AppCompatImageView customHomeBadgeAlertIcon;

  @NonNull
  public final MaterialTextView customHomeBadgeAutoPayment;

  private CustomHomeBadgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPayErrorBadgeView autoPayStatus, @NonNull View badgeArea,
      @NonNull Barrier badgeBottomBarrier, @NonNull AppCompatImageView customHomeBadgeAlertIcon,
      @NonNull MaterialTextView customHomeBadgeAutoPayment) {
    this.rootView = rootView;
    this.autoPayStatus = autoPayStatus;
    this.badgeArea = badgeArea;
    this.badgeBottomBarrier = badgeBottomBarrier;
    this.customHomeBadgeAlertIcon = customHomeBadgeAlertIcon;
    this.customHomeBadgeAutoPayment = customHomeBadgeAutoPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHomeBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHomeBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent still supplies LayoutParams for the root; the addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_home_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHomeBadgeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If auto_pay_status and badge_area resolve but badge_bottom_barrier does not, the break
    // leaves id equal to R.id.badge_bottom_barrier, the last two lookups are skipped, and that
    // name is reported.
    missingId: {
      id = R.id.auto_pay_status;
      AutoPayErrorBadgeView autoPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (autoPayStatus == null) {
        break missingId;
      }

      id = R.id.badge_area;
      View badgeArea = ViewBindings.findChildViewById(rootView, id);
      if (badgeArea == null) {
        break missingId;
      }

      id = R.id.badge_bottom_barrier;
      Barrier badgeBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomBarrier == null) {
        break missingId;
      }

      id = R.id.custom_home_badge_alert_icon;
      AppCompatImageView customHomeBadgeAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (customHomeBadgeAlertIcon == null) {
        break missingId;
      }

      id = R.id.custom_home_badge_auto_payment;
      MaterialTextView customHomeBadgeAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (customHomeBadgeAutoPayment == null) {
        break missingId;
      }

      return new CustomHomeBadgeLayoutBinding((ConstraintLayout) rootView, autoPayStatus, badgeArea,
          badgeBottomBarrier, customHomeBadgeAlertIcon, customHomeBadgeAutoPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
