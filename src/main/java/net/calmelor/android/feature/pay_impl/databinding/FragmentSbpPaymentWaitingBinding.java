/*
 * Binds the fragment_sbp_payment_waiting layout to typed fields: a ConstraintLayout holding a
 * title, a description, a state icon, an openBank button and a TopBar. The inflate overloads build
 * the tree and hand it to bind, and bind can also take a tree inflated elsewhere. Either way every
 * field is filled or construction fails, so callers may use the fields without null checks.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.pay_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class FragmentSbpPaymentWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button openBank;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView title;

  /**
   * A TopBar from the common UI library. The view with ID title_divider must be of that type, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TopBar titleDivider;

  private FragmentSbpPaymentWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Button openBank, @NonNull ImageView stateIcon,
      @NonNull TextView title, @NonNull TopBar titleDivider) {
    this.rootView = rootView;
    this.description = description;
    this.openBank = openBank;
    this.stateIcon = stateIcon;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The view is attached afterwards only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sbp_payment_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpPaymentWaitingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labeled block
    // therefore leaves id set to the first missing view: for example, openBank when description
    // was found but openBank was not.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.openBank;
      Button openBank = ViewBindings.findChildViewById(rootView, id);
      if (openBank == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      TopBar titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      return new FragmentSbpPaymentWaitingBinding((ConstraintLayout) rootView, description,
          openBank, stateIcon, title, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
