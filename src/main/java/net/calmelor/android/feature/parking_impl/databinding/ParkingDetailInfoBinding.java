/*
 * Binds the parking_detail_info layout, a LinearLayout panel with route and camera-video buttons,
 * the parking name, address, distance and free-places views, and a guideline. Callers use either
 * inflate method or pass an existing view to bind; every path ends in bind. bind looks up ten
 * children by id below the root in a fixed order. It takes the root itself as parkingDetailInfo,
 * so the panel is reachable both through that field and through getRoot(). The first child not
 * found aborts binding with a NullPointerException that names it.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class ParkingDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRoute;

  @NonNull
  public final MaterialButton btnVideoFromCamera;

  @NonNull
  public final TextView freePlaces;

  /**
   * A separate view from freePlaces, found by its own id free_places_detail; both must be present
   * for bind to succeed.
   */
  @NonNull
  public final MaterialTextView freePlacesDetail;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout layoutDistance;

  @NonNull
  public final FrameLayout layoutFreePlaces;

  @NonNull
  public final TextView parkingAddress;

  /**
   * The same object as rootView, never a separate child.
   */
  @NonNull
  public final LinearLayout parkingDetailInfo;

  @NonNull
  public final MaterialTextView parkingDistance;

  @NonNull
  public final TextView parkingName;

  private ParkingDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRoute,
      @NonNull MaterialButton btnVideoFromCamera, @NonNull TextView freePlaces,
      @NonNull MaterialTextView freePlacesDetail, @NonNull Guideline guideline,
      @NonNull FrameLayout layoutDistance, @NonNull FrameLayout layoutFreePlaces,
      @NonNull TextView parkingAddress, @NonNull LinearLayout parkingDetailInfo,
      @NonNull MaterialTextView parkingDistance, @NonNull TextView parkingName) {
    this.rootView = rootView;
    this.btnRoute = btnRoute;
    this.btnVideoFromCamera = btnVideoFromCamera;
    this.freePlaces = freePlaces;
    this.freePlacesDetail = freePlacesDetail;
    this.guideline = guideline;
    this.layoutDistance = layoutDistance;
    this.layoutFreePlaces = layoutFreePlaces;
    this.parkingAddress = parkingAddress;
    this.parkingDetailInfo = parkingDetailInfo;
    this.parkingDistance = parkingDistance;
    this.parkingName = parkingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated LinearLayout rather than the parent;
    // the parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.parking_detail_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break here with id naming the view and skip the constructor; only the first
    // missing id in this order is reported.
    missingId: {
      id = R.id.btnRoute;
      // findChildViewById returns null both when the id is absent and when rootView is not a
      // ViewGroup, so either case ends in the missing-id exception.
      MaterialButton btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.btnVideoFromCamera;
      MaterialButton btnVideoFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoFromCamera == null) {
        break missingId;
      }

      id = R.id.free_places;
      TextView freePlaces = ViewBindings.findChildViewById(rootView, id);
      if (freePlaces == null) {
        break missingId;
      }

      id = R.id.free_places_detail;
      MaterialTextView freePlacesDetail = ViewBindings.findChildViewById(rootView, id);
      if (freePlacesDetail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // Taken from the root by cast rather than looked up, because the search covers only
      // descendants. id is not updated here, so a non-LinearLayout root shows up as a
      // ClassCastException, not as the missing-id message.
      LinearLayout parkingDetailInfo = (LinearLayout) rootView;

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

      // The root is passed twice, as rootView and as parkingDetailInfo.
      return new ParkingDetailInfoBinding((LinearLayout) rootView, btnRoute, btnVideoFromCamera,
          freePlaces, freePlacesDetail, guideline, layoutDistance, layoutFreePlaces, parkingAddress,
          parkingDetailInfo, parkingDistance, parkingName);
    }
    // Builds the message from the resource name; for example, it ends in id/btnVideoFromCamera
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
