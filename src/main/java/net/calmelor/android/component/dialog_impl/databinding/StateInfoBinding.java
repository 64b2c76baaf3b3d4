/*
 * Binds the state_info layout: inflate builds the views and hands the root to bind, which requires
 * four children (the secondary button, subtitle, text barrier and title) and stores them in final
 * fields. Unlike the fail and edit bindings, it has no primary button field.
 * DialogStateBinding.bind applies it to the view under R.id.info_state, and any absent child makes
 * bind throw a NullPointerException naming its id.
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
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.dialog_impl.R;

public final class StateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton secondaryButtonDialog;

  @NonNull
  public final MaterialTextView stateSubtitle;

  @NonNull
  public final Barrier stateTextBarrier;

  @NonNull
  public final MaterialTextView stateTitle;

  private StateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton secondaryButtonDialog, @NonNull MaterialTextView stateSubtitle,
      @NonNull Barrier stateTextBarrier, @NonNull MaterialTextView stateTitle) {
    this.rootView = rootView;
    this.secondaryButtonDialog = secondaryButtonDialog;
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
  public static StateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.state_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss; e.g. a layout lacking
    // stateTextBarrier leaves id at R.id.stateTextBarrier for the message.
    missingId: {
      id = R.id.secondary_button_dialog;
      MaterialButton secondaryButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonDialog == null) {
        break missingId;
      }

      id = R.id.stateSubtitle;
      MaterialTextView stateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stateSubtitle == null) {
        break missingId;
      }

      id = R.id.stateTextBarrier;
      // The barrier is checked as strictly as the visible views, so the layout must include it.
      Barrier stateTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stateTextBarrier == null) {
        break missingId;
      }

      id = R.id.stateTitle;
      MaterialTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the final step; a root of another type fails only
      // once all four children exist.
      return new StateInfoBinding((ConstraintLayout) rootView, secondaryButtonDialog, stateSubtitle,
          stateTextBarrier, stateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
