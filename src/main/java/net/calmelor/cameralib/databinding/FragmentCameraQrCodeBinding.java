/*
 * Binds the fragment_camera_qr_code layout: an action button, a description text, close and
 * flashlight buttons and an included camera preview. The root ConstraintLayout is also exposed as
 * photoLayout. bind resolves the children in a fixed order and builds the nested preview binding
 * as soon as its view is found. A missing outer view throws NullPointerException with its resource
 * name.
 */
package net.calmelor.cameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.cameralib.R;

public final class FragmentCameraQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  /**
   * Built by FragmentCameraPhotoPreviewBinding.bind, so the preview's viewFinder lives inside the
   * included camera view.
   */
  @NonNull
  public final FragmentCameraPhotoPreviewBinding camera;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final MaterialTextView descr;

  @NonNull
  public final AppCompatImageButton flashlight;

  @NonNull
  public final ConstraintLayout photoLayout;

  private FragmentCameraQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionBtn, @NonNull FragmentCameraPhotoPreviewBinding camera,
      @NonNull AppCompatImageButton close, @NonNull MaterialTextView descr,
      @NonNull AppCompatImageButton flashlight, @NonNull ConstraintLayout photoLayout) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.camera = camera;
    this.close = close;
    this.descr = descr;
    this.flashlight = flashlight;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachToRoot is false. The parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // action_btn is tried first, so an absent action button is reported even if later views are
    // also absent.
    missingId: {
      id = R.id.action_btn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.camera;
      View camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException for an absent camera_group or
      // view_finder before close is looked up.
      FragmentCameraPhotoPreviewBinding cameraBinding = FragmentCameraPhotoPreviewBinding.bind(camera);

      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.descr;
      MaterialTextView descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.flashlight;
      AppCompatImageButton flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      // The root doubles as photoLayout without a lookup. A non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout photoLayout = (ConstraintLayout) rootView;

      return new FragmentCameraQrCodeBinding((ConstraintLayout) rootView, actionBtn, cameraBinding,
          close, descr, flashlight, photoLayout);
    }
    // Reached only by a break from an outer lookup. The message names that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
