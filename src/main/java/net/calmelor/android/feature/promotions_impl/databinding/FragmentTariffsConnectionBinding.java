/*
 * Ties the fragment_tariffs_connection layout to typed references for fourteen children of its
 * ConstraintLayout root. Five of those children, the ones under button_panel, equipments_desc,
 * ktv_desc_item, promo_description and tariff_desc_item, are wrapped in their own binding classes
 * as soon as they are found. Callers reach the inner views of those five through the nested
 * bindings. bind checks the ids in declaration order and throws a NullPointerException naming the
 * first one absent. Both inflate overloads build the tree and then call bind.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.promotions_impl.R;
import net.calmelor.library.core_common_ui.error.ErrorStateView;

/**
 * Mixes raw view references with nested binding objects. The nested ones are fixed when bind runs
 * and are not rebuilt afterwards.
 */
public final class FragmentTariffsConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ButtonPanelLayoutBinding built from the button_panel view, not the view itself.
   */
  @NonNull
  public final ButtonPanelLayoutBinding buttonPanel;

  @NonNull
  public final ImageView buttonPanelGradient;

  /**
   * A ConstraintLayout child, distinct from the root that getRoot returns, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A Group rather than a container, so it references views for visibility changes instead of
   * holding them.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final EquipmentsDescBinding equipmentsDesc;

  @NonNull
  public final KtvDescriptionItemBinding ktvDescItem;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final PromoInfoItemBinding promoDescription;

  @NonNull
  public final RecyclerView promotions;

  @NonNull
  public final ErrorStateView state;

  @NonNull
  public final TariffDescriptionItemBinding tariffDescItem;

  @NonNull
  public final RecyclerView tariffs;

  @NonNull
  public final MaterialTextView textPersonalPromo;

  @NonNull
  public final MaterialTextView textPublicOfferDisclaimer;

  private FragmentTariffsConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPanelLayoutBinding buttonPanel, @NonNull ImageView buttonPanelGradient,
      @NonNull ConstraintLayout container, @NonNull Group content,
      @NonNull EquipmentsDescBinding equipmentsDesc, @NonNull KtvDescriptionItemBinding ktvDescItem,
      @NonNull ProgressBar loadingView, @NonNull PromoInfoItemBinding promoDescription,
      @NonNull RecyclerView promotions, @NonNull ErrorStateView state,
      @NonNull TariffDescriptionItemBinding tariffDescItem, @NonNull RecyclerView tariffs,
      @NonNull MaterialTextView textPersonalPromo,
      @NonNull MaterialTextView textPublicOfferDisclaimer) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.buttonPanelGradient = buttonPanelGradient;
    this.container = container;
    this.content = content;
    this.equipmentsDesc = equipmentsDesc;
    this.ktvDescItem = ktvDescItem;
    this.loadingView = loadingView;
    this.promoDescription = promoDescription;
    this.promotions = promotions;
    this.state = state;
    this.tariffDescItem = tariffDescItem;
    this.tariffs = tariffs;
    this.textPersonalPromo = textPersonalPromo;
    this.textPublicOfferDisclaimer = textPublicOfferDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffsConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffsConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tariffs_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, and ids are searched below it. A root of
   * another type fails at the final cast with ClassCastException.
   */
  @NonNull
  public static FragmentTariffsConnectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, with
    // equipments_desc missing, button_panel has already been wrapped and container and content
    // have been found. The error then names equipments_desc, and the later ids are never checked.
    missingId: {
      id = R.id.button_panel;
      View buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }
      // Each nested bind call runs right after its view is found, between the other lookups. A
      // failure inside one therefore surfaces before the remaining ids are checked.
      ButtonPanelLayoutBinding binding_buttonPanel = ButtonPanelLayoutBinding.bind(buttonPanel);

      id = R.id.button_panel_gradient;
      ImageView buttonPanelGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelGradient == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.equipments_desc;
      // Looked up as a plain View because only the nested binding's bind needs it. The same
      // applies to the other wrapped children.
      View equipmentsDesc = ViewBindings.findChildViewById(rootView, id);
      if (equipmentsDesc == null) {
        break missingId;
      }
      EquipmentsDescBinding binding_equipmentsDesc = EquipmentsDescBinding.bind(equipmentsDesc);

      id = R.id.ktv_desc_item;
      View ktvDescItem = ViewBindings.findChildViewById(rootView, id);
      if (ktvDescItem == null) {
        break missingId;
      }
      KtvDescriptionItemBinding binding_ktvDescItem = KtvDescriptionItemBinding.bind(ktvDescItem);

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.promo_description;
      View promoDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoDescription == null) {
        break missingId;
      }
      PromoInfoItemBinding binding_promoDescription = PromoInfoItemBinding.bind(promoDescription);

      id = R.id.promotions;
      RecyclerView promotions = ViewBindings.findChildViewById(rootView, id);
      if (promotions == null) {
        break missingId;
      }

      id = R.id.state;
      ErrorStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tariff_desc_item;
      View tariffDescItem = ViewBindings.findChildViewById(rootView, id);
      if (tariffDescItem == null) {
        break missingId;
      }
      TariffDescriptionItemBinding binding_tariffDescItem = TariffDescriptionItemBinding.bind(tariffDescItem);

      id = R.id.tariffs;
      RecyclerView tariffs = ViewBindings.findChildViewById(rootView, id);
      if (tariffs == null) {
        break missingId;
      }

      id = R.id.text_personal_promo;
      MaterialTextView textPersonalPromo = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalPromo == null) {
        break missingId;
      }

      id = R.id.text_public_offer_disclaimer;
      MaterialTextView textPublicOfferDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textPublicOfferDisclaimer == null) {
        break missingId;
      }

      // All fourteen references passed here are non-null, five of them as nested bindings.
      return new FragmentTariffsConnectionBinding((ConstraintLayout) rootView, binding_buttonPanel,
          buttonPanelGradient, container, content, binding_equipmentsDesc, binding_ktvDescItem,
          loadingView, binding_promoDescription, promotions, state, binding_tariffDescItem, tariffs,
          textPersonalPromo, textPublicOfferDisclaimer);
    }
    // The numeric id is turned into its resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
