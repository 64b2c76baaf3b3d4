/*
 * Binds the fragment_camera_photo_preview layout: a camera group and a PreviewView under a
 * ConstraintLayout root, which is also exposed as cameraLayout. bind resolves the two children by
 * id and throws NullPointerException naming the first absent one. FragmentCameraPhotoBinding and
 * FragmentCameraQrCodeBinding call this bind on their included camera view.
 */
package net.calmelor.cameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.cameralib.R;

public final class FragmentCameraPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group cameraGroup;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group cameraGroup, @NonNull ConstraintLayout cameraLayout,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraGroup = cameraGroup;
    this.cameraLayout = cameraLayout;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. Attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPhotoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // camera_group is checked before view_finder, so with both absent the message names
    // camera_group.
    missingId: {
      id = R.id.camera_group;
      Group cameraGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraGroup == null) {
        break missingId;
      }

      // cameraLayout and rootView are the same object. A non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout cameraLayout = (ConstraintLayout) rootView;

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentCameraPhotoPreviewBinding((ConstraintLayout) rootView, cameraGroup,
          cameraLayout, viewFinder);
    }
    // id holds the failed lookup, which getResourceName turns into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
