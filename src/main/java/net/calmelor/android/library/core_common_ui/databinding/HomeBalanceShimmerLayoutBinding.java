/*
 * Binds the home_balance_shimmer_layout resource: eight child views and a ConstraintLayout root,
 * reached through either inflate overload or directly through bind. bind sets id before each
 * lookup in a fixed order and throws a NullPointerException that names the first id it cannot
 * find. Several ids match those of the home balance binding, but their types differ: pay_button
 * and both balance texts are plain MaterialTextViews here. Code shared between the two bindings
 * therefore cannot treat these fields as the same widgets.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class HomeBalanceShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView balanceIcon;

  @NonNull
  public final MaterialTextView currentBalanceLabel;

  @NonNull
  public final MaterialTextView currentBalanceText;

  @NonNull
  public final Guideline guidelineMiddle;

  /**
   * This field is typed MaterialTextView, unlike the MaterialButton with the same id in the home
   * balance binding. A layout declaring pay_button as a button fails the implicit cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final MaterialTextView payButton;

  @NonNull
  public final MaterialTextView paymentBalanceLabel;

  @NonNull
  public final MaterialTextView paymentBalanceText;

  @NonNull
  public final MaterialTextView personalAccountText;

  private HomeBalanceShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView balanceIcon, @NonNull MaterialTextView currentBalanceLabel,
      @NonNull MaterialTextView currentBalanceText, @NonNull Guideline guidelineMiddle,
      @NonNull MaterialTextView payButton, @NonNull MaterialTextView paymentBalanceLabel,
      @NonNull MaterialTextView paymentBalanceText,
      @NonNull MaterialTextView personalAccountText) {
    // Only stores the references; bind has already checked each one before calling this.
    this.rootView = rootView;
    this.balanceIcon = balanceIcon;
    this.currentBalanceLabel = currentBalanceLabel;
    this.currentBalanceText = currentBalanceText;
    this.guidelineMiddle = guidelineMiddle;
    this.payButton = payButton;
    this.paymentBalanceLabel = paymentBalanceLabel;
    this.paymentBalanceText = paymentBalanceText;
    this.personalAccountText = personalAccountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static HomeBalanceShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBalanceShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets the layout's own root. The
    // parent, when given, only supplies LayoutParams. With attachToParent true a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.home_balance_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBalanceShimmerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if balance_icon, current_balance_label and current_balance_text are found but
    // guideline_middle is absent, id holds R.id.guideline_middle at the break. The exception names
    // it, and pay_button and the later ids are never looked up.
    missingId: {
      id = R.id.balance_icon;
      AppCompatImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.current_balance_label;
      MaterialTextView currentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.current_balance_text;
      MaterialTextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.pay_button;
      MaterialTextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_balance_label;
      MaterialTextView paymentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.payment_balance_text;
      MaterialTextView paymentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (paymentBalanceText == null) {
        break missingId;
      }

      id = R.id.personal_account_text;
      MaterialTextView personalAccountText = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a ViewGroup root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new HomeBalanceShimmerLayoutBinding((ConstraintLayout) rootView, balanceIcon,
          currentBalanceLabel, currentBalanceText, guidelineMiddle, payButton, paymentBalanceLabel,
          paymentBalanceText, personalAccountText);
    }
    // Only a break leads here, so id is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
