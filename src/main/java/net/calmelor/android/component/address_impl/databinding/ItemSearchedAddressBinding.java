/*
 * Binds the region and street text views of the item_searched_address layout. bind takes the root
 * itself as the address view instead of looking it up, then finds region and street among its
 * children, so one ConstraintLayout object ends up in two fields.
 */
package net.calmelor.android.component.address_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.component.address_impl.R;

public final class ItemSearchedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout address;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView street;

  private ItemSearchedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout address, @NonNull TextView region, @NonNull TextView street) {
    this.rootView = rootView;
    this.address = address;
    this.region = region;
    this.street = street;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_searched_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchedAddressBinding bind(@NonNull View rootView) {
    // The root view itself is the "address" layout; the remaining views are its children.
    int id;
    missingId: {
      // A cast, not a lookup: the root needs no null check but must be a ConstraintLayout, or
      // ClassCastException is thrown before any id is tried.
      ConstraintLayout address = (ConstraintLayout) rootView;

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // Passing address twice makes getRoot() and the address field return the same object; the
      // constructor does not require the two to differ.
      return new ItemSearchedAddressBinding(address, address, region, street);
    }
    // Only region or street can be named here, since address never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
