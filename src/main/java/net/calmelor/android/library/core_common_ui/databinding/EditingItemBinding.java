/*
 * Inflates or binds the editing_item row and returns its root, two text views and the remove
 * button as typed fields. Both inflate overloads lead to bind. bind resolves the three ids in
 * order and creates the binding only when all of them resolve, otherwise it throws with the
 * missing id's name.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

/**
 * Typed handles to the views of editing_item, an entry row in editing mode: the full name, its initials and the remove button; all non-null once bind returns.
 */
public final class EditingItemBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView nameFull;

  @NonNull
  public final MaterialTextView nameShort;

  @NonNull
  public final ImageButton remove;

  private EditingItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView nameFull, @NonNull MaterialTextView nameShort, @NonNull ImageButton remove) {
    this.rootView = rootView;
    this.nameFull = nameFull;
    this.nameShort = nameShort;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach set to false. When attachToParent is
    // true, addView attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.editing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing is named in the thrown
   * NullPointerException.
   */
  @NonNull
  public static EditingItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, past the return, while id keeps the failing id.
    // For example, a missing remove yields its name after both text views were found, and they are
    // dropped.
    missingId: {
      id = R.id.name_full;
      MaterialTextView nameFull = ViewBindings.findChildViewById(rootView, id);
      if (nameFull == null) {
        break missingId;
      }

      id = R.id.name_short;
      MaterialTextView nameShort = ViewBindings.findChildViewById(rootView, id);
      if (nameShort == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new EditingItemBinding((ConstraintLayout) rootView, nameFull, nameShort, remove);
    }
    // The resource name has the package:type/entry form. The local missingId does not clash with
    // the label of the same name, since labels and variables are separate in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
