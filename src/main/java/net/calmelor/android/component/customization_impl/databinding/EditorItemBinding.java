/*
 * Binds the editor_item layout to final fields: an action icon and its area, a manage icon, a
 * guideline and a name text. inflate builds the view and passes its root to bind. bind resolves
 * five children by id in order and throws on the first one missing. The root view is exposed
 * twice, through getRoot and as editorElement.
 */
package net.calmelor.android.component.customization_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.component.customization_impl.R;

public final class EditorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  /**
   * Typed as a plain View, so a view of any type with id actionArea satisfies bind.
   */
  @NonNull
  public final View actionArea;

  @NonNull
  public final ConstraintLayout editorElement;

  @NonNull
  public final ImageView editorManage;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView itemName;

  private EditorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull View actionArea, @NonNull ConstraintLayout editorElement,
      @NonNull ImageView editorManage, @NonNull Guideline guideline5, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.action = action;
    this.actionArea = actionArea;
    this.editorElement = editorElement;
    this.editorManage = editorManage;
    this.guideline5 = guideline5;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.editor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order is action, actionArea, editorManage, guideline5, itemName. A layout missing both
    // action and itemName reports action.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionArea;
      View actionArea = ViewBindings.findChildViewById(rootView, id);
      if (actionArea == null) {
        break missingId;
      }

      // The root view itself is the editor element.
      ConstraintLayout editorElement = (ConstraintLayout) rootView;

      id = R.id.editorManage;
      ImageView editorManage = ViewBindings.findChildViewById(rootView, id);
      if (editorManage == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // A Guideline is a child view too, so it must carry the id guideline5 in the layout or
      // binding fails.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // editorElement and the root argument are the same object, both cast from rootView.
      // findChildViewById searches only below the root, which is why the root's own id is not
      // looked up.
      return new EditorItemBinding((ConstraintLayout) rootView, action, actionArea, editorElement,
          editorManage, guideline5, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
