/*
 * Holds the rename screen's views: a title, a TextInputLayout, a TextInputEditText and a save
 * button. Both inflate methods build from R.layout.socket_editor_rename and pass the root to bind.
 * The socket editor binding also calls bind on its included rename screen. bind looks up each view
 * by id from the root and hands all four to the private constructor.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketEditorRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id from the root like the other views; renameInput is looked up separately and not
   * reached through this layout.
   */
  @NonNull
  public final TextInputLayout editorTextInputLayout;

  @NonNull
  public final TextInputEditText renameInput;

  @NonNull
  public final MaterialButton renameSave;

  @NonNull
  public final MaterialTextView renameTitle;

  private SocketEditorRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout editorTextInputLayout, @NonNull TextInputEditText renameInput,
      @NonNull MaterialButton renameSave, @NonNull MaterialTextView renameTitle) {
    this.rootView = rootView;
    this.editorTextInputLayout = editorTextInputLayout;
    this.renameInput = renameInput;
    this.renameSave = renameSave;
    this.renameTitle = renameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketEditorRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketEditorRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is this screen's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.socket_editor_rename, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that holds all four ids, or bind throws.
   */
  @NonNull
  public static SocketEditorRenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run input layout, input, save, title. The first one missing stops the search, e.g. a
    // missing renameSave is reported even if renameTitle is also absent.
    missingId: {
      id = R.id.editorTextInputLayout;
      TextInputLayout editorTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorTextInputLayout == null) {
        break missingId;
      }

      id = R.id.renameInput;
      TextInputEditText renameInput = ViewBindings.findChildViewById(rootView, id);
      if (renameInput == null) {
        break missingId;
      }

      id = R.id.renameSave;
      MaterialButton renameSave = ViewBindings.findChildViewById(rootView, id);
      if (renameSave == null) {
        break missingId;
      }

      id = R.id.renameTitle;
      MaterialTextView renameTitle = ViewBindings.findChildViewById(rootView, id);
      if (renameTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a wrong root type throws
      // ClassCastException instead.
      return new SocketEditorRenameBinding((ConstraintLayout) rootView, editorTextInputLayout,
          renameInput, renameSave, renameTitle);
    }
    // Converts the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
