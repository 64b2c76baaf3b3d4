/*
 * Binds the pay_friend_fragment screen: a ScrollView with a RecyclerView for contract types, its
 * title, two MaterialButtons, a ProgressBar and two included sections. The pay_inputs include is
 * bound with PayFriendInputsBinding, and the pay_type include reuses PayAccountPayTypeBinding, the
 * same class the account screen uses. Both screens therefore rely on the same pay_type child IDs.
 * inflate hands the tree to bind, which fills every field or throws.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.pay_impl.R;

public final class PayFriendFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView contractTypeList;

  @NonNull
  public final MaterialTextView contractTypeTitleText;

  @NonNull
  public final MaterialButton payFriendBtn;

  /**
   * Alias of rootView: the root ScrollView under a public name.
   */
  @NonNull
  public final ScrollView payFriendFragment;

  /**
   * Typed as PayFriendInputsBinding, unlike the account screen's payInputs, which is a
   * PayAccountInputsBinding. The two screens use the same pay_inputs ID but bind it with different
   * classes.
   */
  @NonNull
  public final PayFriendInputsBinding payInputs;

  @NonNull
  public final MaterialButton paySberFriendBtn;

  @NonNull
  public final PayAccountPayTypeBinding payType;

  @NonNull
  public final ProgressBar paymentProgressView;

  private PayFriendFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView contractTypeList, @NonNull MaterialTextView contractTypeTitleText,
      @NonNull MaterialButton payFriendBtn, @NonNull ScrollView payFriendFragment,
      @NonNull PayFriendInputsBinding payInputs, @NonNull MaterialButton paySberFriendBtn,
      @NonNull PayAccountPayTypeBinding payType, @NonNull ProgressBar paymentProgressView) {
    this.rootView = rootView;
    this.contractTypeList = contractTypeList;
    this.contractTypeTitleText = contractTypeTitleText;
    this.payFriendBtn = payFriendBtn;
    this.payFriendFragment = payFriendFragment;
    this.payInputs = payInputs;
    this.paySberFriendBtn = paySberFriendBtn;
    this.payType = payType;
    this.paymentProgressView = paymentProgressView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only on request; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pay_friend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFriendFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contract_type_list;
      RecyclerView contractTypeList = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeList == null) {
        break missingId;
      }

      id = R.id.contract_type_title_text;
      MaterialTextView contractTypeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTitleText == null) {
        break missingId;
      }

      id = R.id.pay_friend_btn;
      MaterialButton payFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (payFriendBtn == null) {
        break missingId;
      }

      // Taken from the root by a cast between lookups, so its place in the sequence never changes
      // which missing ID gets reported.
      ScrollView payFriendFragment = (ScrollView) rootView;

      id = R.id.pay_inputs;
      View payInputs = ViewBindings.findChildViewById(rootView, id);
      if (payInputs == null) {
        break missingId;
      }
      // Runs only after pay_inputs is found, and whatever the nested bind throws propagates
      // unchanged out of this method.
      PayFriendInputsBinding binding_payInputs = PayFriendInputsBinding.bind(payInputs);

      id = R.id.pay_sber_friend_btn;
      MaterialButton paySberFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (paySberFriendBtn == null) {
        break missingId;
      }

      id = R.id.pay_type;
      View payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }
      // Same nested class as the account screen's payType, so this include must carry
      // pay_type_icon, pay_type_subtitle, pay_type_title and pay_type_title_text.
      PayAccountPayTypeBinding binding_payType = PayAccountPayTypeBinding.bind(payType);

      // The progress bar is the last required lookup. If every earlier view is present but this
      // one is absent, the message names payment_progress_view.
      id = R.id.payment_progress_view;
      ProgressBar paymentProgressView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressView == null) {
        break missingId;
      }

      return new PayFriendFragmentBinding((ScrollView) rootView, contractTypeList,
          contractTypeTitleText, payFriendBtn, payFriendFragment, binding_payInputs,
          paySberFriendBtn, binding_payType, paymentProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
