/*
 * Wraps the pay_friend_inputs layout so callers get typed references to its fifteen child views
 * plus the ConstraintLayout root. Either inflate overload builds the view tree and then hands it
 * to bind. bind looks up each child by id and passes the results to the private constructor. Every
 * public field is final and is set once by that constructor, so a binding object always refers to
 * the views of one inflated tree.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.pay_impl.R;
import net.calmelor.library.core_common_ui.account.view.CustomAccountView;

/**
 * Holds one tree's views; instances come only from bind, directly or through inflate, because the
 * constructor is private.
 */
public final class PayFriendInputsBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAccountView accountField;

  @NonNull
  public final ImageButton addressArrow;

  /**
   * A ConstraintLayout Group; a visibility change on it applies to every view it references, so
   * callers can show or hide the address views together.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final TextInputEditText editField;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final EditText payAddress;

  @NonNull
  public final TextView payAddressText;

  @NonNull
  public final EditText payEmail;

  @NonNull
  public final TextView payEmailText;

  @NonNull
  public final TextView payEmailTextError;

  @NonNull
  public final MaterialTextView payPhoneText;

  @NonNull
  public final EditText paySum;

  @NonNull
  public final TextView paySumText;

  @NonNull
  public final TextView paySumTextError;

  /**
   * Like addressGroup, a Group whose visibility carries over to the views it references.
   */
  @NonNull
  public final Group phoneGroup;

  private PayFriendInputsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAccountView accountField, @NonNull ImageButton addressArrow,
      @NonNull Group addressGroup, @NonNull TextInputEditText editField,
      @NonNull TextInputLayout inputPhone, @NonNull EditText payAddress,
      @NonNull TextView payAddressText, @NonNull EditText payEmail, @NonNull TextView payEmailText,
      @NonNull TextView payEmailTextError, @NonNull MaterialTextView payPhoneText,
      @NonNull EditText paySum, @NonNull TextView paySumText, @NonNull TextView paySumTextError,
      @NonNull Group phoneGroup) {
    this.rootView = rootView;
    this.accountField = accountField;
    this.addressArrow = addressArrow;
    this.addressGroup = addressGroup;
    this.editField = editField;
    this.inputPhone = inputPhone;
    this.payAddress = payAddress;
    this.payAddressText = payAddressText;
    this.payEmail = payEmail;
    this.payEmailText = payEmailText;
    this.payEmailTextError = payEmailTextError;
    this.payPhoneText = payPhoneText;
    this.paySum = paySum;
    this.paySumText = paySumText;
    this.paySumTextError = paySumTextError;
    this.phoneGroup = phoneGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFriendInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent LayoutParams, so the returned
    // root must be given params when it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFriendInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false: parent only supplies LayoutParams here, and attaching
    // happens separately below so the new root can be returned to bind.
    View root = inflater.inflate(R.layout.pay_friend_inputs, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all fifteen views found, or throws; it never returns a partly
   * filled binding.
   */
  @NonNull
  public static PayFriendInputsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the lookup that
    // failed. For example, if pay_email and pay_sum are both absent, the break happens at
    // pay_email and only that id is reported.
    missingId: {
      id = R.id.account_field;
      CustomAccountView accountField = ViewBindings.findChildViewById(rootView, id);
      if (accountField == null) {
        break missingId;
      }

      id = R.id.address_arrow;
      ImageButton addressArrow = ViewBindings.findChildViewById(rootView, id);
      if (addressArrow == null) {
        break missingId;
      }

      id = R.id.address_group;
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.edit_field;
      TextInputEditText editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.pay_address;
      EditText payAddress = ViewBindings.findChildViewById(rootView, id);
      if (payAddress == null) {
        break missingId;
      }

      id = R.id.pay_address_text;
      TextView payAddressText = ViewBindings.findChildViewById(rootView, id);
      if (payAddressText == null) {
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

      id = R.id.pay_phone_text;
      MaterialTextView payPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (payPhoneText == null) {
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

      id = R.id.phone_group;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child was found.
      return new PayFriendInputsBinding((ConstraintLayout) rootView, accountField, addressArrow,
          addressGroup, editField, inputPhone, payAddress, payAddressText, payEmail, payEmailText,
          payEmailTextError, payPhoneText, paySum, paySumText, paySumTextError, phoneGroup);
    }
    // getResourceName gives the full "package:type/entry" form, for example ending in
    // "id/pay_email", which is more useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a layout that lacks any required id from producing a binding with a null
    // in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
