/*
 * Binds the add-name screen's views. inflate creates the add_face_id_add_name layout and hands its
 * root to bind. bind looks up the title, continue button, name input, error text and top bar by id
 * and keeps them in final fields. The root is cast to ConstraintLayout and stored twice, as
 * rootView and as addFaceIdContainer. If a required child is absent, bind throws a
 * NullPointerException naming the first missing id, so callers get either a fully filled binding
 * or none.
 */
package net.calmelor.android.feature.face_id_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.face_id_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

/** Layout {@code add_face_id_add_name}. */
public final class AddFaceIdAddNameBinding implements ViewBinding {

  /**
   * Returned by getRoot; this is the same object that addFaceIdContainer holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addFaceIdContainer;

  @NonNull
  public final MaterialTextView contentTitle;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameInputError;

  @NonNull
  public final TopBar titleBlock;

  private AddFaceIdAddNameBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addFaceIdContainer,
      @NonNull MaterialTextView contentTitle,
      @NonNull MaterialButton continueButton,
      @NonNull EditText nameInput,
      @NonNull TextView nameInputError,
      @NonNull TopBar titleBlock) {
    this.rootView = rootView;
    this.addFaceIdContainer = addFaceIdContainer;
    this.contentTitle = contentTitle;
    this.continueButton = continueButton;
    this.nameInput = nameInput;
    this.nameInputError = nameInputError;
    this.titleBlock = titleBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params to the root.
   */
  @NonNull
  public static AddFaceIdAddNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFaceIdAddNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false and the view is added by hand afterwards; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.add_face_id_add_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFaceIdAddNameBinding bind(@NonNull View rootView) {
    // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
    // before any child lookup runs.
    ConstraintLayout addFaceIdContainer = (ConstraintLayout) rootView;
    int id;
    // Each lookup sets id first, so when a null check breaks out of this block, id still holds the
    // id that was not found.
    missingId: {
      id = R.id.content_title;
      MaterialTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_error;
      TextView nameInputError = ViewBindings.findChildViewById(rootView, id);
      if (nameInputError == null) {
        break missingId;
      }

      id = R.id.title_block;
      TopBar titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      return new AddFaceIdAddNameBinding((ConstraintLayout) rootView, addFaceIdContainer,
          contentTitle, continueButton, nameInput, nameInputError, titleBlock);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message;
    // for example, a missing name_input reports that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
