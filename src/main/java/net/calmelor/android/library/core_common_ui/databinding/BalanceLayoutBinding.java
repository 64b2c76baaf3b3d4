/*
 * Binds balance_layout, a ConstraintLayout that holds a badge, two amounts shown in
 * CustomMoneyView with a label under each, two Groups and a Barrier. inflate builds the layout and
 * passes the root to bind, which finds the eight children by id in alphabetical order of their ids
 * and stores them in final fields. Group and Barrier are ConstraintLayout helpers rather than
 * drawn content, but bind requires them just like the visible views. The first missing id makes
 * bind throw NullPointerException carrying that id's resource name.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;
import net.calmelor.library.core_common_ui.balance_card.money_view.CustomMoneyView;
import net.calmelor.library.core_common_ui.home_balance_card.badge.CustomHomeBadgeView;

public final class BalanceLayoutBinding implements ViewBinding {
  /**
   * Not exposed as a named field; it is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomHomeBadgeView badgeView;

  @NonNull
  public final MaterialTextView currentBalanceBottomLabel;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
   * references in the layout.
   */
  @NonNull
  public final Group currentBalanceGroup;

  @NonNull
  public final CustomMoneyView currentBalanceText;

  /**
   * A Barrier takes its position from the edge of the views it references in the layout.
   */
  @NonNull
  public final Barrier middleBarrier;

  @NonNull
  public final MaterialTextView paymentBalanceBottomLabel;

  @NonNull
  public final Group paymentBalanceGroup;

  @NonNull
  public final CustomMoneyView paymentBalanceText;

  private BalanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomHomeBadgeView badgeView, @NonNull MaterialTextView currentBalanceBottomLabel,
      @NonNull Group currentBalanceGroup, @NonNull CustomMoneyView currentBalanceText,
      @NonNull Barrier middleBarrier, @NonNull MaterialTextView paymentBalanceBottomLabel,
      @NonNull Group paymentBalanceGroup, @NonNull CustomMoneyView paymentBalanceText) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.currentBalanceBottomLabel = currentBalanceBottomLabel;
    this.currentBalanceGroup = currentBalanceGroup;
    this.currentBalanceText = currentBalanceText;
    this.middleBarrier = middleBarrier;
    this.paymentBalanceBottomLabel = paymentBalanceBottomLabel;
    this.paymentBalanceGroup = paymentBalanceGroup;
    this.paymentBalanceText = paymentBalanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attaching is done explicitly below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view that failed. For instance, if
    // current_balance_group is missing, badge_view and current_balance_bottom_label are found, the
    // third check breaks, and the message names current_balance_group; the remaining five are
    // never searched.
    missingId: {
      id = R.id.badge_view;
      CustomHomeBadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.current_balance_bottom_label;
      MaterialTextView currentBalanceBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceBottomLabel == null) {
        break missingId;
      }

      id = R.id.current_balance_group;
      Group currentBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceGroup == null) {
        break missingId;
      }

      id = R.id.current_balance_text;
      CustomMoneyView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.middle_barrier;
      Barrier middleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (middleBarrier == null) {
        break missingId;
      }

      id = R.id.payment_balance_bottom_label;
      MaterialTextView paymentBalanceBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentBalanceBottomLabel == null) {
        break missingId;
      }

      id = R.id.payment_balance_group;
      Group paymentBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentBalanceGroup == null) {
        break missingId;
      }

      id = R.id.payment_balance_text;
      CustomMoneyView paymentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (paymentBalanceText == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new BalanceLayoutBinding((ConstraintLayout) rootView, badgeView,
          currentBalanceBottomLabel, currentBalanceGroup, currentBalanceText, middleBarrier,
          paymentBalanceBottomLabel, paymentBalanceGroup, paymentBalanceText);
    }
    // id here is one of the R.id values set above, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
