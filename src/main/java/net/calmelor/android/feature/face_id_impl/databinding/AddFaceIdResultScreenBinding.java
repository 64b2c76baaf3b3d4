/*
 * Binds the result screen. Under a LinearLayout root, bind finds the description text, result
 * icon, continue button and top bar by id and passes them to the private constructor. inflate
 * builds add_face_id_result_screen and delegates to bind, adding the view to the parent itself
 * when asked. A missing child stops binding with a NullPointerException that names the first id
 * not found.
 */
package net.calmelor.android.feature.face_id_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.face_id_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

/** Layout {@code add_face_id_result_screen}. */
public final class AddFaceIdResultScreenBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView contentDescription;

  /**
   * The binding only holds this ImageView; setting the shown icon is up to the caller.
   */
  @NonNull
  public final ImageView contentResultIcon;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TopBar titleBlock;

  private AddFaceIdResultScreenBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialTextView contentDescription,
      @NonNull ImageView contentResultIcon,
      @NonNull MaterialButton continueButton,
      @NonNull TopBar titleBlock) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.contentResultIcon = contentResultIcon;
    this.continueButton = continueButton;
    this.titleBlock = titleBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFaceIdResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFaceIdResultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent for layout params without
    // adding the view twice.
    View root = inflater.inflate(R.layout.add_face_id_result_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFaceIdResultScreenBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order description, icon, button, top bar; if several children are missing,
    // only the first is reported.
    missingId: {
      id = R.id.content_description;
      MaterialTextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.content_result_icon;
      ImageView contentResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentResultIcon == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.title_block;
      TopBar titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      return new AddFaceIdResultScreenBinding((LinearLayout) rootView, contentDescription,
          contentResultIcon, continueButton, titleBlock);
    }
    // Only reached after a break, so id always holds one of the four looked-up ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
