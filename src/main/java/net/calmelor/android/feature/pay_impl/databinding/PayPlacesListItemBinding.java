/*
 * Gives typed access to one pay_places_list_item row: a chevron image, a distance text, a
 * CardView, a marker, a title and a subtitle under a LinearLayout root. inflate creates the layout
 * without attaching it, adds it to the parent only if asked, then calls bind. bind resolves six
 * child IDs in order. It either builds the binding or throws with the resource name of the first
 * missing ID.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.pay_impl.R;

public final class PayPlacesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payPlaceChevron;

  @NonNull
  public final TextView payPlaceDistance;

  /**
   * Declared as CardView. The lookup's result is cast on assignment, so a view of another type
   * under this ID fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final CardView payPlaceDistanceBackground;

  @NonNull
  public final AppCompatImageView payPlaceMarker;

  @NonNull
  public final TextView payPlaceSubTitle;

  @NonNull
  public final TextView payPlaceTitle;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout row;

  private PayPlacesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView payPlaceChevron, @NonNull TextView payPlaceDistance,
      @NonNull CardView payPlaceDistanceBackground, @NonNull AppCompatImageView payPlaceMarker,
      @NonNull TextView payPlaceSubTitle, @NonNull TextView payPlaceTitle,
      @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.payPlaceChevron = payPlaceChevron;
    this.payPlaceDistance = payPlaceDistance;
    this.payPlaceDistanceBackground = payPlaceDistanceBackground;
    this.payPlaceMarker = payPlaceMarker;
    this.payPlaceSubTitle = payPlaceSubTitle;
    this.payPlaceTitle = payPlaceTitle;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPlacesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPlacesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only provides layout params. The addView below performs
    // the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_places_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPlacesListItemBinding bind(@NonNull View rootView) {

    // Holds the ID of the lookup in progress. For example, if the chevron, distance and background
    // are found but the marker is not, id is R.id.payPlaceMarker when control leaves the block.
    int id;
    missingId: {
      id = R.id.payPlaceChevron;
      ImageView payPlaceChevron = ViewBindings.findChildViewById(rootView, id);
      if (payPlaceChevron == null) {
        break missingId;
      }

      id = R.id.payPlaceDistance;
      TextView payPlaceDistance = ViewBindings.findChildViewById(rootView, id);
      if (payPlaceDistance == null) {
        break missingId;
      }

      id = R.id.payPlaceDistanceBackground;
      CardView payPlaceDistanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (payPlaceDistanceBackground == null) {
        break missingId;
      }

      id = R.id.payPlaceMarker;
      AppCompatImageView payPlaceMarker = ViewBindings.findChildViewById(rootView, id);
      if (payPlaceMarker == null) {
        break missingId;
      }

      id = R.id.payPlaceSubTitle;
      TextView payPlaceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (payPlaceSubTitle == null) {
        break missingId;
      }

      id = R.id.payPlaceTitle;
      TextView payPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (payPlaceTitle == null) {
        break missingId;
      }

      // The root is cast last, after all six children were found. A wrong root type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout row = (LinearLayout) rootView;

      return new PayPlacesListItemBinding((LinearLayout) rootView, payPlaceChevron, payPlaceDistance,
          payPlaceDistanceBackground, payPlaceMarker, payPlaceSubTitle, payPlaceTitle, row);
    }
    // Only the first missing ID is reported, because the block is left at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
