/*
 * Binds the pay_account_fragment screen, a ScrollView with a container, two MaterialButtons and
 * three included sections whose own bindings are nested inside this one. bind finds the root view
 * of each included section and passes it to the bind of the matching class:
 * PayAccountAutoPayBinding, PayAccountInputsBinding or PayAccountPayTypeBinding. A missing view
 * anywhere in the nested trees therefore stops the whole bind with a NullPointerException. The
 * inflate overloads are the usual entry point, and both finish by calling bind.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.calmelor.android.feature.pay_impl.R;

public final class PayAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding for the pay_auto_pay include; its fields reach the switch and texts inside that
   * section.
   */
  @NonNull
  public final PayAccountAutoPayBinding payAutoPay;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final PayAccountInputsBinding payInputs;

  /**
   * Same ScrollView as rootView, exposed under a public name.
   */
  @NonNull
  public final ScrollView payMainFragment;

  @NonNull
  public final MaterialButton paySberBtn;

  @NonNull
  public final PayAccountPayTypeBinding payType;

  private PayAccountFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull PayAccountAutoPayBinding payAutoPay,
      @NonNull MaterialButton payBtn, @NonNull PayAccountInputsBinding payInputs,
      @NonNull ScrollView payMainFragment, @NonNull MaterialButton paySberBtn,
      @NonNull PayAccountPayTypeBinding payType) {
    this.rootView = rootView;
    this.container = container;
    this.payAutoPay = payAutoPay;
    this.payBtn = payBtn;
    this.payInputs = payInputs;
    this.payMainFragment = payMainFragment;
    this.paySberBtn = paySberBtn;
    this.payType = payType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the tree is complete before bind runs; attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.pay_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order container, pay_auto_pay, pay_btn, pay_inputs, pay_sber_btn,
    // pay_type. If both container and pay_btn are absent, id stops at container, and only that ID
    // is named.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pay_auto_pay;
      View payAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (payAutoPay == null) {
        break missingId;
      }
      // If the nested bind fails, its exception propagates straight out of this method and carries
      // the child's missing ID, because the failure happens outside this block's null checks.
      PayAccountAutoPayBinding binding_payAutoPay = PayAccountAutoPayBinding.bind(payAutoPay);

      id = R.id.pay_btn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_inputs;
      View payInputs = ViewBindings.findChildViewById(rootView, id);
      if (payInputs == null) {
        break missingId;
      }
      PayAccountInputsBinding binding_payInputs = PayAccountInputsBinding.bind(payInputs);

      // The root is reused as payMainFragment rather than looked up. The cast throws
      // ClassCastException if the root is not a ScrollView.
      ScrollView payMainFragment = (ScrollView) rootView;

      id = R.id.pay_sber_btn;
      MaterialButton paySberBtn = ViewBindings.findChildViewById(rootView, id);
      if (paySberBtn == null) {
        break missingId;
      }

      id = R.id.pay_type;
      View payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }
      PayAccountPayTypeBinding binding_payType = PayAccountPayTypeBinding.bind(payType);

      return new PayAccountFragmentBinding((ScrollView) rootView, container,
          binding_payAutoPay, payBtn, binding_payInputs, payMainFragment, paySberBtn,
          binding_payType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
