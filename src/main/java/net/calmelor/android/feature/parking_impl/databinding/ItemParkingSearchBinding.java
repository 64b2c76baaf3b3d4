/*
 * Gives typed access to the three views of the item_parking_search layout, an arrow icon and the
 * name and address texts, all below a ConstraintLayout root. Both inflate methods build the layout
 * and delegate to bind. bind looks the views up by id and either returns a complete binding or
 * throws, naming the missing id. The fields are final and set once in the private constructor.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.parking_impl.R;

public final class ItemParkingSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icKeyboardRight;

  @NonNull
  public final TextView parkingAddress;

  @NonNull
  public final TextView parkingName;

  private ItemParkingSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icKeyboardRight, @NonNull TextView parkingAddress,
      @NonNull TextView parkingName) {
    this.rootView = rootView;
    this.icKeyboardRight = icKeyboardRight;
    this.parkingAddress = parkingAddress;
    this.parkingName = parkingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind later casts to
    // ConstraintLayout; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_parking_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ic_keyboard_right, parking_address, parking_name. The first null
    // breaks out with id still naming that view, and the later lookups are not tried.
    missingId: {
      id = R.id.ic_keyboard_right;
      ImageView icKeyboardRight = ViewBindings.findChildViewById(rootView, id);
      if (icKeyboardRight == null) {
        break missingId;
      }

      id = R.id.parking_address;
      TextView parkingAddress = ViewBindings.findChildViewById(rootView, id);
      if (parkingAddress == null) {
        break missingId;
      }

      id = R.id.parking_name;
      TextView parkingName = ViewBindings.findChildViewById(rootView, id);
      if (parkingName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // the missing-id message.
      return new ItemParkingSearchBinding((ConstraintLayout) rootView, icKeyboardRight,
          parkingAddress, parkingName);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
