/*
 * Binds the state_loading layout: inflate creates the views and passes the root to bind, which
 * requires a secondary button, a circular progress indicator and two text views.
 * DialogStateBinding.bind applies it to the view found under R.id.loading_state. If any of the
 * four is missing, bind throws a NullPointerException naming that id.
 */
package net.calmelor.android.component.dialog_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.dialog_impl.R;

public final class StateLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton secondaryButtonDialog;

  @NonNull
  public final CircularProgressIndicator stateLoading;

  @NonNull
  public final MaterialTextView stateSubtitle;

  @NonNull
  public final MaterialTextView stateTitle;

  private StateLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton secondaryButtonDialog,
      @NonNull CircularProgressIndicator stateLoading, @NonNull MaterialTextView stateSubtitle,
      @NonNull MaterialTextView stateTitle) {
    this.rootView = rootView;
    this.secondaryButtonDialog = secondaryButtonDialog;
    this.stateLoading = stateLoading;
    this.stateSubtitle = stateSubtitle;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress; e.g. if the button is found but the indicator is not, the
    // error reports R.id.stateLoading.
    missingId: {
      // Looks up R.id.secondaryButtonDialog, a separate constant from the
      // R.id.secondary_button_dialog the other state bindings use, so the loading layout has to
      // give its button this camel-case id.
      id = R.id.secondaryButtonDialog;
      MaterialButton secondaryButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonDialog == null) {
        break missingId;
      }

      id = R.id.stateLoading;
      // Typed as CircularProgressIndicator; a view of another class under stateLoading would throw
      // ClassCastException on assignment.
      CircularProgressIndicator stateLoading = ViewBindings.findChildViewById(rootView, id);
      if (stateLoading == null) {
        break missingId;
      }

      id = R.id.stateSubtitle;
      MaterialTextView stateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stateSubtitle == null) {
        break missingId;
      }

      id = R.id.stateTitle;
      MaterialTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      return new StateLoadingBinding((ConstraintLayout) rootView, secondaryButtonDialog,
          stateLoading, stateSubtitle, stateTitle);
    }
    // Only reached by a break; the stored id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
