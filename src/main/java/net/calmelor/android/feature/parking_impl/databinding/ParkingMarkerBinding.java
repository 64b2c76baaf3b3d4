/*
 * Wraps the parking_marker layout so callers get typed references to its free-places text, its
 * icon and its root frame instead of looking views up by id. Both inflate overloads build the view
 * tree and pass it to bind. Bind resolves each child once and stores it in a final field. Bind can
 * also be called on a view inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.parking_impl.R;

public final class ParkingMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView freePlaces;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the same object as rootView, because bind casts the root view for both.
   */
  @NonNull
  public final FrameLayout parkingMarker;

  private ParkingMarkerBinding(@NonNull FrameLayout rootView, @NonNull TextView freePlaces,
      @NonNull ImageView icon, @NonNull FrameLayout parkingMarker) {
    this.rootView = rootView;
    this.freePlaces = freePlaces;
    this.icon = icon;
    this.parkingMarker = parkingMarker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and the addView
    // below does any attaching. A null parent with attachToParent true fails with
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.parking_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingMarkerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource id.
    int id;
    // The labeled block lets any failed lookup break out while id still holds the absent view's
    // resource id; if icon is missing, id equals R.id.icon and the exception names it.
    missingId: {
      id = R.id.freePlaces;
      TextView freePlaces = ViewBindings.findChildViewById(rootView, id);
      if (freePlaces == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      FrameLayout parkingMarker = (FrameLayout) rootView;

      return new ParkingMarkerBinding((FrameLayout) rootView, freePlaces, icon, parkingMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
