/*
 * Holds typed references to the fourteen child views of the home_balance_layout resource and to
 * its ConstraintLayout root, so callers reach them without repeated id lookups. Both inflate
 * overloads inflate the layout and pass the result to bind. bind looks up each view by id in a
 * fixed order and stops at the first one that is absent. The constructor is private and bind is
 * its only caller, so every instance comes from a complete lookup. All fields are final, so a
 * binding points at one view tree for its whole lifetime.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;
import net.calmelor.library.core_common_ui.balance_card.money_view.CustomMoneyView;
import net.calmelor.library.core_common_ui.home_balance_card.badge.CustomHomeBadgeView;

public final class HomeBalanceLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomHomeBadgeView badgeView;

  /**
   * A Group draws nothing itself; inside a ConstraintLayout it applies its visibility to the views
   * it references, so this field can show or hide several children at once.
   */
  @NonNull
  public final Group balanceContent;

  @NonNull
  public final Group currentBalanceGroup;

  @NonNull
  public final MaterialTextView currentBalanceLabel;

  /**
   * The field's type must match what the layout declares for current_balance_text; a mismatch
   * fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CustomMoneyView currentBalanceText;

  @NonNull
  public final AppCompatImageView homeBalanceCalmelorIcon;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final Group paymentBalanceGroup;

  @NonNull
  public final MaterialTextView paymentBalanceLabel;

  @NonNull
  public final CustomMoneyView paymentBalanceText;

  @NonNull
  public final MaterialTextView personalAccountText;

  @NonNull
  public final MaterialTextView servicesBlockedLabel;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  /**
   * A Guideline is an invisible positioning line in the ConstraintLayout, yet bind still requires
   * it to be present like any visible child.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private HomeBalanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomHomeBadgeView badgeView, @NonNull Group balanceContent,
      @NonNull Group currentBalanceGroup, @NonNull MaterialTextView currentBalanceLabel,
      @NonNull CustomMoneyView currentBalanceText,
      @NonNull AppCompatImageView homeBalanceCalmelorIcon, @NonNull MaterialButton payButton,
      @NonNull Group paymentBalanceGroup, @NonNull MaterialTextView paymentBalanceLabel,
      @NonNull CustomMoneyView paymentBalanceText, @NonNull MaterialTextView personalAccountText,
      @NonNull MaterialTextView servicesBlockedLabel, @NonNull ShimmerFrameLayout shimmerHolder,
      @NonNull Guideline verticalGuideline) {
    // Only stores the references; all lookups and checks have already passed in bind before this
    // runs.
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.balanceContent = balanceContent;
    this.currentBalanceGroup = currentBalanceGroup;
    this.currentBalanceLabel = currentBalanceLabel;
    this.currentBalanceText = currentBalanceText;
    this.homeBalanceCalmelorIcon = homeBalanceCalmelorIcon;
    this.payButton = payButton;
    this.paymentBalanceGroup = paymentBalanceGroup;
    this.paymentBalanceLabel = paymentBalanceLabel;
    this.paymentBalanceText = paymentBalanceText;
    this.personalAccountText = personalAccountText;
    this.servicesBlockedLabel = servicesBlockedLabel;
    this.shimmerHolder = shimmerHolder;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; it is the view passed to bind.
    return rootView;
  }

  @NonNull
  public static HomeBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no LayoutParams until the view is
    // added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent is still used to build the
    // root's LayoutParams. Attaching separately below keeps the returned view the layout's own
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.home_balance_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBalanceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. Example: if badge_view is present but balance_content is absent, id is
    // R.id.balance_content at the break, the exception names it, and the later views are never
    // looked up.
    missingId: {
      id = R.id.badge_view;
      // findChildViewById searches below the root by id and returns null when the root is not a
      // ViewGroup, so such a root already fails here with a NullPointerException naming
      // badge_view.
      CustomHomeBadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.balance_content;
      Group balanceContent = ViewBindings.findChildViewById(rootView, id);
      if (balanceContent == null) {
        break missingId;
      }

      id = R.id.current_balance_group;
      Group currentBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceGroup == null) {
        break missingId;
      }

      id = R.id.current_balance_label;
      MaterialTextView currentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.current_balance_text;
      CustomMoneyView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.home_balance_calmelor_icon;
      AppCompatImageView homeBalanceCalmelorIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeBalanceCalmelorIcon == null) {
        break missingId;
      }

      id = R.id.pay_button;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_balance_group;
      Group paymentBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentBalanceGroup == null) {
        break missingId;
      }

      id = R.id.payment_balance_label;
      MaterialTextView paymentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.payment_balance_text;
      CustomMoneyView paymentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (paymentBalanceText == null) {
        break missingId;
      }

      id = R.id.personal_account_text;
      MaterialTextView personalAccountText = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountText == null) {
        break missingId;
      }

      id = R.id.services_blocked_label;
      MaterialTextView servicesBlockedLabel = ViewBindings.findChildViewById(rootView, id);
      if (servicesBlockedLabel == null) {
        break missingId;
      }

      id = R.id.shimmer_holder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds, so it fails with ClassCastException only
      // for a ViewGroup root that is not a ConstraintLayout.
      return new HomeBalanceLayoutBinding((ConstraintLayout) rootView, badgeView, balanceContent,
          currentBalanceGroup, currentBalanceLabel, currentBalanceText, homeBalanceCalmelorIcon,
          payButton, paymentBalanceGroup, paymentBalanceLabel, paymentBalanceText,
          personalAccountText, servicesBlockedLabel, shimmerHolder, verticalGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
