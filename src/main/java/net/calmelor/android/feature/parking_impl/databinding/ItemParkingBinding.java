/*
 * Holds typed references to the views of the item_parking layout, so a parking row can be filled
 * without repeated id lookups. Callers either build the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind finds
 * eight child views by id below a ConstraintLayout root and builds the instance only when all of
 * them are present. If any is missing, it throws and names the first id it could not find. An
 * instance keeps no state beyond these final view references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class ItemParkingBinding implements ViewBinding {
  /**
   * The same object that bind received; getRoot hands it out so the caller can attach it or use it
   * as the row view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.free_places anywhere below the root; like every public view field here, it is
   * non-null once bind returns.
   */
  @NonNull
  public final TextView freePlaces;

  @NonNull
  public final Guideline guideline;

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

  private ItemParkingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView freePlaces,
      @NonNull Guideline guideline, @NonNull ImageView icKeyboardRight,
      @NonNull FrameLayout layoutDistance, @NonNull FrameLayout layoutFreePlaces,
      @NonNull TextView parkingAddress, @NonNull MaterialTextView parkingDistance,
      @NonNull TextView parkingName) {
    this.rootView = rootView;
    this.freePlaces = freePlaces;
    this.guideline = guideline;
    this.icKeyboardRight = icKeyboardRight;
    this.layoutDistance = layoutDistance;
    this.layoutFreePlaces = layoutFreePlaces;
    this.parkingAddress = parkingAddress;
    this.parkingDistance = parkingDistance;
    this.parkingName = parkingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent,
    // and bind can cast it. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_parking, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the block, id
    // still holds the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means every view was found. Lookups run in this fixed order, so if both free_places and
    // parking_name are absent, only free_places is reported.
    missingId: {
      id = R.id.free_places;
      // findChildViewById searches below rootView, not rootView itself. It returns null when the
      // id is absent or when rootView is not a ViewGroup.
      TextView freePlaces = ViewBindings.findChildViewById(rootView, id);
      if (freePlaces == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.parking_address;
      TextView parkingAddress = ViewBindings.findChildViewById(rootView, id);
      if (parkingAddress == null) {
        break missingId;
      }

      id = R.id.parking_distance;
      MaterialTextView parkingDistance = ViewBindings.findChildViewById(rootView, id);
      if (parkingDistance == null) {
        break missingId;
      }

      id = R.id.parking_name;
      TextView parkingName = ViewBindings.findChildViewById(rootView, id);
      if (parkingName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemParkingBinding((ConstraintLayout) rootView, freePlaces, guideline,
          icKeyboardRight, layoutDistance, layoutFreePlaces, parkingAddress, parkingDistance,
          parkingName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
