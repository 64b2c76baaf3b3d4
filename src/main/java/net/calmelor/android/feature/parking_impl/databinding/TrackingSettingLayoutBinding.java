/*
 * Binds tracking_setting_layout and exposes its SwitchCompat and its LinearLayout root as typed
 * final fields. The inflate overloads build the tree and hand it to bind. Bind checks the one
 * required child before constructing the binding.
 */
package net.calmelor.android.feature.parking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.parking_impl.R;

public final class TrackingSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchTracking;

  /**
   * Refers to the same view as rootView, because bind casts the root for both.
   */
  @NonNull
  public final LinearLayout trackingLayout;

  private TrackingSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchTracking, @NonNull LinearLayout trackingLayout) {
    this.rootView = rootView;
    this.switchTracking = switchTracking;
    this.trackingLayout = trackingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent supplies layout params; attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.tracking_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingSettingLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, reports its resource id.
    int id;
    // Only switchTracking is looked up, so the missing-id message can name nothing else.
    missingId: {
      id = R.id.switchTracking;
      SwitchCompat switchTracking = ViewBindings.findChildViewById(rootView, id);
      if (switchTracking == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout trackingLayout = (LinearLayout) rootView;

      return new TrackingSettingLayoutBinding((LinearLayout) rootView, switchTracking,
          trackingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
