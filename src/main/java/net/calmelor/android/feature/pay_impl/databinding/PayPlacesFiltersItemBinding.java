/*
 * Holds typed references to the views of one pay_places_filters_item row: a marker image, a
 * SwitchMaterial and a title TextView under a ConstraintLayout root. inflate builds the row from
 * the layout, optionally attaches it, and hands it to bind. bind looks up each child by ID in a
 * fixed order. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first ID it could not find.
 */
package net.calmelor.android.feature.pay_impl.databinding;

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

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.calmelor.android.feature.pay_impl.R;

public final class PayPlacesFiltersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView filterMarker;

  @NonNull
  public final SwitchMaterial filterSwitch;

  @NonNull
  public final TextView filterTitle;

  /**
   * Same object as rootView, exposed under the root's own name.
   */
  @NonNull
  public final ConstraintLayout row;

  private PayPlacesFiltersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView filterMarker, @NonNull SwitchMaterial filterSwitch,
      @NonNull TextView filterTitle, @NonNull ConstraintLayout row) {
    this.rootView = rootView;
    this.filterMarker = filterMarker;
    this.filterSwitch = filterSwitch;
    this.filterTitle = filterTitle;
    this.row = row;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPlacesFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPlacesFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_places_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPlacesFiltersItemBinding bind(@NonNull View rootView) {

    // id is written before each lookup, so when control breaks out it still names the view that
    // came back null. For example, if the marker is found but the switch is not, id is
    // R.id.filterSwitch.
    int id;
    missingId: {
      id = R.id.filterMarker;
      AppCompatImageView filterMarker = ViewBindings.findChildViewById(rootView, id);
      if (filterMarker == null) {
        break missingId;
      }

      id = R.id.filterSwitch;
      SwitchMaterial filterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSwitch == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // The root cast comes after all three lookups; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout row = (ConstraintLayout) rootView;

      return new PayPlacesFiltersItemBinding((ConstraintLayout) rootView, filterMarker, filterSwitch,
          filterTitle, row);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
