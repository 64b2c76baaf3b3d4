/*
 * Binds the tariff_description_item layout, whose ConstraintLayout root holds a card container,
 * two image views and a material text view, to typed final fields. Both inflate overloads lead
 * into bind. bind looks up the four children by id in declaration order and builds the binding
 * once every lookup succeeds. Otherwise it throws with the resource name of the first id that came
 * back null.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.promotions_impl.R;

/**
 * A view binding class for the layout {@code R.layout.tariff_description_item}.
 */
public final class TariffDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView descContainer;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconDescTariff;

  @NonNull
  public final MaterialTextView textDescTariff;

  private TariffDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView descContainer, @NonNull ImageView iconBack,
      @NonNull ImageView iconDescTariff, @NonNull MaterialTextView textDescTariff) {
    this.rootView = rootView;
    this.descContainer = descContainer;
    this.iconBack = iconBack;
    this.iconDescTariff = iconDescTariff;
    this.textDescTariff = textDescTariff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tariff_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffDescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id always
    // holds the last id tried, so the message names the view that stopped the chain. For example,
    // if desc_container and icon_back are present but icon_desc_tariff is absent, the exception
    // names icon_desc_tariff and text_desc_tariff is never searched.
    missingId: {
      id = R.id.desc_container;
      CardView descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_desc_tariff;
      ImageView iconDescTariff = ViewBindings.findChildViewById(rootView, id);
      if (iconDescTariff == null) {
        break missingId;
      }

      id = R.id.text_desc_tariff;
      MaterialTextView textDescTariff = ViewBindings.findChildViewById(rootView, id);
      if (textDescTariff == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; passing a root of another type
      // that contains these ids would throw ClassCastException here.
      return new TariffDescriptionItemBinding((ConstraintLayout) rootView, descContainer, iconBack,
          iconDescTariff, textDescTariff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
