/*
 * Binds the editor_fragment layout to final fields: a ConstraintLayout with two RecyclerView lists
 * and four MaterialTextView headings. inflate builds the view tree and passes its root to bind,
 * which resolves the six children one by one. The first id not found stops the lookup and becomes
 * the error message.
 */
package net.calmelor.android.component.customization_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.customization_impl.R;

public final class EditorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its id, editor_available_items_sub_title, which is the name bind
   * looks up.
   */
  @NonNull
  public final MaterialTextView editorAvailableItemsSubTitle;

  @NonNull
  public final MaterialTextView editorAvailableItemsTitle;

  /**
   * editorUnUsingItems and editorUsingItems are both required RecyclerView children, and bind
   * fails if either is absent.
   */
  @NonNull
  public final RecyclerView editorUnUsingItems;

  @NonNull
  public final RecyclerView editorUsingItems;

  @NonNull
  public final MaterialTextView editorUsingItemsSubTitle;

  @NonNull
  public final MaterialTextView editorUsingItemsTitle;

  private EditorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView editorAvailableItemsSubTitle,
      @NonNull MaterialTextView editorAvailableItemsTitle,
      @NonNull RecyclerView editorUnUsingItems, @NonNull RecyclerView editorUsingItems,
      @NonNull MaterialTextView editorUsingItemsSubTitle,
      @NonNull MaterialTextView editorUsingItemsTitle) {
    this.rootView = rootView;
    this.editorAvailableItemsSubTitle = editorAvailableItemsSubTitle;
    this.editorAvailableItemsTitle = editorAvailableItemsTitle;
    this.editorUnUsingItems = editorUnUsingItems;
    this.editorUsingItems = editorUsingItems;
    this.editorUsingItemsSubTitle = editorUsingItemsSubTitle;
    this.editorUsingItemsTitle = editorUsingItemsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so that bind works on the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If both available-items headings are absent, this first check already breaks out. The
      // message then names editor_available_items_sub_title, and the title id is never looked up.
      id = R.id.editor_available_items_sub_title;
      MaterialTextView editorAvailableItemsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorAvailableItemsSubTitle == null) {
        break missingId;
      }

      id = R.id.editor_available_items_title;
      MaterialTextView editorAvailableItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorAvailableItemsTitle == null) {
        break missingId;
      }

      id = R.id.editorUnUsingItems;
      RecyclerView editorUnUsingItems = ViewBindings.findChildViewById(rootView, id);
      if (editorUnUsingItems == null) {
        break missingId;
      }

      id = R.id.editorUsingItems;
      RecyclerView editorUsingItems = ViewBindings.findChildViewById(rootView, id);
      if (editorUsingItems == null) {
        break missingId;
      }

      id = R.id.editorUsingItemsSubTitle;
      MaterialTextView editorUsingItemsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorUsingItemsSubTitle == null) {
        break missingId;
      }

      id = R.id.editorUsingItemsTitle;
      MaterialTextView editorUsingItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorUsingItemsTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new EditorFragmentBinding((ConstraintLayout) rootView, editorAvailableItemsSubTitle,
          editorAvailableItemsTitle, editorUnUsingItems, editorUsingItems, editorUsingItemsSubTitle,
          editorUsingItemsTitle);
    }
    // getResourceName turns the id into a package:type/entry string, so the message reads like
    // "Missing required view with ID: <package>:id/editorUsingItems".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
