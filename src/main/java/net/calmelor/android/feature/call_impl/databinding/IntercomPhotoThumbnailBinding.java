/*
 * Binds the intercom_photo_thumbnail layout, whose root is a single TouchImageView with no
 * children to look up. inflate creates it from the layout resource, and bind only checks the root
 * for null and casts it, so bind never fails on a missing id.
 */
package net.calmelor.android.feature.call_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ortiz.touchview.TouchImageView;

import net.calmelor.android.feature.call_impl.R;

public final class IntercomPhotoThumbnailBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final TouchImageView photoThumbnailImage;

  private IntercomPhotoThumbnailBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView photoThumbnailImage) {
    this.rootView = rootView;
    this.photoThumbnailImage = photoThumbnailImage;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntercomPhotoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercomPhotoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.intercom_photo_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercomPhotoThumbnailBinding bind(@NonNull View rootView) {
    // A null root is rejected at once with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    TouchImageView photoThumbnailImage = (TouchImageView) rootView;

    return new IntercomPhotoThumbnailBinding((TouchImageView) rootView, photoThumbnailImage);
  }
}
