/*
 * Binds the item_attachment_file layout, a ConstraintLayout with a shaped image and a remove
 * button, as a pair of non-null fields. Either inflate overload creates the views and calls bind.
 * bind looks both children up by ID and throws NullPointerException naming the first missing one.
 */
package net.calmelor.android.feature.chat_impl.databinding;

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

import net.calmelor.android.feature.chat_impl.R;

public final class ItemAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a plain ImageView. The binding sets no listener on it, so any remove action is
   * wired by the caller.
   */
  @NonNull
  public final ImageView buttonRemoveAttachment;

  @NonNull
  public final ShapeableImageView image;

  private ItemAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonRemoveAttachment, @NonNull ShapeableImageView image) {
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
    // Inflated unattached. If a parent is given, it only supplies layout params, and a true
    // attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.item_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentFileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // buttonRemoveAttachment is checked first, so a layout missing both views reports only that
    // ID.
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

      return new ItemAttachmentFileBinding((ConstraintLayout) rootView, buttonRemoveAttachment,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
