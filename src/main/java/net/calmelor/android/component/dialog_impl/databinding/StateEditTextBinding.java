/*
 * Binds the state_edit_text layout: inflate creates the views and hands the root to bind, which
 * requires seven children, fetched by id one after another into final fields. It holds the same
 * field set as StateEditNumberBinding, so both panels are driven the same way while loading
 * separate layouts. DialogStateBinding.bind feeds it the view found under R.id.edit_text_state.
 * When a child is absent, bind throws a NullPointerException carrying that id's resource name, so
 * no partly filled instance is built.
 */
package net.calmelor.android.component.dialog_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.dialog_impl.R;

public final class StateEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButtonDialog;

  @NonNull
  public final MaterialButton secondaryButtonDialog;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateEditTextLayout;

  @NonNull
  public final MaterialTextView stateSubtitle;

  @NonNull
  public final Barrier stateTextBarrier;

  @NonNull
  public final MaterialTextView stateTitle;

  private StateEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButtonDialog, @NonNull MaterialButton secondaryButtonDialog,
      @NonNull TextInputEditText stateEditText, @NonNull TextInputLayout stateEditTextLayout,
      @NonNull MaterialTextView stateSubtitle, @NonNull Barrier stateTextBarrier,
      @NonNull MaterialTextView stateTitle) {
    this.rootView = rootView;
    this.primaryButtonDialog = primaryButtonDialog;
    this.secondaryButtonDialog = secondaryButtonDialog;
    this.stateEditText = stateEditText;
    this.stateEditTextLayout = stateEditTextLayout;
    this.stateSubtitle = stateSubtitle;
    this.stateTextBarrier = stateTextBarrier;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static StateEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent, when given, only shapes the
    // layout params. The addView below does the attaching, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.state_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEditTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; e.g. if
    // stateSubtitle is missing, id is R.id.stateSubtitle when the block exits.
    missingId: {
      id = R.id.primary_button_dialog;
      MaterialButton primaryButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonDialog == null) {
        break missingId;
      }

      id = R.id.secondary_button_dialog;
      MaterialButton secondaryButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonDialog == null) {
        break missingId;
      }

      id = R.id.stateEditText;
      TextInputEditText stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.stateEditTextLayout;
      TextInputLayout stateEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateEditTextLayout == null) {
        break missingId;
      }

      id = R.id.stateSubtitle;
      MaterialTextView stateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stateSubtitle == null) {
        break missingId;
      }

      // Barrier is a ConstraintLayout helper, yet it is required like the visible views; a layout
      // without it fails here.
      id = R.id.stateTextBarrier;
      Barrier stateTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stateTextBarrier == null) {
        break missingId;
      }

      id = R.id.stateTitle;
      MaterialTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup, so a wrongly typed root
      // throws ClassCastException only when all children exist.
      return new StateEditTextBinding((ConstraintLayout) rootView, primaryButtonDialog,
          secondaryButtonDialog, stateEditText, stateEditTextLayout, stateSubtitle,
          stateTextBarrier, stateTitle);
    }
    // getResourceName converts the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
