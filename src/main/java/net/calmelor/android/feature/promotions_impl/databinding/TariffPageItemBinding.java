/*
 * Exposes the twelve id-bearing children of the tariff_page_item layout, under a FrameLayout root,
 * as final fields. These include text views for name, prices, speed and a recommended label, a
 * checkbox, images, a nested ConstraintLayout and a Guideline. inflate turns the layout into a
 * detached root and, if asked, adds it to a parent before calling bind. bind performs one id
 * lookup per field and constructs the binding only after all twelve succeed, so every field of an
 * instance is non-null and can be used without checks.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.promotions_impl.R;

/**
 * Every reference is final and supplied only through bind, so an instance does not change after
 * construction.
 */
public final class TariffPageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backHolder;

  @NonNull
  public final AppCompatCheckBox checkTariff;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView emoji;

  /**
   * A Guideline draws nothing, yet it carries an id here and so is required like the visible
   * children; removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline helper;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView oldPrice;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView recommended;

  @NonNull
  public final MaterialTextView speed;

  @NonNull
  public final ImageView tail;

  @NonNull
  public final ImageView tailShadow;

  private TariffPageItemBinding(@NonNull FrameLayout rootView, @NonNull TextView backHolder,
      @NonNull AppCompatCheckBox checkTariff, @NonNull ConstraintLayout content,
      @NonNull ImageView emoji, @NonNull Guideline helper, @NonNull MaterialTextView name,
      @NonNull MaterialTextView oldPrice, @NonNull MaterialTextView price,
      @NonNull MaterialTextView recommended, @NonNull MaterialTextView speed,
      @NonNull ImageView tail, @NonNull ImageView tailShadow) {
    this.rootView = rootView;
    this.backHolder = backHolder;
    this.checkTariff = checkTariff;
    this.content = content;
    this.emoji = emoji;
    this.helper = helper;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.recommended = recommended;
    this.speed = speed;
    this.tail = tail;
    this.tailShadow = tailShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller is responsible for placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tariff_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffPageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and the first null breaks out with id still set to
    // that view's id. If both tail and tailShadow were missing, only tail would be reported,
    // because the search stops at the first gap.
    missingId: {
      id = R.id.back_holder;
      TextView backHolder = ViewBindings.findChildViewById(rootView, id);
      if (backHolder == null) {
        break missingId;
      }

      id = R.id.check_tariff;
      AppCompatCheckBox checkTariff = ViewBindings.findChildViewById(rootView, id);
      if (checkTariff == null) {
        break missingId;
      }

      // content is itself a container, but the later lookups for name, price and the rest start
      // from rootView regardless of nesting, not from content.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.helper;
      Guideline helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      MaterialTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recommended;
      MaterialTextView recommended = ViewBindings.findChildViewById(rootView, id);
      if (recommended == null) {
        break missingId;
      }

      id = R.id.speed;
      MaterialTextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tail;
      ImageView tail = ViewBindings.findChildViewById(rootView, id);
      if (tail == null) {
        break missingId;
      }

      id = R.id.tailShadow;
      ImageView tailShadow = ViewBindings.findChildViewById(rootView, id);
      if (tailShadow == null) {
        break missingId;
      }

      return new TariffPageItemBinding((FrameLayout) rootView, backHolder, checkTariff, content,
          emoji, helper, name, oldPrice, price, recommended, speed, tail, tailShadow);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, which
    // is then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
