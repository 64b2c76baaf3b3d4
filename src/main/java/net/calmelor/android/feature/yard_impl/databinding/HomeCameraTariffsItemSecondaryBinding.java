/*
 * Has the same shape as HomeCameraTariffsItemBinding but is tied to the
 * home_camera_tariffs_item_secondary layout: three MaterialTextViews under a LinearLayoutCompat
 * root, found by tariff_free_period, tariff_name and tariff_price. Because the id constants are
 * shared, those ids must exist in this layout as well. bind throws a NullPointerException with the
 * resource name of the first absent one.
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

public final class HomeCameraTariffsItemSecondaryBinding implements ViewBinding {
  /**
   * This is the row handed to bind, cast to LinearLayoutCompat, so any other root class fails
   * there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tariffFreePeriod;

  @NonNull
  public final MaterialTextView tariffName;

  @NonNull
  public final MaterialTextView tariffPrice;

  private HomeCameraTariffsItemSecondaryBinding(@NonNull LinearLayoutCompat rootView,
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
  public static HomeCameraTariffsItemSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCameraTariffsItemSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row itself because attachToRoot is false, though parent still
    // shapes its layout params. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.home_camera_tariffs_item_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCameraTariffsItemSecondaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the most recent lookup's id, which is what the throw after the block
    // reports.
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

      // Views are stored exactly as found. Because the id constants are shared, the same ids
      // resolve here as in the primary tariff row, but against this layout's views.
      return new HomeCameraTariffsItemSecondaryBinding((LinearLayoutCompat) rootView,
          tariffFreePeriod, tariffName, tariffPrice);
    }
    // For example, with tariff_name missing, tariff_free_period has already been found,
    // tariff_price is never searched, and the message names tariff_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
