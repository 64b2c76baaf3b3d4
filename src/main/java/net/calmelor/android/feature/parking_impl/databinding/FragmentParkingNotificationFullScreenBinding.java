/*
 * Gives typed access to the three required views of the fragment_parking_notification_full_screen
 * layout: a close button, an image and the ZoomLayout. The inflate overloads create the view tree
 * and delegate to bind. bind resolves these children by id, checks each for null and builds the
 * binding around the ConstraintLayout root.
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

import com.otaliastudios.zoom.ZoomLayout;

import net.calmelor.android.feature.parking_impl.R;

/**
 * Открытие снимка с парковки
 */
public final class FragmentParkingNotificationFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeFullScreen;

  @NonNull
  public final ImageView parkingImage;

  @NonNull
  public final ZoomLayout zoomLayout;

  private FragmentParkingNotificationFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeFullScreen, @NonNull ImageView parkingImage,
      @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.closeFullScreen = closeFullScreen;
    this.parkingImage = parkingImage;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingNotificationFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingNotificationFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater. It needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parking_notification_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingNotificationFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a null result breaks out with id still naming that
    // view. The message then points at close_full_screen, parkingImage or zoomLayout, whichever is
    // missing first in this order.
    missingId: {
      id = R.id.close_full_screen;
      ImageButton closeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (closeFullScreen == null) {
        break missingId;
      }

      id = R.id.parkingImage;
      ImageView parkingImage = ViewBindings.findChildViewById(rootView, id);
      if (parkingImage == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      return new FragmentParkingNotificationFullScreenBinding((ConstraintLayout) rootView,
          closeFullScreen, parkingImage, zoomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
