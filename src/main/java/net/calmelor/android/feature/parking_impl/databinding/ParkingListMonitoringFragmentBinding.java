/*
 * Binds the parking_list_monitoring_fragment layout: a RelativeLayout root containing two
 * RelativeLayout containers, a RecyclerView, a car image and three text views. Callers get the
 * views through either inflate method or bind. bind fetches seven descendants by id in a fixed
 * order and returns a binding only if all of them exist. Otherwise, it throws a
 * NullPointerException with the first missing id's resource name.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

public final class ParkingListMonitoringFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A MaterialTextView despite its button-like name; if the layout declares it as an incompatible
   * view type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnOpenMonitoringOnboarding;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final MaterialTextView info;

  @NonNull
  public final RelativeLayout monitoringInfo;

  @NonNull
  public final RelativeLayout monitoringParkingList;

  /**
   * Only the view reference is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView parkingList;

  @NonNull
  public final MaterialTextView titleOfSection;

  private ParkingListMonitoringFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView btnOpenMonitoringOnboarding, @NonNull AppCompatImageView imgCar,
      @NonNull MaterialTextView info, @NonNull RelativeLayout monitoringInfo,
      @NonNull RelativeLayout monitoringParkingList, @NonNull RecyclerView parkingList,
      @NonNull MaterialTextView titleOfSection) {
    this.rootView = rootView;
    this.btnOpenMonitoringOnboarding = btnOpenMonitoringOnboarding;
    this.imgCar = imgCar;
    this.info = info;
    this.monitoringInfo = monitoringInfo;
    this.monitoringParkingList = monitoringParkingList;
    this.parkingList = parkingList;
    this.titleOfSection = titleOfSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingListMonitoringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingListMonitoringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the RelativeLayout root itself, which bind
    // casts; the parent only lends layout params.
    View root = inflater.inflate(R.layout.parking_list_monitoring_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingListMonitoringFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to that view, so the throw below
    // names exactly the first view that is missing.
    missingId: {
      id = R.id.btnOpenMonitoringOnboarding;
      MaterialTextView btnOpenMonitoringOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMonitoringOnboarding == null) {
        break missingId;
      }

      // img_car is the only snake_case id in this layout and the others are camelCase; each must
      // match the layout exactly as written here.
      id = R.id.img_car;
      AppCompatImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.info;
      MaterialTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.monitoringInfo;
      RelativeLayout monitoringInfo = ViewBindings.findChildViewById(rootView, id);
      if (monitoringInfo == null) {
        break missingId;
      }

      id = R.id.monitoringParkingList;
      RelativeLayout monitoringParkingList = ViewBindings.findChildViewById(rootView, id);
      if (monitoringParkingList == null) {
        break missingId;
      }

      id = R.id.parkingList;
      RecyclerView parkingList = ViewBindings.findChildViewById(rootView, id);
      if (parkingList == null) {
        break missingId;
      }

      id = R.id.titleOfSection;
      MaterialTextView titleOfSection = ViewBindings.findChildViewById(rootView, id);
      if (titleOfSection == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ParkingListMonitoringFragmentBinding((RelativeLayout) rootView,
          btnOpenMonitoringOnboarding, imgCar, info, monitoringInfo, monitoringParkingList,
          parkingList, titleOfSection);
    }
    // getResourceName maps the failed id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
