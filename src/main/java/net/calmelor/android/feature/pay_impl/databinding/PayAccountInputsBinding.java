/*
 * Binds the pay_account_inputs layout: three input rows for account address, email and sum, each
 * with an EditText and companion TextViews. The email and sum rows each carry a separate error
 * TextView, while the address row has an arrow ImageView instead. PayAccountFragmentBinding uses
 * this class for its nested payInputs section and calls bind on the included view. inflate allows
 * standalone use and feeds into the same bind.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.pay_impl.R;

public final class PayAccountInputsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three EditText fields (payAccountAddress, payEmail, paySum) are the editable inputs. The
   * TextView fields next to them are bound alongside, and all of them are non-null once bind
   * returns.
   */
  @NonNull
  public final EditText payAccountAddress;

  @NonNull
  public final TextView payAccountAddressText;

  @NonNull
  public final ImageView payAccountArrow;

  @NonNull
  public final EditText payEmail;

  @NonNull
  public final TextView payEmailText;

  @NonNull
  public final TextView payEmailTextError;

  @NonNull
  public final EditText paySum;

  @NonNull
  public final TextView paySumText;

  @NonNull
  public final TextView paySumTextError;

  private PayAccountInputsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText payAccountAddress, @NonNull TextView payAccountAddressText,
      @NonNull ImageView payAccountArrow, @NonNull EditText payEmail,
      @NonNull TextView payEmailText, @NonNull TextView payEmailTextError,
      @NonNull EditText paySum, @NonNull TextView paySumText, @NonNull TextView paySumTextError) {
    this.rootView = rootView;
    this.payAccountAddress = payAccountAddress;
    this.payAccountAddressText = payAccountAddressText;
    this.payAccountArrow = payAccountArrow;
    this.payEmail = payEmail;
    this.payEmailText = payEmailText;
    this.payEmailTextError = payEmailTextError;
    this.paySum = paySum;
    this.paySumText = paySumText;
    this.paySumTextError = paySumTextError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAccountInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAccountInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. With attachToParent true the root is
    // added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.pay_account_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAccountInputsBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in declaration order, from pay_account_address to pay_sum_text_error, and
    // bind stops at the first absent ID. With pay_email and pay_sum both missing, only pay_email
    // appears in the thrown message.
    missingId: {
      id = R.id.pay_account_address;
      EditText payAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (payAccountAddress == null) {
        break missingId;
      }

      id = R.id.pay_account_address_text;
      TextView payAccountAddressText = ViewBindings.findChildViewById(rootView, id);
      if (payAccountAddressText == null) {
        break missingId;
      }

      id = R.id.pay_account_arrow;
      ImageView payAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (payAccountArrow == null) {
        break missingId;
      }

      id = R.id.pay_email;
      EditText payEmail = ViewBindings.findChildViewById(rootView, id);
      if (payEmail == null) {
        break missingId;
      }

      id = R.id.pay_email_text;
      TextView payEmailText = ViewBindings.findChildViewById(rootView, id);
      if (payEmailText == null) {
        break missingId;
      }

      id = R.id.pay_email_text_error;
      TextView payEmailTextError = ViewBindings.findChildViewById(rootView, id);
      if (payEmailTextError == null) {
        break missingId;
      }

      id = R.id.pay_sum;
      EditText paySum = ViewBindings.findChildViewById(rootView, id);
      if (paySum == null) {
        break missingId;
      }

      id = R.id.pay_sum_text;
      TextView paySumText = ViewBindings.findChildViewById(rootView, id);
      if (paySumText == null) {
        break missingId;
      }

      id = R.id.pay_sum_text_error;
      TextView paySumTextError = ViewBindings.findChildViewById(rootView, id);
      if (paySumTextError == null) {
        break missingId;
      }

      // The root cast comes last, after all nine children were found. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // NullPointerException.
      return new PayAccountInputsBinding((ConstraintLayout) rootView, payAccountAddress,
          payAccountAddressText, payAccountArrow, payEmail, payEmailText, payEmailTextError, paySum,
          paySumText, paySumTextError);
    }
    // Resources.getResourceName resolves the int ID to its full resource name so the message is
    // readable. This line is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
