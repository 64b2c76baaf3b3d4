/*
 * Wraps the view tree of add_transport_card_fragment_layout and holds twelve required views: an
 * add button, three title texts, three edit texts each with its TextInputLayout container, a
 * LinearLayout and a ProgressBar. Callers get an instance from one of the inflate overloads, which
 * build the tree and delegate to bind, or from bind directly on a tree inflated elsewhere. bind
 * checks the views one by one in a fixed order. The first one it cannot find stops the process
 * with a NullPointerException naming that id, so a returned binding never holds a null field.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.transport_card_impl.R;

/**
 * The only way to create an instance is bind, so every public field refers to a view that was
 * present when bind ran, and no field is ever reassigned.
 */
public final class AddTransportCardFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddCard;

  @NonNull
  public final TextInputEditText cardNameEditText;

  @NonNull
  public final TextInputLayout cardNameEditTextContainer;

  @NonNull
  public final MaterialTextView cardNameTitleText;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberEditTextContainer;

  @NonNull
  public final MaterialTextView cardNumberTitleText;

  @NonNull
  public final MaterialTextView cardPhoneNumberTitleText;

  @NonNull
  public final LinearLayout infoInputsLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneEditTextContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so only bind calls it. Several parameters share a type (three TextInputEditText,
   * three TextInputLayout, four MaterialTextView), so swapping two arguments would still compile
   * but would wire fields to the wrong views.
   */
  private AddTransportCardFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddCard, @NonNull TextInputEditText cardNameEditText,
      @NonNull TextInputLayout cardNameEditTextContainer,
      @NonNull MaterialTextView cardNameTitleText,
      @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberEditTextContainer,
      @NonNull MaterialTextView cardNumberTitleText,
      @NonNull MaterialTextView cardPhoneNumberTitleText, @NonNull LinearLayout infoInputsLayout,
      @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneEditTextContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonAddCard = buttonAddCard;
    this.cardNameEditText = cardNameEditText;
    this.cardNameEditTextContainer = cardNameEditTextContainer;
    this.cardNameTitleText = cardNameTitleText;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberEditTextContainer = cardNumberEditTextContainer;
    this.cardNumberTitleText = cardNumberTitleText;
    this.cardPhoneNumberTitleText = cardPhoneNumberTitleText;
    this.infoInputsLayout = infoInputsLayout;
    this.phoneEditText = phoneEditText;
    this.phoneEditTextContainer = phoneEditTextContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTransportCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the root's
    // layout_ attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTransportCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the manual addView below does that only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_transport_card_fragment_layout, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTransportCardFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the failing view. For example,
    // if button_add_card and card_name_edit_text are found but card_name_edit_text_container is
    // not, id holds R.id.card_name_edit_text_container and later views are never searched.
    missingId: {
      id = R.id.button_add_card;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to the variable's type, so a view of the wrong class ends in
      // ClassCastException rather than in the missing-view error.
      MaterialButton buttonAddCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCard == null) {
        break missingId;
      }

      id = R.id.card_name_edit_text;
      TextInputEditText cardNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameEditText == null) {
        break missingId;
      }

      id = R.id.card_name_edit_text_container;
      TextInputLayout cardNameEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNameEditTextContainer == null) {
        break missingId;
      }

      id = R.id.card_name_title_text;
      MaterialTextView cardNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTitleText == null) {
        break missingId;
      }

      id = R.id.card_number_edit_text;
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.card_number_edit_text_container;
      TextInputLayout cardNumberEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditTextContainer == null) {
        break missingId;
      }

      id = R.id.card_number_title_text;
      MaterialTextView cardNumberTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitleText == null) {
        break missingId;
      }

      id = R.id.card_phone_number_title_text;
      MaterialTextView cardPhoneNumberTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoneNumberTitleText == null) {
        break missingId;
      }

      id = R.id.info_inputs_layout;
      LinearLayout infoInputsLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoInputsLayout == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text_container;
      TextInputLayout phoneEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextContainer == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others here, and must match the layout exactly
      // for the lookup to succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after all twelve lookups have succeeded.
      return new AddTransportCardFragmentLayoutBinding((ConstraintLayout) rootView, buttonAddCard,
          cardNameEditText, cardNameEditTextContainer, cardNameTitleText, cardNumberEditText,
          cardNumberEditTextContainer, cardNumberTitleText, cardPhoneNumberTitleText,
          infoInputsLayout, phoneEditText, phoneEditTextContainer, progressBar);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than a number. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
