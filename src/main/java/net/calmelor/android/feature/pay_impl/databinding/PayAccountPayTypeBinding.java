/*
 * Binds the pay_account_pay_type layout, a ConstraintLayout with an icon and three
 * MaterialTextViews describing a payment type. Both PayAccountFragmentBinding and
 * PayFriendFragmentBinding bind their pay_type include through this class, so a change to its
 * required IDs affects both screens. inflate builds the tree, and bind checks it and wraps it.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.pay_impl.R;

public final class PayAccountPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root ConstraintLayout itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout payMethodType;

  @NonNull
  public final ImageView payTypeIcon;

  @NonNull
  public final MaterialTextView payTypeSubtitle;

  @NonNull
  public final MaterialTextView payTypeTitle;

  @NonNull
  public final MaterialTextView payTypeTitleText;

  private PayAccountPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout payMethodType, @NonNull ImageView payTypeIcon,
      @NonNull MaterialTextView payTypeSubtitle, @NonNull MaterialTextView payTypeTitle,
      @NonNull MaterialTextView payTypeTitleText) {
    this.rootView = rootView;
    this.payMethodType = payMethodType;
    this.payTypeIcon = payTypeIcon;
    this.payTypeSubtitle = payTypeSubtitle;
    this.payTypeTitle = payTypeTitle;
    this.payTypeTitleText = payTypeTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAccountPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAccountPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the view is not attached. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pay_account_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAccountPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned from the root before any lookup; since it is cast rather than found, it can never
      // be the reason for the missing-view exception.
      ConstraintLayout payMethodType = (ConstraintLayout) rootView;

      id = R.id.pay_type_icon;
      ImageView payTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_subtitle;
      MaterialTextView payTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (payTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.pay_type_title;
      MaterialTextView payTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTitle == null) {
        break missingId;
      }

      // Last of the four lookups; if only this view is absent, the message names
      // pay_type_title_text.
      id = R.id.pay_type_title_text;
      MaterialTextView payTypeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTitleText == null) {
        break missingId;
      }

      return new PayAccountPayTypeBinding((ConstraintLayout) rootView, payMethodType, payTypeIcon,
          payTypeSubtitle, payTypeTitle, payTypeTitleText);
    }
    // id holds the last attempted ID, which is the missing one, because each successful lookup is
    // followed by the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
