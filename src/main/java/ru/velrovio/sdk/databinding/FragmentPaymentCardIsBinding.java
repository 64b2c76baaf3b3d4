/*
 * Holds references into the fragment_payment_card_is layout, whose root is a NestedScrollView. The
 * card, date and CVC groups each have a TextView label, a TextInputLayout and a TextInputEditText.
 * Around them sit a captcha label, name and description texts, a ShapeableImageView, several
 * ImageViews, a send Button, a divider and an included spinner bound through SpinnerLayoutBinding.
 * inflate always ends in bind, which checks 21 IDs in a fixed order and throws on the first one
 * that is absent, so every field of a returned binding is non-null.
 */
package ru.velrovio.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velrovio.sdk.R;

public final class FragmentPaymentCardIsBinding implements ViewBinding {
  /**
   * A NestedScrollView root, so the form sits inside one scrolling container; getRoot returns it
   * with that exact type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView captchaLabel;

  /**
   * Typed TextInputEditText, while cardInput is typed TextInputLayout. The cvc and date pairs
   * follow the same split, so pick the field whose type the call needs.
   */
  @NonNull
  public final TextInputEditText cardEditText;

  @NonNull
  public final TextInputLayout cardInput;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final TextInputEditText cvcEditText;

  @NonNull
  public final TextInputLayout cvcInput;

  @NonNull
  public final TextView cvcLabel;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputLayout dateInput;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icPaymentMir;

  /**
   * A Material ShapeableImageView, unlike the plain ImageView fields; a view under R.id.image of
   * another class would not be accepted here.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView paymentMastercard;

  @NonNull
  public final ImageView paymentPci;

  @NonNull
  public final ImageView paymentVisa;

  @NonNull
  public final ImageView securityImg;

  @NonNull
  public final Button send;

  /**
   * A nested binding, not a View: bind converts the view found under R.id.spinner_layout with
   * SpinnerLayoutBinding.bind before storing it.
   */
  @NonNull
  public final SpinnerLayoutBinding spinnerLayout;

  /**
   * Typed only as View, so any view class under R.id.title_divider satisfies bind.
   */
  @NonNull
  public final View titleDivider;

  /**
   * Private, so the only way in is bind, which passes 21 looked-up references plus the cast root.
   */
  private FragmentPaymentCardIsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView captchaLabel, @NonNull TextInputEditText cardEditText,
      @NonNull TextInputLayout cardInput, @NonNull TextView cardLabel,
      @NonNull TextInputEditText cvcEditText, @NonNull TextInputLayout cvcInput,
      @NonNull TextView cvcLabel, @NonNull TextInputEditText dateEditText,
      @NonNull TextInputLayout dateInput, @NonNull TextView dateLabel,
      @NonNull TextView description, @NonNull ImageView icPaymentMir,
      @NonNull ShapeableImageView image, @NonNull TextView name,
      @NonNull ImageView paymentMastercard, @NonNull ImageView paymentPci,
      @NonNull ImageView paymentVisa, @NonNull ImageView securityImg, @NonNull Button send,
      @NonNull SpinnerLayoutBinding spinnerLayout, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.captchaLabel = captchaLabel;
    this.cardEditText = cardEditText;
    this.cardInput = cardInput;
    this.cardLabel = cardLabel;
    this.cvcEditText = cvcEditText;
    this.cvcInput = cvcInput;
    this.cvcLabel = cvcLabel;
    this.dateEditText = dateEditText;
    this.dateInput = dateInput;
    this.dateLabel = dateLabel;
    this.description = description;
    this.icPaymentMir = icPaymentMir;
    this.image = image;
    this.name = name;
    this.paymentMastercard = paymentMastercard;
    this.paymentPci = paymentPci;
    this.paymentVisa = paymentVisa;
    this.securityImg = securityImg;
    this.send = send;
    this.spinnerLayout = spinnerLayout;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardIsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the root is attached by the explicit addView, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_payment_card_is, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardIsBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Lookups run from captcha_label to title_divider, and id is set before each one, so a break
    // leaves id on the failing view. For example, if date_label and send are both absent, the loop
    // of checks stops at date_label and the message names date_label; send is never reached.
    missingId: {
      id = R.id.captcha_label;
      TextView captchaLabel = ViewBindings.findChildViewById(rootView, id);
      if (captchaLabel == null) {
        break missingId;
      }

      id = R.id.card_edit_text;
      TextInputEditText cardEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardEditText == null) {
        break missingId;
      }

      id = R.id.card_input;
      TextInputLayout cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.card_label;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.cvc_edit_text;
      TextInputEditText cvcEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvcEditText == null) {
        break missingId;
      }

      id = R.id.cvc_input;
      TextInputLayout cvcInput = ViewBindings.findChildViewById(rootView, id);
      if (cvcInput == null) {
        break missingId;
      }

      id = R.id.cvc_label;
      TextView cvcLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvcLabel == null) {
        break missingId;
      }

      id = R.id.date_edit_text;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.date_input;
      TextInputLayout dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_payment_mir;
      ImageView icPaymentMir = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentMir == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment_mastercard;
      ImageView paymentMastercard = ViewBindings.findChildViewById(rootView, id);
      if (paymentMastercard == null) {
        break missingId;
      }

      id = R.id.payment_pci;
      ImageView paymentPci = ViewBindings.findChildViewById(rootView, id);
      if (paymentPci == null) {
        break missingId;
      }

      id = R.id.payment_visa;
      ImageView paymentVisa = ViewBindings.findChildViewById(rootView, id);
      if (paymentVisa == null) {
        break missingId;
      }

      id = R.id.security_img;
      ImageView securityImg = ViewBindings.findChildViewById(rootView, id);
      if (securityImg == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      // Only the include's root is located here; it then goes to SpinnerLayoutBinding.bind, and
      // anything that call throws escapes before title_divider is checked.
      View spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }
      SpinnerLayoutBinding binding_spinnerLayout = SpinnerLayoutBinding.bind(spinnerLayout);

      id = R.id.title_divider;
      // Any View type matches here, because titleDivider is declared as plain View.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast throws ClassCastException unless the
      // root is a NestedScrollView.
      return new FragmentPaymentCardIsBinding((NestedScrollView) rootView, captchaLabel,
          cardEditText, cardInput, cardLabel, cvcEditText, cvcInput, cvcLabel, dateEditText,
          dateInput, dateLabel, description, icPaymentMir, image, name, paymentMastercard,
          paymentPci, paymentVisa, securityImg, send, binding_spinnerLayout, titleDivider);
    }
    // The int ID left from the last assignment is converted to its resource name, so the message
    // names the first missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
