/*
 * Binds the pay_places_detail_info layout: a LinearLayout root with a button, two title TextViews,
 * a distance TextView on a CardView background, and a marker ImageView. inflate creates the tree
 * and calls bind. PayPlacesDetailFragmentBinding also calls bind directly on its container view,
 * so this binding is used both on its own and nested. bind checks the six children by id, reuses
 * the root as payPlacesDetailInfo, and builds the object through the private constructor.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.pay_impl.R;

/**
 * Gives typed access to six child views and to the root under two names. When nested, rootView is
 * the container found by the enclosing binding.
 */
public final class PayPlacesDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGetDirections;

  @NonNull
  public final TextView payPlaceDistance;

  @NonNull
  public final CardView payPlaceDistanceBackground;

  @NonNull
  public final ImageView payPlaceMarker;

  @NonNull
  public final TextView payPlaceSubTitle;

  @NonNull
  public final TextView payPlaceTitle;

  /**
   * The same object as rootView, assigned from the root without an id lookup.
   */
  @NonNull
  public final LinearLayout payPlacesDetailInfo;

  /**
   * Every argument has passed bind's null checks; rootView and payPlacesDetailInfo refer to the
   * same LinearLayout.
   */
  private PayPlacesDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonGetDirections, @NonNull TextView payPlaceDistance,
      @NonNull CardView payPlaceDistanceBackground, @NonNull ImageView payPlaceMarker,
      @NonNull TextView payPlaceSubTitle, @NonNull TextView payPlaceTitle,
      @NonNull LinearLayout payPlacesDetailInfo) {
    this.rootView = rootView;
    this.buttonGetDirections = buttonGetDirections;
    this.payPlaceDistance = payPlaceDistance;
    this.payPlaceDistanceBackground = payPlaceDistanceBackground;
    this.payPlaceMarker = payPlaceMarker;
    this.payPlaceSubTitle = payPlaceSubTitle;
    this.payPlaceTitle = payPlaceTitle;
    this.payPlacesDetailInfo = payPlacesDetailInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPlacesDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPlacesDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done by the explicit addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.pay_places_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPlacesDetailInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups follow the order of the fields, and id is set before each one, so a break leaves id
    // naming the first child that was absent.
    missingId: {
      id = R.id.buttonGetDirections;
      Button buttonGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetDirections == null) {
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
      ImageView payPlaceMarker = ViewBindings.findChildViewById(rootView, id);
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

      // The cast comes after all six lookups, so a missing child is reported before any
      // ClassCastException from a non-LinearLayout root.
      LinearLayout payPlacesDetailInfo = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as payPlacesDetailInfo.
      return new PayPlacesDetailInfoBinding((LinearLayout) rootView, buttonGetDirections,
          payPlaceDistance, payPlaceDistanceBackground, payPlaceMarker, payPlaceSubTitle,
          payPlaceTitle, payPlacesDetailInfo);
    }
    // For example, if payPlaceMarker and payPlaceTitle are both absent, bind stops at
    // payPlaceMarker and names only it. When this bind is called from the enclosing binding, the
    // exception passes through to that caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
