/*
 * Binds the views of the camera_active_controllers layout into final typed fields, so callers
 * reach the capture and switch buttons, the close image, both text views and the group without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each child by id in a fixed order and stops at the first one that is absent. The
 * ConstraintLayout root serves as both getRoot and cameraLayout, and the binding keeps no state
 * beyond the view references it was given.
 */
package net.calmelor.cameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.cameralib.R;

public final class CameraActiveControllersBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as cameraLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final Group cameraGroup;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ImageButton cameraSwitch;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView faceIdInfoText;

  @NonNull
  public final TextView faceIdTitleText;

  /**
   * Private, so instances come only from bind, which has already checked every child reference
   * against null.
   */
  private CameraActiveControllersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraCaptureButton, @NonNull Group cameraGroup,
      @NonNull ConstraintLayout cameraLayout, @NonNull ImageButton cameraSwitch,
      @NonNull ImageView close, @NonNull TextView faceIdInfoText,
      @NonNull TextView faceIdTitleText) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraGroup = cameraGroup;
    this.cameraLayout = cameraLayout;
    this.cameraSwitch = cameraSwitch;
    this.close = close;
    this.faceIdInfoText = faceIdInfoText;
    this.faceIdTitleText = faceIdTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActiveControllersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActiveControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so it returns the layout root rather than the
    // parent; a non-null parent still supplies the root's layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.camera_active_controllers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActiveControllersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so when several views are absent the message names the first one
    // tried, e.g. camera_capture_button rather than close.
    missingId: {
      id = R.id.camera_capture_button;
      ImageButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_group;
      Group cameraGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraGroup == null) {
        break missingId;
      }

      // The root itself is used as cameraLayout without a lookup, so id keeps its previous value.
      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout cameraLayout = (ConstraintLayout) rootView;

      id = R.id.camera_switch;
      ImageButton cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.face_id_info_text;
      TextView faceIdInfoText = ViewBindings.findChildViewById(rootView, id);
      if (faceIdInfoText == null) {
        break missingId;
      }

      id = R.id.face_id_title_text;
      TextView faceIdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (faceIdTitleText == null) {
        break missingId;
      }

      return new CameraActiveControllersBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraGroup, cameraLayout, cameraSwitch, close, faceIdInfoText, faceIdTitleText);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
