/*
 * Binds the auto-pay screen layout: a ConstraintLayout root plus eighteen public fields for its
 * required children. The inflate overloads load the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names it. The included enable badge is not stored as a raw view but wrapped in
 * its own AutoPaymentEnableBadgeBinding, so callers reach its text view through
 * autoPaymentEnableBadge.
 */
package net.calmelor.android.feature.auto_pay_impl.databinding;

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

import net.calmelor.android.feature.auto_pay_impl.R;
import net.calmelor.library.core_common_ui.composables.auto_pay.AutoPayErrorBadgeView;
import net.calmelor.library.ui_kit.components.banner.CustomBannerView;

public final class FragmentAutoPayLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowPaymentButton;

  @NonNull
  public final MaterialCardView autoPaymentCard;

  /**
   * Holds a nested binding rather than a view; its root and its customHomeBadgeAutoPayment are the
   * same MaterialTextView found under auto_payment_enable_badge.
   */
  @NonNull
  public final AutoPaymentEnableBadgeBinding autoPaymentEnableBadge;

  /**
   * A view type from the shared UI library, looked up like the other children with no extra
   * wrapping.
   */
  @NonNull
  public final AutoPayErrorBadgeView autoPaymentStatusBadge;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * checkView.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final View checkView;

  @NonNull
  public final MaterialTextView conditionAutoPayBottom;

  @NonNull
  public final MaterialTextView dateOfReplenishmentDescription;

  @NonNull
  public final MaterialTextView dateOfReplenishmentTitle;

  @NonNull
  public final MaterialButton enableAutoPaymentButton;

  /**
   * Plain framework EditText and TextView, unlike the Material text views around them, so code
   * touching these two fields works with the framework types.
   */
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

  @NonNull
  public final MaterialTextView securityInformationCard;

  @NonNull
  public final CustomBannerView warningBanner;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all fields are non-null
   * once the object exists.
   */
  private FragmentAutoPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowPaymentButton,
      @NonNull MaterialCardView autoPaymentCard,
      @NonNull AutoPaymentEnableBadgeBinding autoPaymentEnableBadge,
      @NonNull AutoPayErrorBadgeView autoPaymentStatusBadge, @NonNull View cardView,
      @NonNull View checkView, @NonNull MaterialTextView conditionAutoPayBottom,
      @NonNull MaterialTextView dateOfReplenishmentDescription,
      @NonNull MaterialTextView dateOfReplenishmentTitle,
      @NonNull MaterialButton enableAutoPaymentButton, @NonNull EditText inputEmailField,
      @NonNull TextView inputEmailTextError, @NonNull MaterialTextView inputEmailTitle,
      @NonNull MaterialTextView linkCardDescription,
      @NonNull MaterialTextView linkCardTitle, @NonNull FrameLayout loading,
      @NonNull MaterialTextView securityInformationCard,
      @NonNull CustomBannerView warningBanner) {
    this.rootView = rootView;
    this.arrowPaymentButton = arrowPaymentButton;
    this.autoPaymentCard = autoPaymentCard;
    this.autoPaymentEnableBadge = autoPaymentEnableBadge;
    this.autoPaymentStatusBadge = autoPaymentStatusBadge;
    this.cardView = cardView;
    this.checkView = checkView;
    this.conditionAutoPayBottom = conditionAutoPayBottom;
    this.dateOfReplenishmentDescription = dateOfReplenishmentDescription;
    this.dateOfReplenishmentTitle = dateOfReplenishmentTitle;
    this.enableAutoPaymentButton = enableAutoPaymentButton;
    this.inputEmailField = inputEmailField;
    this.inputEmailTextError = inputEmailTextError;
    this.inputEmailTitle = inputEmailTitle;
    this.linkCardDescription = linkCardDescription;
    this.linkCardTitle = linkCardTitle;
    this.loading = loading;
    this.securityInformationCard = securityInformationCard;
    this.warningBanner = warningBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentAutoPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent fails
    // at addView; every inflate path ends in bind, so the same missing-view rule holds.
    View root = inflater.inflate(R.layout.fragment_auto_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPayLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message names exactly the view
    // that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and if several views are missing only the first in the
      // sequence is reported; for example, with both card_view and loading absent, the exception
      // names card_view.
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
      View autoPaymentEnableBadge = ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentEnableBadge == null) {
        break missingId;
      }
      // The badge is bound as soon as it is found; a badge view that is not a MaterialTextView
      // makes this throw ClassCastException instead of the missing-view error.
      AutoPaymentEnableBadgeBinding binding_autoPaymentEnableBadge = AutoPaymentEnableBadgeBinding.bind(autoPaymentEnableBadge);

      id = R.id.auto_payment_status_badge;
      AutoPayErrorBadgeView autoPaymentStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentStatusBadge == null) {
        break missingId;
      }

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

      id = R.id.condition_auto_pay_bottom;
      MaterialTextView conditionAutoPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (conditionAutoPayBottom == null) {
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

      id = R.id.security_information_card;
      MaterialTextView securityInformationCard = ViewBindings.findChildViewById(rootView, id);
      if (securityInformationCard == null) {
        break missingId;
      }

      id = R.id.warning_banner;
      CustomBannerView warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind on a root of another type throws
      // ClassCastException even when every child is present.
      return new FragmentAutoPayLayoutBinding((ConstraintLayout) rootView, arrowPaymentButton,
          autoPaymentCard, binding_autoPaymentEnableBadge, autoPaymentStatusBadge, cardView,
          checkView, conditionAutoPayBottom, dateOfReplenishmentDescription,
          dateOfReplenishmentTitle, enableAutoPaymentButton, inputEmailField, inputEmailTextError,
          inputEmailTitle, linkCardDescription, linkCardTitle, loading, securityInformationCard,
          warningBanner);
    }
    // getResourceName returns the full package:type/entry form, so a missing loading view gives a
    // message ending in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
