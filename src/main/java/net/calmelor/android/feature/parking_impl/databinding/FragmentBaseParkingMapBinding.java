/*
 * Binds the fragment_base_parking_map layout, whose root is a CoordinatorLayout, and exposes the
 * included parking detail section as its own ParkingDetailInfoBinding rather than as a raw view.
 * inflate builds the hierarchy and hands it to bind. bind finds the included container by id and
 * wraps it, or throws a NullPointerException naming the resource when the container is absent.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.parking_impl.R;

public final class FragmentBaseParkingMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view found under parking_detail_info_container, wrapped by ParkingDetailInfoBinding.bind;
   * its child views are reached through this object.
   */
  @NonNull
  public final ParkingDetailInfoBinding parkingDetailInfoContainer;

  private FragmentBaseParkingMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ParkingDetailInfoBinding parkingDetailInfoContainer) {
    this.rootView = rootView;
    this.parkingDetailInfoContainer = parkingDetailInfoContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseParkingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens below, so a null parent
    // works when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_base_parking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseParkingMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.parking_detail_info_container;
      View parkingDetailInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingDetailInfoContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes from here before the outer binding is built.
      ParkingDetailInfoBinding binding_parkingDetailInfoContainer = ParkingDetailInfoBinding.bind(parkingDetailInfoContainer);

      return new FragmentBaseParkingMapBinding((CoordinatorLayout) rootView, binding_parkingDetailInfoContainer);
    }
    // Reached only through the break: getResourceName turns the stored id into the resource's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
