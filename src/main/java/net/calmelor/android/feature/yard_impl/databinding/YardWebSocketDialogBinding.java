/*
 * Binds the dialog layout R.layout.yard_web_socket_dialog: a TopBar heading, two text views and an
 * image view inside a ConstraintLayout root. Both inflate overloads hand the inflated root to
 * bind, which needs all four children present and otherwise throws with the first missing ID.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class YardWebSocketDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TopBar comes from the core_common_ui bottomsheet package, and bind requires the view with ID
   * modalWSTitle to be an instance of it.
   */
  @NonNull
  public final TopBar modalWSTitle;

  @NonNull
  public final TextView yardWSStatus;

  @NonNull
  public final TextView yardWSStep;

  @NonNull
  public final ImageView yardWSStepImg;

  private YardWebSocketDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBar modalWSTitle, @NonNull TextView yardWSStatus, @NonNull TextView yardWSStep,
      @NonNull ImageView yardWSStepImg) {
    this.rootView = rootView;
    this.modalWSTitle = modalWSTitle;
    this.yardWSStatus = yardWSStatus;
    this.yardWSStep = yardWSStep;
    this.yardWSStepImg = yardWSStepImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardWebSocketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardWebSocketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the dialog root. addView below
    // attaches it only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.yard_web_socket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardWebSocketDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.modalWSTitle;
      // The generic return of findChildViewById is cast to TopBar here, so a view of another class
      // under this ID throws ClassCastException instead of reaching the missing-view path.
      TopBar modalWSTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalWSTitle == null) {
        break missingId;
      }

      id = R.id.yardWSStatus;
      TextView yardWSStatus = ViewBindings.findChildViewById(rootView, id);
      if (yardWSStatus == null) {
        break missingId;
      }

      id = R.id.yardWSStep;
      TextView yardWSStep = ViewBindings.findChildViewById(rootView, id);
      if (yardWSStep == null) {
        break missingId;
      }

      id = R.id.yardWSStepImg;
      ImageView yardWSStepImg = ViewBindings.findChildViewById(rootView, id);
      if (yardWSStepImg == null) {
        break missingId;
      }

      return new YardWebSocketDialogBinding((ConstraintLayout) rootView, modalWSTitle,
          yardWSStatus, yardWSStep, yardWSStepImg);
    }
    // For a missing step image the message ends with id/yardWSStepImg, the last ID assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
