/*
 * Binds the state_fail layout: inflate creates the views and passes the root to bind, which
 * fetches five required children by id: an ImageView, two buttons and two text views.
 * DialogStateBinding.bind applies it to the view found under R.id.fail_state. A missing child ends
 * bind with a NullPointerException naming the first absent id.
 */
package net.calmelor.android.component.dialog_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.component.dialog_impl.R;

public final class StateFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButtonDialog;

  @NonNull
  public final MaterialButton secondaryButtonDialog;

  /**
   * Typed as ImageView, so the view with id stateImage must be an ImageView or the lookup's cast
   * throws.
   */
  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final MaterialTextView stateSubtitle;

  @NonNull
  public final MaterialTextView stateTitle;

  private StateFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButtonDialog, @NonNull MaterialButton secondaryButtonDialog,
      @NonNull ImageView stateImage, @NonNull MaterialTextView stateSubtitle,
      @NonNull MaterialTextView stateTitle) {
    this.rootView = rootView;
    this.primaryButtonDialog = primaryButtonDialog;
    this.secondaryButtonDialog = secondaryButtonDialog;
    this.stateImage = stateImage;
    this.stateSubtitle = stateSubtitle;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflating detached.
    View root = inflater.inflate(R.layout.state_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateFailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup so the error path knows which one failed; e.g. if both
    // buttons exist but stateImage does not, the break leaves id at R.id.stateImage.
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

      id = R.id.stateImage;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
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

      // rootView is cast to ConstraintLayout only here, after all five children have been found.
      return new StateFailBinding((ConstraintLayout) rootView, primaryButtonDialog,
          secondaryButtonDialog, stateImage, stateSubtitle, stateTitle);
    }
    // Runs only after a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
