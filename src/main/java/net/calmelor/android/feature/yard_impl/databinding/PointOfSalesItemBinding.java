/*
 * Binds the point_of_sales_item layout, a ConstraintLayout holding four MaterialTextViews, an
 * AppCompatImageView and a Barrier. inflate turns the layout into views and gives the root to
 * bind. bind resolves six children by id in order, then either builds the binding or throws a
 * NullPointerException carrying the full name of the first missing id. All fields are final and
 * set once in the private constructor, which only bind calls.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class PointOfSalesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView chargeDescr;

  @NonNull
  public final MaterialTextView chargeDiscount;

  /**
   * A Barrier, bound and required like the other children; a view with this id of another class
   * fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final Barrier chargeGuideline;

  @NonNull
  public final MaterialTextView chargePrice;

  @NonNull
  public final MaterialTextView chargeTitle;

  @NonNull
  public final AppCompatImageView imgChevron;

  /**
   * bind passes views it has already found; nothing is checked again here.
   */
  private PointOfSalesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView chargeDescr, @NonNull MaterialTextView chargeDiscount,
      @NonNull Barrier chargeGuideline, @NonNull MaterialTextView chargePrice,
      @NonNull MaterialTextView chargeTitle, @NonNull AppCompatImageView imgChevron) {
    this.rootView = rootView;
    this.chargeDescr = chargeDescr;
    this.chargeDiscount = chargeDiscount;
    this.chargeGuideline = chargeGuideline;
    this.chargePrice = chargePrice;
    this.chargeTitle = chargeTitle;
    this.imgChevron = imgChevron;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is returned detached, with no layout params resolved against a parent.
   */
  @NonNull
  public static PointOfSalesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointOfSalesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of inflation; a given parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.point_of_sales_item, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointOfSalesItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    // Lookups run from charge_descr through img_chevron; if charge_price and img_chevron are both
    // missing, the error names charge_price.
    missingId: {
      id = R.id.charge_descr;
      MaterialTextView chargeDescr = ViewBindings.findChildViewById(rootView, id);
      if (chargeDescr == null) {
        break missingId;
      }

      id = R.id.charge_discount;
      MaterialTextView chargeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (chargeDiscount == null) {
        break missingId;
      }

      id = R.id.charge_guideline;
      Barrier chargeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chargeGuideline == null) {
        break missingId;
      }

      id = R.id.charge_price;
      MaterialTextView chargePrice = ViewBindings.findChildViewById(rootView, id);
      if (chargePrice == null) {
        break missingId;
      }

      id = R.id.charge_title;
      MaterialTextView chargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitle == null) {
        break missingId;
      }

      id = R.id.img_chevron;
      AppCompatImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new PointOfSalesItemBinding((ConstraintLayout) rootView, chargeDescr, chargeDiscount,
          chargeGuideline, chargePrice, chargeTitle, imgChevron);
    }
    // id still holds the failed lookup's id, so getResourceName gives a name such as
    // package:id/charge_price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
