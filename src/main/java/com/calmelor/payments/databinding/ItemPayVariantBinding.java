/*
 * Binds the item_pay_variant layout, a card, to typed fields: an auto-pay container with its
 * switch, a check icon, a description, an icon list with three icons, and the card itself. inflate
 * creates the views and passes them to bind, which looks up eight children by ID and builds the
 * binding only when all are present; a missing one ends in a NullPointerException carrying its
 * resource name.
 */
package com.calmelor.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.calmelor.payments.R;

public final class ItemPayVariantBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat autoPayContainer;

  @NonNull
  public final SwitchMaterial autoPaySwitch;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final LinearLayoutCompat iconList;

  @NonNull
  public final MaterialCardView payItemContainer;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  private ItemPayVariantBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat autoPayContainer, @NonNull SwitchMaterial autoPaySwitch,
      @NonNull AppCompatImageView checkIcon, @NonNull MaterialTextView description,
      @NonNull AppCompatImageView firstIcon, @NonNull LinearLayoutCompat iconList,
      @NonNull MaterialCardView payItemContainer, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon) {
    this.rootView = rootView;
    this.autoPayContainer = autoPayContainer;
    this.autoPaySwitch = autoPaySwitch;
    this.checkIcon = checkIcon;
    this.description = description;
    this.firstIcon = firstIcon;
    this.iconList = iconList;
    this.payItemContainer = payItemContainer;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayVariantBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break as soon as a lookup returns null, with id already set to that
    // view's ID, so later views are not searched.
    missingId: {
      id = R.id.autoPayContainer;
      LinearLayoutCompat autoPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoPayContainer == null) {
        break missingId;
      }

      id = R.id.autoPaySwitch;
      SwitchMaterial autoPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySwitch == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.iconList;
      LinearLayoutCompat iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      // The container is the root card itself, so it is cast rather than looked up, and this step
      // leaves id unchanged; a root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView payItemContainer = (MaterialCardView) rootView;

      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and payItemContainer in the
      // binding are one object.
      return new ItemPayVariantBinding((MaterialCardView) rootView, autoPayContainer, autoPaySwitch,
          checkIcon, description, firstIcon, iconList, payItemContainer, secondIcon, thirdIcon);
    }
    // For example, if secondIcon is missing, the first six lookups pass, id is R.id.secondIcon,
    // and thirdIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
