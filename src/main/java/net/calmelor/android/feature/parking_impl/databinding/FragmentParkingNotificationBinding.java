/*
 * Gives typed access to the views of the fragment_parking_notification layout: a button, an image
 * button, an image and three text views. inflate builds the tree and hands the root to bind. bind
 * resolves the six children by id, casts the root to ConstraintLayout and stores them through the
 * private constructor. No binding is created unless all six are found.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.parking_impl.R;

/**
 * Уведомление о парковке
 */
public final class FragmentParkingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnToParking;

  @NonNull
  public final ImageButton icFullScreen;

  @NonNull
  public final MaterialTextView monitoringStatus;

  @NonNull
  public final ImageView parkingImage;

  @NonNull
  public final MaterialTextView parkingName;

  @NonNull
  public final MaterialTextView parkingTime;

  private FragmentParkingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnToParking, @NonNull ImageButton icFullScreen,
      @NonNull MaterialTextView monitoringStatus, @NonNull ImageView parkingImage,
      @NonNull MaterialTextView parkingName, @NonNull MaterialTextView parkingTime) {
    this.rootView = rootView;
    this.btnToParking = btnToParking;
    this.icFullScreen = icFullScreen;
    this.monitoringStatus = monitoringStatus;
    this.parkingImage = parkingImage;
    this.parkingName = parkingName;
    this.parkingTime = parkingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent is still used to build the root's
    // LayoutParams. When attachToParent is true, parent must be non-null or the addView call
    // fails.
    View root = inflater.inflate(R.layout.fragment_parking_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id on the view that was not
    // found, and the code after the block turns it into a resource name for the message. With
    // btn_to_parking and parking_time both absent, only btn_to_parking is reported, since it is
    // checked first.
    missingId: {
      id = R.id.btn_to_parking;
      MaterialButton btnToParking = ViewBindings.findChildViewById(rootView, id);
      if (btnToParking == null) {
        break missingId;
      }

      id = R.id.ic_full_screen;
      ImageButton icFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (icFullScreen == null) {
        break missingId;
      }

      id = R.id.monitoring_status;
      MaterialTextView monitoringStatus = ViewBindings.findChildViewById(rootView, id);
      if (monitoringStatus == null) {
        break missingId;
      }

      id = R.id.parking_image;
      ImageView parkingImage = ViewBindings.findChildViewById(rootView, id);
      if (parkingImage == null) {
        break missingId;
      }

      id = R.id.parking_name;
      MaterialTextView parkingName = ViewBindings.findChildViewById(rootView, id);
      if (parkingName == null) {
        break missingId;
      }

      id = R.id.parking_time;
      MaterialTextView parkingTime = ViewBindings.findChildViewById(rootView, id);
      if (parkingTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new FragmentParkingNotificationBinding((ConstraintLayout) rootView, btnToParking,
          icFullScreen, monitoringStatus, parkingImage, parkingName, parkingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
