/*
 * Binds the item_attachment_file layout: a ConstraintLayout root holding an ImageView, exposed as
 * buttonRemoveAttachment, and a ShapeableImageView, exposed as image. Both inflate overloads end
 * in bind. bind looks up the two ids in that order and throws a NullPointerException naming the
 * first one absent.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.calmelor.android.library.core_common_ui.R;

public final class ItemAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonRemoveAttachment;

  @NonNull
  public final ShapeableImageView image;

  private ItemAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonRemoveAttachment, @NonNull ShapeableImageView image) {
    // Stores references that bind has already checked; nothing here can fail.
    this.rootView = rootView;
    this.buttonRemoveAttachment = buttonRemoveAttachment;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's ConstraintLayout. A given
    // parent only supplies LayoutParams, and attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if buttonRemoveAttachment is found but image is absent, id is R.id.image at the
    // break and the exception names it.
    missingId: {
      id = R.id.buttonRemoveAttachment;
      ImageView buttonRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveAttachment == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a ViewGroup root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemAttachmentFileBinding((ConstraintLayout) rootView, buttonRemoveAttachment,
          image);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
