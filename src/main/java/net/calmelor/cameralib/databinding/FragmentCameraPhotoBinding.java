/*
 * Binds the fragment_camera_photo screen by combining four nested bindings for included layouts,
 * plus the photo ImageView and the root exposed as photoLayout. bind finds each included view by
 * id and immediately builds its binding. A failure inside an included layout therefore surfaces
 * from the nested bind before any later outer lookup runs. Outer misses throw NullPointerException
 * naming the absent id.
 */
package net.calmelor.cameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.cameralib.R;

public final class FragmentCameraPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view with id camera. Its viewFinder and cameraGroup are
   * looked up only inside that included view.
   */
  @NonNull
  public final FragmentCameraPhotoPreviewBinding camera;

  @NonNull
  public final CameraActiveControllersBinding cameraActiveControllers;

  @NonNull
  public final CameraControllersBinding cameraControllers;

  @NonNull
  public final CameraFaceIdMaskBinding cameraFaceIdMask;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ConstraintLayout photoLayout;

  private FragmentCameraPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentCameraPhotoPreviewBinding camera,
      @NonNull CameraActiveControllersBinding cameraActiveControllers,
      @NonNull CameraControllersBinding cameraControllers,
      @NonNull CameraFaceIdMaskBinding cameraFaceIdMask, @NonNull ImageView photo,
      @NonNull ConstraintLayout photoLayout) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraActiveControllers = cameraActiveControllers;
    this.cameraControllers = cameraControllers;
    this.cameraFaceIdMask = cameraFaceIdMask;
    this.photo = photo;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, not the parent. addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each included view is checked for null before its nested bind runs. The nested bind then
    // applies its own checks, whose exceptions name inner ids such as view_finder rather than
    // camera.
    missingId: {
      id = R.id.camera;
      View camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }
      // FragmentCameraPhotoPreviewBinding.bind casts the included view to ConstraintLayout, so the
      // included layout's root must be one.
      FragmentCameraPhotoPreviewBinding cameraBinding = FragmentCameraPhotoPreviewBinding.bind(camera);

      id = R.id.camera_active_controllers;
      View cameraActiveControllers = ViewBindings.findChildViewById(rootView, id);
      if (cameraActiveControllers == null) {
        break missingId;
      }
      // A missing child such as camera_switch throws from here, before camera_controllers is
      // looked up.
      CameraActiveControllersBinding cameraActiveControllersBinding = CameraActiveControllersBinding.bind(cameraActiveControllers);

      id = R.id.camera_controllers;
      View cameraControllers = ViewBindings.findChildViewById(rootView, id);
      if (cameraControllers == null) {
        break missingId;
      }
      CameraControllersBinding cameraControllersBinding = CameraControllersBinding.bind(cameraControllers);

      id = R.id.camera_face_id_mask;
      View cameraFaceIdMask = ViewBindings.findChildViewById(rootView, id);
      if (cameraFaceIdMask == null) {
        break missingId;
      }
      // This nested bind only checks for null and casts, so the included view just needs a
      // ConstraintLayout root.
      CameraFaceIdMaskBinding cameraFaceIdMaskBinding = CameraFaceIdMaskBinding.bind(cameraFaceIdMask);

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root is used as photoLayout without a lookup, so id still names photo if the cast
      // below fails.
      ConstraintLayout photoLayout = (ConstraintLayout) rootView;

      return new FragmentCameraPhotoBinding((ConstraintLayout) rootView, cameraBinding,
          cameraActiveControllersBinding, cameraControllersBinding, cameraFaceIdMaskBinding, photo,
          photoLayout);
    }
    // Only outer lookups reach this point. Nested bindings throw their own NullPointerException
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
