/*
 * Inflates custom_personal_card, whose root is a MaterialCardView, and binds fourteen typed
 * children plus a second reference to the root. The children are five MaterialTextViews, two
 * Groups, a Barrier, an ImageButton, an ImageView, a nested ConstraintLayout, a ShimmerFrameLayout
 * and two plain Views. inflate creates the tree and optionally attaches it, then bind resolves
 * each child id in a fixed order. customPersonalCard is not looked up by id; it is the root
 * itself, so it and getRoot() return the same object. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so a returned binding has no null fields.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class CustomPersonalCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView addressLabel;

  @NonNull
  public final Group cardGroup;

  @NonNull
  public final MaterialTextView changeContractLabel;

  @NonNull
  public final View contractArea;

  @NonNull
  public final Group contractGroup;

  /**
   * Holds the same object as rootView. bind assigns it by casting the root rather than by an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final MaterialCardView customPersonalCard;

  @NonNull
  public final MaterialTextView networkStatusLabel;

  @NonNull
  public final MaterialTextView networkStatusText;

  @NonNull
  public final MaterialTextView personalAccountLabel;

  @NonNull
  public final ImageButton personalCardArrowButton;

  @NonNull
  public final Barrier personalCardBarrier;

  /**
   * A ConstraintLayout nested inside the card and found by id like the other children; it is a
   * different object from rootView and customPersonalCard.
   */
  @NonNull
  public final ConstraintLayout personalCardContainer;

  @NonNull
  public final ImageView personalCardStatusIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @NonNull
  public final View statusArea;

  /**
   * Takes sixteen arguments in the order of the fields, and bind passes the same instance for both
   * rootView and customPersonalCard.
   */
  private CustomPersonalCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView addressLabel, @NonNull Group cardGroup,
      @NonNull MaterialTextView changeContractLabel, @NonNull View contractArea,
      @NonNull Group contractGroup, @NonNull MaterialCardView customPersonalCard,
      @NonNull MaterialTextView networkStatusLabel, @NonNull MaterialTextView networkStatusText,
      @NonNull MaterialTextView personalAccountLabel,
      @NonNull ImageButton personalCardArrowButton, @NonNull Barrier personalCardBarrier,
      @NonNull ConstraintLayout personalCardContainer, @NonNull ImageView personalCardStatusIcon,
      @NonNull ShimmerFrameLayout shimmerHolder, @NonNull View statusArea) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.cardGroup = cardGroup;
    this.changeContractLabel = changeContractLabel;
    this.contractArea = contractArea;
    this.contractGroup = contractGroup;
    this.customPersonalCard = customPersonalCard;
    this.networkStatusLabel = networkStatusLabel;
    this.networkStatusText = networkStatusText;
    this.personalAccountLabel = personalAccountLabel;
    this.personalCardArrowButton = personalCardArrowButton;
    this.personalCardBarrier = personalCardBarrier;
    this.personalCardContainer = personalCardContainer;
    this.personalCardStatusIcon = personalCardStatusIcon;
    this.shimmerHolder = shimmerHolder;
    this.statusArea = statusArea;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated with attachToRoot false, so it joins parent only through the addView
    // below, and only when attachToParent is true; passing true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.custom_personal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPersonalCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The fourteen children are resolved in field order, and the first null ends the block so
    // later ids are never searched. For example, if network_status_text is missing, addressLabel
    // through networkStatusLabel have already been found, the break leaves id at
    // R.id.network_status_text, and the exception names it.
    missingId: {
      id = R.id.address_label;
      MaterialTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.card_group;
      Group cardGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.id.change_contract_label;
      MaterialTextView changeContractLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeContractLabel == null) {
        break missingId;
      }

      id = R.id.contract_area;
      View contractArea = ViewBindings.findChildViewById(rootView, id);
      if (contractArea == null) {
        break missingId;
      }

      id = R.id.contract_group;
      Group contractGroup = ViewBindings.findChildViewById(rootView, id);
      if (contractGroup == null) {
        break missingId;
      }

      // This step leaves id unchanged because a cast has no lookup to fail. A root that is not a
      // MaterialCardView throws ClassCastException here, before the remaining lookups run.
      MaterialCardView customPersonalCard = (MaterialCardView) rootView;

      id = R.id.network_status_label;
      MaterialTextView networkStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusLabel == null) {
        break missingId;
      }

      id = R.id.network_status_text;
      MaterialTextView networkStatusText = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusText == null) {
        break missingId;
      }

      id = R.id.personal_account_label;
      MaterialTextView personalAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountLabel == null) {
        break missingId;
      }

      id = R.id.personal_card_arrow_button;
      ImageButton personalCardArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (personalCardArrowButton == null) {
        break missingId;
      }

      id = R.id.personal_card_barrier;
      Barrier personalCardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (personalCardBarrier == null) {
        break missingId;
      }

      id = R.id.personal_card_container;
      ConstraintLayout personalCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalCardContainer == null) {
        break missingId;
      }

      id = R.id.personal_card_status_icon;
      ImageView personalCardStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_holder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      id = R.id.status_area;
      View statusArea = ViewBindings.findChildViewById(rootView, id);
      if (statusArea == null) {
        break missingId;
      }

      // This cast cannot fail here, since the same cast already succeeded when customPersonalCard
      // was assigned.
      return new CustomPersonalCardBinding((MaterialCardView) rootView, addressLabel, cardGroup,
          changeContractLabel, contractArea, contractGroup, customPersonalCard, networkStatusLabel,
          networkStatusText, personalAccountLabel, personalCardArrowButton, personalCardBarrier,
          personalCardContainer, personalCardStatusIcon, shimmerHolder, statusArea);
    }
    // Reached only through a break, so id always holds the resource id of the child lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
