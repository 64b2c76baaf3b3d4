/*
 * Binds add_enable_item: a LinearLayout root with an image and a title, found by the ids
 * add_editable_image and add_editable_title. inflate creates the view tree and hands it to bind,
 * which fills the final fields. The root is kept both in rootView and in addEditableRoot. The
 * first id that cannot be found makes bind throw NullPointerException carrying its resource name.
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

public final class AddEnableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addEditableImage;

  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout addEditableRoot;

  @NonNull
  public final MaterialTextView addEditableTitle;

  private AddEnableItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addEditableImage,
      @NonNull LinearLayout addEditableRoot, @NonNull MaterialTextView addEditableTitle) {
    this.rootView = rootView;
    this.addEditableImage = addEditableImage;
    this.addEditableRoot = addEditableRoot;
    this.addEditableTitle = addEditableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEnableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEnableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_enable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEnableItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the missing view's id,
    // which skips construction.
    missingId: {
      id = R.id.add_editable_image;
      ImageView addEditableImage = ViewBindings.findChildViewById(rootView, id);
      if (addEditableImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after
      // add_editable_image was already found.
      LinearLayout addEditableRoot = (LinearLayout) rootView;

      id = R.id.add_editable_title;
      MaterialTextView addEditableTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEditableTitle == null) {
        break missingId;
      }

      return new AddEnableItemBinding((LinearLayout) rootView, addEditableImage, addEditableRoot,
          addEditableTitle);
    }
    // This is reached only from a break. For example, a missing add_editable_image gives a message
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
