/*
 * Binds the views of the garbage_new_appeal_adding_photo_layout layout. The inflate overloads
 * build the tree and pass its root to bind, which finds two image buttons and one image view by id
 * and wraps them with the ConstraintLayout root. The root is not exposed as a separate field, only
 * through getRoot. A missing child makes bind throw rather than return a partial binding.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class GarbageNewAppealAddingPhotoLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton garbageAddPhotoButton;

  public final ShapeableImageView garbageAddPhotoImage;

  public final ImageButton removeBtn;

  private GarbageNewAppealAddingPhotoLayoutBinding(ConstraintLayout rootView,
      ImageButton garbageAddPhotoButton, ShapeableImageView garbageAddPhotoImage,
      ImageButton removeBtn) {
    this.rootView = rootView;
    this.garbageAddPhotoButton = garbageAddPhotoButton;
    this.garbageAddPhotoImage = garbageAddPhotoImage;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarbageNewAppealAddingPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarbageNewAppealAddingPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed to the inflater; parent only provides layout params, and with
    // attachToParent true a non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.garbage_new_appeal_adding_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarbageNewAppealAddingPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception names the first of
    // garbage_add_photo_button, garbage_add_photo_image and remove_btn that is absent.
    missingId: {
      id = R.id.garbage_add_photo_button;
      ImageButton garbageAddPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (garbageAddPhotoButton == null) {
        break missingId;
      }

      id = R.id.garbage_add_photo_image;
      ShapeableImageView garbageAddPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (garbageAddPhotoImage == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      ImageButton removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      // The root cast only happens once all three children are found, so a wrong root type shows
      // up as ClassCastException here rather than earlier.
      return new GarbageNewAppealAddingPhotoLayoutBinding((ConstraintLayout) rootView,
          garbageAddPhotoButton, garbageAddPhotoImage, removeBtn);
    }
    // For example, with remove_btn the only one missing, the resource name and so the message end
    // in id/remove_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
