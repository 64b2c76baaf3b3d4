/*
 * Wraps the camera_face_id_mask layout, whose only bound view is its ConstraintLayout root. That
 * root is exposed both through getRoot and as maskLayout. Because bind does no child lookups, it
 * can fail only on a null root or on one that is not a ConstraintLayout.
 */
package net.calmelor.cameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calmelor.cameralib.R;

public final class CameraFaceIdMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout maskLayout;

  private CameraFaceIdMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout maskLayout) {
    this.rootView = rootView;
    this.maskLayout = maskLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFaceIdMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFaceIdMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. addView attaches it only
    // on request.
    View root = inflater.inflate(R.layout.camera_face_id_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFaceIdMaskBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup would otherwise reject a null root. It
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // maskLayout and rootView are the same object. A root of any other type throws
    // ClassCastException.
    ConstraintLayout maskLayout = (ConstraintLayout) rootView;

    return new CameraFaceIdMaskBinding((ConstraintLayout) rootView, maskLayout);
  }
}
