/*
 * Binds the fragment_camera_video layout: an included camera view wrapped by
 * FragmentCameraBinding, an included controller bar wrapped by CameraControllersBinding, and a
 * VideoView. The ConstraintLayout root is also exposed as videoLayout. bind finds and wraps each
 * included view in order, so nested failures surface before later outer lookups. Outer misses
 * throw NullPointerException naming the absent id.
 */
package net.calmelor.cameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.cameralib.R;

public final class FragmentCameraVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Gives access to the capture, switch and close buttons and the PreviewView found inside the
   * included camera view.
   */
  @NonNull
  public final FragmentCameraBinding camera;

  @NonNull
  public final CameraControllersBinding cameraControllers;

  @NonNull
  public final VideoView video;

  @NonNull
  public final ConstraintLayout videoLayout;

  private FragmentCameraVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentCameraBinding camera,
      @NonNull CameraControllersBinding cameraControllers, @NonNull VideoView video,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraControllers = cameraControllers;
    this.video = video;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than the parent. addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is camera, camera_controllers, video, and the first absent one ends the search.
    missingId: {
      id = R.id.camera;
      View camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }
      // FragmentCameraBinding.bind applies its own checks. A missing capture button there throws
      // with that inner id, not camera.
      FragmentCameraBinding cameraBinding = FragmentCameraBinding.bind(camera);

      id = R.id.camera_controllers;
      View cameraControllers = ViewBindings.findChildViewById(rootView, id);
      if (cameraControllers == null) {
        break missingId;
      }
      CameraControllersBinding cameraControllersBinding = CameraControllersBinding.bind(cameraControllers);

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // No lookup here, so id stays at video if the cast fails with ClassCastException on a
      // non-ConstraintLayout root.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      return new FragmentCameraVideoBinding((ConstraintLayout) rootView, cameraBinding,
          cameraControllersBinding, video, videoLayout);
    }
    // Only outer lookups get here, and getResourceName expands the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
