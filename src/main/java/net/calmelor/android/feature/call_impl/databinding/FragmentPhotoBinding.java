/*
 * Binds the fragment_photo layout: a ConstraintLayout root with two ImageViews and three
 * TextViews. inflate creates the tree from the layout resource, and bind resolves five child ids
 * in the order imageViewMissed, intercom_photo_title, photoAddress, photoDate, photoImage,
 * throwing for the first absent one.
 */
package net.calmelor.android.feature.call_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.call_impl.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMissed;

  /**
   * The camel-case name of id intercom_photo_title, which bind looks up.
   */
  @NonNull
  public final TextView intercomPhotoTitle;

  @NonNull
  public final TextView photoAddress;

  @NonNull
  public final TextView photoDate;

  @NonNull
  public final ImageView photoImage;

  private FragmentPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMissed, @NonNull TextView intercomPhotoTitle,
      @NonNull TextView photoAddress, @NonNull TextView photoDate, @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.imageViewMissed = imageViewMissed;
    this.intercomPhotoTitle = intercomPhotoTitle;
    this.photoAddress = photoAddress;
    this.photoDate = photoDate;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root params suited to that parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. If only photoDate is missing, the first
    // three lookups succeed, id is left at R.id.photoDate, and the message is "Missing required
    // view with ID: " followed by that id's full resource name.
    int id;
    missingId: {
      id = R.id.imageViewMissed;
      // A view found under this id but of another type fails with ClassCastException here rather
      // than taking the missing-id path.
      ImageView imageViewMissed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMissed == null) {
        break missingId;
      }

      id = R.id.intercom_photo_title;
      TextView intercomPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (intercomPhotoTitle == null) {
        break missingId;
      }

      id = R.id.photoAddress;
      TextView photoAddress = ViewBindings.findChildViewById(rootView, id);
      if (photoAddress == null) {
        break missingId;
      }

      id = R.id.photoDate;
      TextView photoDate = ViewBindings.findChildViewById(rootView, id);
      if (photoDate == null) {
        break missingId;
      }

      id = R.id.photoImage;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPhotoBinding((ConstraintLayout) rootView, imageViewMissed,
          intercomPhotoTitle, photoAddress, photoDate, photoImage);
    }
    // Runs only after a break, when one of the five lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
