/*
 * Binds the garbage_appeal_map_info layout, a LinearLayout root with a date text and an image, to
 * typed fields. inflate creates the tree and calls bind. bind looks up garbageAppealDate and then
 * garbageAppealImage, and throws a NullPointerException naming the first one that is missing.
 */
package net.calmelor.android.feature.zhkh_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.zhkh_impl.R;

public final class GarbageAppealMapInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView garbageAppealDate;

  @NonNull
  public final ImageView garbageAppealImage;

  private GarbageAppealMapInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView garbageAppealDate, @NonNull ImageView garbageAppealImage) {
    this.rootView = rootView;
    this.garbageAppealDate = garbageAppealDate;
    this.garbageAppealImage = garbageAppealImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarbageAppealMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarbageAppealMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params, and is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.garbage_appeal_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarbageAppealMapInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.garbageAppealDate;
      // Searches only below rootView and returns null when the id is absent, which triggers the
      // break.
      MaterialTextView garbageAppealDate = ViewBindings.findChildViewById(rootView, id);
      if (garbageAppealDate == null) {
        break missingId;
      }

      id = R.id.garbageAppealImage;
      ImageView garbageAppealImage = ViewBindings.findChildViewById(rootView, id);
      if (garbageAppealImage == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new GarbageAppealMapInfoBinding((LinearLayout) rootView, garbageAppealDate,
          garbageAppealImage);
    }
    // Example: if the date view exists but the image does not, id is R.id.garbageAppealImage and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
