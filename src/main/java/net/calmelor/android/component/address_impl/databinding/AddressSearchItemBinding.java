/*
 * Wraps the inflated address_search_item layout, a ConstraintLayout root with address and city
 * text views and a previousImage icon. bind resolves the three child views in order and reuses the
 * root as addressContainer. It returns a binding only when all three are found; otherwise it
 * throws, naming the first absent id.
 */
package net.calmelor.android.component.address_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.component.address_impl.R;

public final class AddressSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView city;

  @NonNull
  public final AppCompatImageView previousImage;

  private AddressSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout addressContainer, @NonNull TextView city,
      @NonNull AppCompatImageView previousImage) {
    this.rootView = rootView;
    this.address = address;
    this.addressContainer = addressContainer;
    this.city = city;
    this.previousImage = previousImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent supplies only layout params. When attachToParent is true the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.address_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSearchItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The root itself serves as addressContainer with no lookup, so this step cannot fail and
      // never updates id. addressContainer and getRoot() are the same object.
      ConstraintLayout addressContainer = (ConstraintLayout) rootView;

      // For example, if address is found but city is not, id now holds R.id.city and the exception
      // message ends with a resource name of the form package:id/city.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.previousImage;
      AppCompatImageView previousImage = ViewBindings.findChildViewById(rootView, id);
      if (previousImage == null) {
        break missingId;
      }

      return new AddressSearchItemBinding((ConstraintLayout) rootView, address, addressContainer,
          city, previousImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
