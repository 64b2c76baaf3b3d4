/*
 * Binds the pay_account_auto_pay layout, a ConstraintLayout with a title, a subtitle and a
 * SwitchCompat. PayAccountFragmentBinding.bind calls bind on its included pay_auto_pay view. The
 * inflate overloads give a standalone path that ends in the same bind.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.pay_impl.R;

public final class PayAccountAutoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView payAutoSubtitle;

  @NonNull
  public final SwitchCompat payAutoSwitch;

  @NonNull
  public final MaterialTextView payAutoTitle;

  /**
   * Public alias of the root view; bind assigns both this and rootView from the same rootView
   * argument.
   */
  @NonNull
  public final ConstraintLayout root;

  private PayAccountAutoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView payAutoSubtitle, @NonNull SwitchCompat payAutoSwitch,
      @NonNull MaterialTextView payAutoTitle, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.payAutoSubtitle = payAutoSubtitle;
    this.payAutoSwitch = payAutoSwitch;
    this.payAutoTitle = payAutoTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAccountAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAccountAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so it can be bound first. When attachToParent is true
    // the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_account_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAccountAutoPayBinding bind(@NonNull View rootView) {
    int id;
    // The three children are checked in the order subtitle, switch, title, and the first one
    // absent decides the ID in the thrown message.
    missingId: {
      id = R.id.pay_auto_subtitle;
      MaterialTextView payAutoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (payAutoSubtitle == null) {
        break missingId;
      }

      id = R.id.pay_auto_switch;
      SwitchCompat payAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (payAutoSwitch == null) {
        break missingId;
      }

      id = R.id.pay_auto_title;
      MaterialTextView payAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (payAutoTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PayAccountAutoPayBinding((ConstraintLayout) rootView, payAutoSubtitle,
          payAutoSwitch, payAutoTitle, root);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
