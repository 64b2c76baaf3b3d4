/*
 * Binds the item_yard_parking layout, a ConstraintLayout that contains text views, two
 * FrameLayouts, an ImageView and a Guideline. inflate builds the tree and passes its root to bind,
 * which resolves eight children by id in a fixed order. The first missing child ends the lookups
 * and is reported in a NullPointerException; otherwise the binding is built. The private
 * constructor means any instance has all eight fields filled with non-null views that never
 * change.
 */
package net.calmelor.android.feature.yard_impl.databinding;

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

import net.calmelor.android.feature.yard_impl.R;

public final class ItemYardParkingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freePlaces;

  /**
   * Guideline is a View subclass inside the ConstraintLayout, so it is bound and required like the
   * visible children.
   */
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

  /**
   * Called only from bind, with views that were all found.
   */
  private ItemYardParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freePlaces, @NonNull Guideline guideline,
      @NonNull ImageView icKeyboardRight, @NonNull FrameLayout layoutDistance,
      @NonNull FrameLayout layoutFreePlaces, @NonNull TextView parkingAddress,
      @NonNull MaterialTextView parkingDistance, @NonNull TextView parkingName) {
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

  /**
   * No parent is given, so the root stays detached and its layout params are not resolved against
   * a parent.
   */
  @NonNull
  public static ItemYardParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYardParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_yard_parking, parent, false);
    // Needs a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYardParkingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.free_places;
      TextView freePlaces = ViewBindings.findChildViewById(rootView, id);
      if (freePlaces == null) {
        break missingId;
      }

      // Even the guideline must exist; its absence throws just like a missing text view.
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
      // Typed as MaterialTextView unlike the other text fields, so a plain TextView with this id
      // fails the cast with ClassCastException.
      MaterialTextView parkingDistance = ViewBindings.findChildViewById(rootView, id);
      if (parkingDistance == null) {
        break missingId;
      }

      id = R.id.parking_name;
      TextView parkingName = ViewBindings.findChildViewById(rootView, id);
      if (parkingName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException.
      return new ItemYardParkingBinding((ConstraintLayout) rootView, freePlaces, guideline,
          icKeyboardRight, layoutDistance, layoutFreePlaces, parkingAddress, parkingDistance,
          parkingName);
    }
    // With layout_distance and parking_name both missing, for example, lookups stop at
    // layout_distance and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
