/*
 * Gives typed access to the LinearLayoutCompat root of the home_cameras_main_item layout and five
 * views inside it. The two inflate overloads inflate that layout, optionally add it to a parent,
 * and hand the root to bind. bind finds each child by id in a fixed order, then either builds an
 * instance or throws a NullPointerException naming the first id it could not find. The constructor
 * is private, so every instance comes from bind and holds only non-null views in final fields.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;

public final class HomeCamerasMainItemBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View accessOverlay;

  @NonNull
  public final AppCompatImageView blockingImg;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final ImageButton cameraSleepMode;

  @NonNull
  public final AppCompatImageView cameraSnapshot;

  /**
   * Only bind calls this, after checking each view, so no argument here is null.
   */
  private HomeCamerasMainItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View accessOverlay, @NonNull AppCompatImageView blockingImg,
      @NonNull TextView cameraName, @NonNull ImageButton cameraSleepMode,
      @NonNull AppCompatImageView cameraSnapshot) {
    this.rootView = rootView;
    this.accessOverlay = accessOverlay;
    this.blockingImg = blockingImg;
    this.cameraName = cameraName;
    this.cameraSleepMode = cameraSleepMode;
    this.cameraSnapshot = cameraSnapshot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a ViewGroup and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static HomeCamerasMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCamerasMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in both paths; a non-null parent only supplies layout params here, and
    // attachment, if wanted, happens through addView below.
    View root = inflater.inflate(R.layout.home_cameras_main_item, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCamerasMainItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    // Ids are checked in field order, so if both blocking_img and camera_name are absent the error
    // names blocking_img.
    missingId: {
      id = R.id.access_overlay;
      View accessOverlay = ViewBindings.findChildViewById(rootView, id);
      if (accessOverlay == null) {
        break missingId;
      }

      id = R.id.blocking_img;
      AppCompatImageView blockingImg = ViewBindings.findChildViewById(rootView, id);
      if (blockingImg == null) {
        break missingId;
      }

      id = R.id.camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.camera_sleep_mode;
      ImageButton cameraSleepMode = ViewBindings.findChildViewById(rootView, id);
      if (cameraSleepMode == null) {
        break missingId;
      }

      id = R.id.camera_snapshot;
      AppCompatImageView cameraSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (cameraSnapshot == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; a different root class
      // throws ClassCastException here instead of the missing-view error.
      return new HomeCamerasMainItemBinding((LinearLayoutCompat) rootView, accessOverlay,
          blockingImg, cameraName, cameraSleepMode, cameraSnapshot);
    }
    // Resources.getResourceName returns the full name, of the form package:id/access_overlay, so
    // the message shows both the package and the id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
