/*
 * Binds the add_disable_item layout, a LinearLayout that holds an image and a title. inflate
 * builds the layout, and bind finds add_disable_image and add_disable_title by id. The root
 * LinearLayout is stored twice, as rootView and as addDisableRoot. A missing child makes bind
 * throw NullPointerException with that child's resource name.
 */
package net.calmelor.android.library.core_common_ui.databinding;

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

import net.calmelor.android.library.core_common_ui.R;

public final class AddDisableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addDisableImage;

  /**
   * The same view object as rootView.
   */
  @NonNull
  public final LinearLayout addDisableRoot;

  @NonNull
  public final MaterialTextView addDisableTitle;

  private AddDisableItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addDisableImage,
      @NonNull LinearLayout addDisableRoot, @NonNull MaterialTextView addDisableTitle) {
    this.rootView = rootView;
    this.addDisableImage = addDisableImage;
    this.addDisableRoot = addDisableRoot;
    this.addDisableTitle = addDisableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDisableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDisableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Adding the view to it happens below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.add_disable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDisableItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so a break reports that view. With add_disable_title
    // missing, the message names add_disable_title.
    missingId: {
      id = R.id.add_disable_image;
      ImageView addDisableImage = ViewBindings.findChildViewById(rootView, id);
      if (addDisableImage == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only if add_disable_image was found.
      LinearLayout addDisableRoot = (LinearLayout) rootView;

      id = R.id.add_disable_title;
      MaterialTextView addDisableTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDisableTitle == null) {
        break missingId;
      }

      return new AddDisableItemBinding((LinearLayout) rootView, addDisableImage, addDisableRoot,
          addDisableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
