/*
 * Binds the auto payment screen layout and exposes fifteen child views of a ConstraintLayout root,
 * plus the root itself. The badge is one of the fifteen, and it is held as a nested
 * AutoPaymentEnableBadgeBinding rather than as a view. That binding is built by its own bind from
 * the child found under auto_payment_enable_badge. bind resolves the children in a fixed order and
 * aborts at the first missing id, so a binding that is fully built never holds a null field.
 * inflate always goes through bind, so freshly inflated views and views that already exist are
 * checked the same way.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;

public final class FragmentAutoPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowPaymentButton;

  @NonNull
  public final MaterialCardView autoPaymentCard;

  /**
   * To reach the badge text view, use autoPaymentEnableBadge.getRoot() or its
   * customHomeBadgeAutoPayment field; both refer to the same object.
   */
  @NonNull
  public final AutoPaymentEnableBadgeBinding autoPaymentEnableBadge;

  /**
   * cardView and checkView are typed as plain View, so the lookup accepts a child of any view
   * class under these ids, and callers get only View methods.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final View checkView;

  @NonNull
  public final MaterialTextView conditionsAutoPayment;

  @NonNull
  public final MaterialTextView dateOfReplenishmentDescription;

  @NonNull
  public final MaterialTextView dateOfReplenishmentTitle;

  @NonNull
  public final MaterialButton enableAutoPaymentButton;

  @NonNull
  public final EditText inputEmailField;

  @NonNull
  public final TextView inputEmailTextError;

  @NonNull
  public final MaterialTextView inputEmailTitle;

  @NonNull
  public final MaterialTextView linkCardDescription;

  @NonNull
  public final MaterialTextView linkCardTitle;

  @NonNull
  public final FrameLayout loading;

  private FragmentAutoPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowPaymentButton, @NonNull MaterialCardView autoPaymentCard,
      @NonNull AutoPaymentEnableBadgeBinding autoPaymentEnableBadge, @NonNull View cardView,
      @NonNull View checkView, @NonNull MaterialTextView conditionsAutoPayment,
      @NonNull MaterialTextView dateOfReplenishmentDescription,
      @NonNull MaterialTextView dateOfReplenishmentTitle,
      @NonNull MaterialButton enableAutoPaymentButton, @NonNull EditText inputEmailField,
      @NonNull TextView inputEmailTextError, @NonNull MaterialTextView inputEmailTitle,
      @NonNull MaterialTextView linkCardDescription, @NonNull MaterialTextView linkCardTitle,
      @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.arrowPaymentButton = arrowPaymentButton;
    this.autoPaymentCard = autoPaymentCard;
    this.autoPaymentEnableBadge = autoPaymentEnableBadge;
    this.cardView = cardView;
    this.checkView = checkView;
    this.conditionsAutoPayment = conditionsAutoPayment;
    this.dateOfReplenishmentDescription = dateOfReplenishmentDescription;
    this.dateOfReplenishmentTitle = dateOfReplenishmentTitle;
    this.enableAutoPaymentButton = enableAutoPaymentButton;
    this.inputEmailField = inputEmailField;
    this.inputEmailTextError = inputEmailTextError;
    this.inputEmailTitle = inputEmailTitle;
    this.linkCardDescription = linkCardDescription;
    this.linkCardTitle = linkCardTitle;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPaymentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in field order, and id is overwritten before each one. For example, if
    // input_email_field is missing, the nine children before it are found, the tenth lookup
    // returns null, and the error names input_email_field.
    missingId: {
      id = R.id.arrow_payment_button;
      AppCompatImageView arrowPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowPaymentButton == null) {
        break missingId;
      }

      id = R.id.auto_payment_card;
      MaterialCardView autoPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentCard == null) {
        break missingId;
      }

      id = R.id.auto_payment_enable_badge;
      // The badge child is fetched as a plain View because its concrete type is checked only by
      // the nested bind that follows.
      View autoPaymentEnableBadge = ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentEnableBadge == null) {
        break missingId;
      }
      // This call casts the badge child to MaterialTextView, so a badge of another type fails with
      // a ClassCastException here, before the later ids are looked up; its own null check cannot
      // trigger because null was already handled above.
      AutoPaymentEnableBadgeBinding binding_autoPaymentEnableBadge = AutoPaymentEnableBadgeBinding.bind(autoPaymentEnableBadge);

      id = R.id.card_view;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.conditions_auto_payment;
      MaterialTextView conditionsAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (conditionsAutoPayment == null) {
        break missingId;
      }

      id = R.id.date_of_replenishment_description;
      MaterialTextView dateOfReplenishmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (dateOfReplenishmentDescription == null) {
        break missingId;
      }

      id = R.id.date_of_replenishment_title;
      MaterialTextView dateOfReplenishmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateOfReplenishmentTitle == null) {
        break missingId;
      }

      id = R.id.enable_auto_payment_button;
      MaterialButton enableAutoPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (enableAutoPaymentButton == null) {
        break missingId;
      }

      id = R.id.input_email_field;
      // findChildViewById is generic, so assigning its result to EditText or TextView performs an
      // unchecked cast. A child of the wrong class therefore fails at this line with a
      // ClassCastException rather than with the missing-id error.
      EditText inputEmailField = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailField == null) {
        break missingId;
      }

      id = R.id.input_email_text_error;
      TextView inputEmailTextError = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailTextError == null) {
        break missingId;
      }

      id = R.id.input_email_title;
      MaterialTextView inputEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailTitle == null) {
        break missingId;
      }

      id = R.id.link_card_description;
      MaterialTextView linkCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (linkCardDescription == null) {
        break missingId;
      }

      id = R.id.link_card_title;
      MaterialTextView linkCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkCardTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reaching this line means all fifteen children were found; the cast of the root to
      // ConstraintLayout is the last check and throws a ClassCastException if bind was given a
      // view of another type.
      return new FragmentAutoPaymentLayoutBinding((ConstraintLayout) rootView, arrowPaymentButton,
          autoPaymentCard, binding_autoPaymentEnableBadge, cardView, checkView,
          conditionsAutoPayment, dateOfReplenishmentDescription, dateOfReplenishmentTitle,
          enableAutoPaymentButton, inputEmailField, inputEmailTextError, inputEmailTitle,
          linkCardDescription, linkCardTitle, loading);
    }
    // Resolving the name uses the root's Resources; the NullPointerException then carries the full
    // resource name, for example the id/loading entry qualified by its package when the loading
    // frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
