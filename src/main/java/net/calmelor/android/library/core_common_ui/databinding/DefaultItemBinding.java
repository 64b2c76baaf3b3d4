/*
 * Inflates or binds the default_item row and returns its root and two text views as typed fields.
 * Both inflate overloads end in bind, which looks up each view by id under the root. It builds the
 * binding only when every view is found, and otherwise throws before any binding exists.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

/**
 * Typed handles to the views of default_item, a saved entry row: the full name and its initials; all non-null once bind returns.
 */
public final class DefaultItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView nameFull;

  @NonNull
  public final MaterialTextView nameShort;

  private DefaultItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView nameFull, @NonNull MaterialTextView nameShort) {
    this.rootView = rootView;
    this.nameFull = nameFull;
    this.nameShort = nameShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The addView call below then attaches it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.default_item, parent, false);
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
  public static DefaultItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw with id still holding the id last looked
    // up. For example, if name_short is missing, the message names name_short and the nameFull
    // already found is dropped.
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

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new DefaultItemBinding((ConstraintLayout) rootView, nameFull, nameShort);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // as it appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
