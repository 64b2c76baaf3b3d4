/*
 * Wraps the home_cameras_select_item layout, whose root is a MaterialCardView, and keeps typed
 * references to three views under it. inflate builds the layout and passes its root to bind, which
 * looks each view up by id and either returns a binding or throws a NullPointerException naming
 * the first id not found.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.yard_impl.R;

public final class HomeCamerasSelectItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView selectChecked;

  @NonNull
  public final AppCompatImageView selectImg;

  @NonNull
  public final MaterialTextView selectName;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private HomeCamerasSelectItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView selectChecked, @NonNull AppCompatImageView selectImg,
      @NonNull MaterialTextView selectName) {
    this.rootView = rootView;
    this.selectChecked = selectChecked;
    this.selectImg = selectImg;
    this.selectName = selectName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Returns a detached card with no parent layout params; the caller must attach it.
   */
  @NonNull
  public static HomeCamerasSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCamerasSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; the root is added through addView
    // below, so both paths inflate the same way.
    View root = inflater.inflate(R.layout.home_cameras_select_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCamerasSelectItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    // Order is select_checked, select_img, select_name; with select_img and select_name both
    // missing, only select_img is reported.
    missingId: {
      id = R.id.select_checked;
      AppCompatImageView selectChecked = ViewBindings.findChildViewById(rootView, id);
      if (selectChecked == null) {
        break missingId;
      }

      id = R.id.select_img;
      AppCompatImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_name;
      MaterialTextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a MaterialCardView.
      return new HomeCamerasSelectItemBinding((MaterialCardView) rootView, selectChecked, selectImg,
          selectName);
    }
    // id still holds the failed lookup, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
