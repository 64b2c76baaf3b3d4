/*
 * Binds the home_camera_tariffs_item layout, a LinearLayoutCompat row with three MaterialTextViews
 * for a tariff's free period, name and price. inflate creates the row, optionally adds it to a
 * parent, and passes it to bind. bind requires all three ids and otherwise throws a
 * NullPointerException naming the first missing one. HomeCameraTariffsItemSecondaryBinding looks
 * up the same three ids against its own layout.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class HomeCameraTariffsItemBinding implements ViewBinding {
  /**
   * This is the row passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tariffFreePeriod;

  @NonNull
  public final MaterialTextView tariffName;

  @NonNull
  public final MaterialTextView tariffPrice;

  private HomeCameraTariffsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tariffFreePeriod, @NonNull MaterialTextView tariffName,
      @NonNull MaterialTextView tariffPrice) {
    this.rootView = rootView;
    this.tariffFreePeriod = tariffFreePeriod;
    this.tariffName = tariffName;
    this.tariffPrice = tariffPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCameraTariffsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCameraTariffsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the row's layout params, so the inflater returns the row
    // itself. Attaching happens below, and only if requested.
    View root = inflater.inflate(R.layout.home_camera_tariffs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCameraTariffsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order free period, name, price, and stop at the first absent one.
    missingId: {
      id = R.id.tariff_free_period;
      MaterialTextView tariffFreePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tariffFreePeriod == null) {
        break missingId;
      }

      id = R.id.tariff_name;
      MaterialTextView tariffName = ViewBindings.findChildViewById(rootView, id);
      if (tariffName == null) {
        break missingId;
      }

      id = R.id.tariff_price;
      MaterialTextView tariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tariffPrice == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of another class then
      // fails with a ClassCastException rather than the missing-view message.
      return new HomeCameraTariffsItemBinding((LinearLayoutCompat) rootView, tariffFreePeriod,
          tariffName, tariffPrice);
    }
    // For example, a row lacking tariff_price reaches here with id equal to R.id.tariff_price, and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
