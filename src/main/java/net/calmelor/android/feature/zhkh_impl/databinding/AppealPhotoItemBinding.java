/*
 * Gives typed access to the appeal_photo_item layout: a shapeable image view and a delete button
 * inside a ConstraintLayout root. Both inflate paths end in bind, which checks both children
 * before constructing. Neither public field can therefore hold null.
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

public final class AppealPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView appealImage;

  @NonNull
  public final ImageButton btnAppealDeletePhoto;

  private AppealPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView appealImage, @NonNull ImageButton btnAppealDeletePhoto) {
    this.rootView = rootView;
    this.appealImage = appealImage;
    this.btnAppealDeletePhoto = btnAppealDeletePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching. The caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. It happens below only when requested, and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.appeal_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealPhotoItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // This ID is checked first. If both children are absent, the message names appeal_image
      // rather than btn_appeal_delete_photo.
      id = R.id.appeal_image;
      ShapeableImageView appealImage = ViewBindings.findChildViewById(rootView, id);
      if (appealImage == null) {
        break missingId;
      }

      id = R.id.btn_appeal_delete_photo;
      ImageButton btnAppealDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAppealDeletePhoto == null) {
        break missingId;
      }

      return new AppealPhotoItemBinding((ConstraintLayout) rootView, appealImage,
          btnAppealDeletePhoto);
    }
    // Converts the int ID into its resource name, in package:id/name form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
