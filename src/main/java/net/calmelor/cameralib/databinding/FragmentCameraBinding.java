/*
 * Binds the fragment_camera layout: capture, switch and close buttons, a camera group and a
 * PreviewView, all under a ConstraintLayout root that is also exposed as cameraLayout. inflate
 * builds the tree and delegates to bind, which resolves the children by id in a fixed order. bind
 * throws NullPointerException with the resource name of the first absent view.
 * FragmentCameraVideoBinding reuses this bind on its included camera view.
 */
package net.calmelor.cameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.cameralib.R;

public final class FragmentCameraBinding implements ViewBinding {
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

  /**
   * Typed as ImageButton here, while the close view in camera_active_controllers is bound as
   * ImageView, so each layout must declare a matching widget.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraCaptureButton, @NonNull Group cameraGroup,
      @NonNull ConstraintLayout cameraLayout, @NonNull ImageButton cameraSwitch,
      @NonNull ImageButton close, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraGroup = cameraGroup;
    this.cameraLayout = cameraLayout;
    this.cameraSwitch = cameraSwitch;
    this.close = close;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. Attaching is done by
    // addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order matters for error reporting: with both close and view_finder absent, the message names
    // close.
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

      // No lookup is done here, so id is unchanged. A non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout cameraLayout = (ConstraintLayout) rootView;

      id = R.id.camera_switch;
      ImageButton cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentCameraBinding((ConstraintLayout) rootView, cameraCaptureButton, cameraGroup,
          cameraLayout, cameraSwitch, close, viewFinder);
    }
    // getResourceName expands the id that failed into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
