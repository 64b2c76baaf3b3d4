/*
 * Binds the fragment_bottomsheet_editor layout, rooted in a MaterialCardView, to final fields.
 * These are an editor fragment container, cancel, save and reset text views, and an inner
 * ConstraintLayout. inflate builds the tree unattached and passes its root to bind. bind finds the
 * five children by id in a fixed order and throws on the first one absent.
 */
package net.calmelor.android.component.customization_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.calmelor.android.component.customization_impl.R;

public final class FragmentBottomsheetEditorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FragmentContainerView editorArea;

  @NonNull
  public final TextView editorCancel;

  @NonNull
  public final TextView editorSave;

  /**
   * If the view with id editorScroll is not a ConstraintLayout, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout editorScroll;

  /**
   * This is the same R.id.resetButton that CustomizationFragmentBinding uses. Each lookup stays
   * within its own root view, so the shared id does not mix the two.
   */
  @NonNull
  public final TextView resetButton;

  private FragmentBottomsheetEditorBinding(@NonNull MaterialCardView rootView,
      @NonNull FragmentContainerView editorArea, @NonNull TextView editorCancel,
      @NonNull TextView editorSave, @NonNull ConstraintLayout editorScroll,
      @NonNull TextView resetButton) {
    this.rootView = rootView;
    this.editorArea = editorArea;
    this.editorCancel = editorCancel;
    this.editorSave = editorSave;
    this.editorScroll = editorScroll;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so the binding wraps the card root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetEditorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checked in order: editorArea, editorCancel, editorSave, editorScroll, resetButton. For
    // example, with editorSave and resetButton both gone, id holds editorSave at the break and
    // that name is reported.
    missingId: {
      id = R.id.editorArea;
      FragmentContainerView editorArea = ViewBindings.findChildViewById(rootView, id);
      if (editorArea == null) {
        break missingId;
      }

      id = R.id.editorCancel;
      TextView editorCancel = ViewBindings.findChildViewById(rootView, id);
      if (editorCancel == null) {
        break missingId;
      }

      id = R.id.editorSave;
      TextView editorSave = ViewBindings.findChildViewById(rootView, id);
      if (editorSave == null) {
        break missingId;
      }

      id = R.id.editorScroll;
      ConstraintLayout editorScroll = ViewBindings.findChildViewById(rootView, id);
      if (editorScroll == null) {
        break missingId;
      }

      id = R.id.resetButton;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new FragmentBottomsheetEditorBinding((MaterialCardView) rootView, editorArea,
          editorCancel, editorSave, editorScroll, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
