/*
 * Gives typed access to the fragment_payment_card layout. It covers the card number, card date and
 * card CVC inputs, each paired with its TextInputLayout, plus a header with back and close
 * buttons, a logo, sum_text_view, a main button and an included spinner layout wrapped in its own
 * SpinnerLayoutBinding. inflate always routes through bind. bind checks thirteen IDs in a fixed
 * order and stops at the first missing one, so a binding is built only when every required view
 * exists.
 */
package ru.velrovio.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velrovio.sdk.R;

public final class FragmentPaymentCardBinding implements ViewBinding {
  /**
   * Root of the whole layout, separate from headerLayout, which is a nested ConstraintLayout that
   * bind finds by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText cardCvcInput;

  @NonNull
  public final TextInputLayout cardCvcInputLayout;

  @NonNull
  public final TextInputEditText cardDateInput;

  @NonNull
  public final TextInputLayout cardDateInputLayout;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final AppCompatImageButton headerBackButton;

  @NonNull
  public final AppCompatImageButton headerCloseButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatButton mainButton;

  /**
   * A nested binding rather than a View: bind passes the view found under R.id.spinner_layout to
   * SpinnerLayoutBinding.bind, and callers reach that include through this object.
   */
  @NonNull
  public final SpinnerLayoutBinding spinnerLayout;

  @NonNull
  public final TextView sumTextView;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null.
   */
  private FragmentPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cardCvcInput, @NonNull TextInputLayout cardCvcInputLayout,
      @NonNull TextInputEditText cardDateInput, @NonNull TextInputLayout cardDateInputLayout,
      @NonNull TextInputEditText cardNumberInput, @NonNull TextInputLayout cardNumberInputLayout,
      @NonNull AppCompatImageButton headerBackButton,
      @NonNull AppCompatImageButton headerCloseButton, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView logoView, @NonNull AppCompatButton mainButton,
      @NonNull SpinnerLayoutBinding spinnerLayout, @NonNull TextView sumTextView) {
    this.rootView = rootView;
    this.cardCvcInput = cardCvcInput;
    this.cardCvcInputLayout = cardCvcInputLayout;
    this.cardDateInput = cardDateInput;
    this.cardDateInputLayout = cardDateInputLayout;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.headerBackButton = headerBackButton;
    this.headerCloseButton = headerCloseButton;
    this.headerLayout = headerLayout;
    this.logoView = logoView;
    this.mainButton = mainButton;
    this.spinnerLayout = spinnerLayout;
    this.sumTextView = sumTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets LayoutParams from it; attaching happens in the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Lookups run from card_cvc_input through sum_text_view, and id is reassigned before each one,
    // so after a break id names the view that failed. For example, if logo_view and main_button
    // are both absent, the break happens at logo_view and the exception names logo_view;
    // main_button is never looked up.
    missingId: {
      id = R.id.card_cvc_input;
      TextInputEditText cardCvcInput = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcInput == null) {
        break missingId;
      }

      id = R.id.card_cvc_input_layout;
      TextInputLayout cardCvcInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcInputLayout == null) {
        break missingId;
      }

      id = R.id.card_date_input;
      TextInputEditText cardDateInput = ViewBindings.findChildViewById(rootView, id);
      if (cardDateInput == null) {
        break missingId;
      }

      id = R.id.card_date_input_layout;
      TextInputLayout cardDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDateInputLayout == null) {
        break missingId;
      }

      id = R.id.card_number_input;
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.card_number_input_layout;
      TextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.header_back_button;
      AppCompatImageButton headerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (headerBackButton == null) {
        break missingId;
      }

      id = R.id.header_close_button;
      AppCompatImageButton headerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.logo_view;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.main_button;
      AppCompatButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      // Looked up as a plain View because it is handed straight to SpinnerLayoutBinding.bind. An
      // exception thrown by that call propagates out of this method before sum_text_view is
      // checked.
      View spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }
      SpinnerLayoutBinding binding_spinnerLayout = SpinnerLayoutBinding.bind(spinnerLayout);

      id = R.id.sum_text_view;
      TextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout or throws ClassCastException.
      return new FragmentPaymentCardBinding((ConstraintLayout) rootView, cardCvcInput,
          cardCvcInputLayout, cardDateInput, cardDateInputLayout, cardNumberInput,
          cardNumberInputLayout, headerBackButton, headerCloseButton, headerLayout, logoView,
          mainButton, binding_spinnerLayout, sumTextView);
    }
    // getResourceName turns the failing int ID into its resource name for the message. The
    // exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
