/*
 * Binds the state_edit_number layout: inflate builds the views and passes the root to bind, which
 * looks up seven required children in a fixed order and stores them in final fields. The field set
 * matches StateEditTextBinding exactly; only the inflated layout differs. A missing child makes
 * bind throw a NullPointerException naming the first absent id, so any returned instance has every
 * field non-null. DialogStateBinding.bind calls bind on the view found under
 * R.id.edit_number_state.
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

public final class StateEditNumberBinding implements ViewBinding {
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

  /**
   * ConstraintLayout helper, found by id like any other child and required just the same.
   */
  @NonNull
  public final Barrier stateTextBarrier;

  @NonNull
  public final MaterialTextView stateTitle;

  private StateEditNumberBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static StateEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below via addView, which
    // would throw on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.state_edit_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast, though it is only cast after all seven
   * lookups succeed.
   */
  @NonNull
  public static StateEditNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, with both buttons present but no stateEditText, the third lookup breaks out and
    // leaves id at R.id.stateEditText for the message.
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
      // The lookup's result is cast to TextInputEditText on assignment, so a view with this id of
      // another class throws ClassCastException.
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

      return new StateEditNumberBinding((ConstraintLayout) rootView, primaryButtonDialog,
          secondaryButtonDialog, stateEditText, stateEditTextLayout, stateSubtitle,
          stateTextBarrier, stateTitle);
    }
    // Reached only through a break out of the labeled block; a successful bind returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
