/*
 * Binds the item_yard_parking layout, a parking row that adds a yard-monitoring image to the name,
 * address, distance and free-place views. Either inflate method builds the layout and hands the
 * root to bind, and bind can also be called on a view inflated elsewhere. bind fetches eight views
 * below the ConstraintLayout root in a fixed order. It returns a binding that holds all of them,
 * or throws a NullPointerException naming the first id not found.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class ItemYardParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freePlaces;

  @NonNull
  public final ImageView icKeyboardRight;

  @NonNull
  public final FrameLayout layoutDistance;

  @NonNull
  public final FrameLayout layoutFreePlaces;

  @NonNull
  public final TextView parkingAddress;

  @NonNull
  public final MaterialTextView parkingDistance;

  @NonNull
  public final TextView parkingName;

  /**
   * Found by R.id.parkingYardMonitoring; like every public view field here, it is non-null once
   * bind returns.
   */
  @NonNull
  public final ImageView parkingYardMonitoring;

  private ItemYardParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freePlaces, @NonNull ImageView icKeyboardRight,
      @NonNull FrameLayout layoutDistance, @NonNull FrameLayout layoutFreePlaces,
      @NonNull TextView parkingAddress, @NonNull MaterialTextView parkingDistance,
      @NonNull TextView parkingName, @NonNull ImageView parkingYardMonitoring) {
    this.rootView = rootView;
    this.freePlaces = freePlaces;
    this.icKeyboardRight = icKeyboardRight;
    this.layoutDistance = layoutDistance;
    this.layoutFreePlaces = layoutFreePlaces;
    this.parkingAddress = parkingAddress;
    this.parkingDistance = parkingDistance;
    this.parkingName = parkingName;
    this.parkingYardMonitoring = parkingYardMonitoring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYardParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is neither attached
    // nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYardParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself; attaching inside
    // inflate would return parent instead. The parent, if any, is used only for its layout params.
    View root = inflater.inflate(R.layout.item_yard_parking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYardParkingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, with id left at the failed lookup;
    // only the first missing view is reported.
    missingId: {
      id = R.id.free_places;
      TextView freePlaces = ViewBindings.findChildViewById(rootView, id);
      if (freePlaces == null) {
        break missingId;
      }

      id = R.id.ic_keyboard_right;
      ImageView icKeyboardRight = ViewBindings.findChildViewById(rootView, id);
      if (icKeyboardRight == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      FrameLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_free_places;
      FrameLayout layoutFreePlaces = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreePlaces == null) {
        break missingId;
      }

      // This layout uses the camelCase ids parkingAddress and parkingName, while free_places,
      // layout_distance and parking_distance are snake_case. Renaming either kind in the layout
      // makes this lookup return null and bind throw.
      id = R.id.parkingAddress;
      TextView parkingAddress = ViewBindings.findChildViewById(rootView, id);
      if (parkingAddress == null) {
        break missingId;
      }

      id = R.id.parking_distance;
      MaterialTextView parkingDistance = ViewBindings.findChildViewById(rootView, id);
      if (parkingDistance == null) {
        break missingId;
      }

      id = R.id.parkingName;
      TextView parkingName = ViewBindings.findChildViewById(rootView, id);
      if (parkingName == null) {
        break missingId;
      }

      id = R.id.parkingYardMonitoring;
      ImageView parkingYardMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (parkingYardMonitoring == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemYardParkingBinding((ConstraintLayout) rootView, freePlaces, icKeyboardRight,
          layoutDistance, layoutFreePlaces, parkingAddress, parkingDistance, parkingName,
          parkingYardMonitoring);
    }
    // Resolves the id to its entry name for the message; for example, the message ends in
    // id/parkingYardMonitoring when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
