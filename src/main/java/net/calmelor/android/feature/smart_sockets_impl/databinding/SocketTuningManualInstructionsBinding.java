/*
 * Binds the socket_tuning_manual_instructions layout, a ConstraintLayout with a title, instruction
 * text, an image and a next button, to typed fields. Its field names and ids are the same as
 * SocketTuningInstructionsBinding, but it inflates a different layout. Because bind searches only
 * under the root it is given, each binding finds its own copies of the shared ids. All four views
 * must be present or bind throws.
 */
package net.calmelor.android.feature.smart_sockets_impl.databinding;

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

import net.calmelor.android.feature.smart_sockets_impl.R;

public final class SocketTuningManualInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textInstruction;

  @NonNull
  public final MaterialTextView tuningInstructionsTitle;

  @NonNull
  public final MaterialButton tuningNext;

  @NonNull
  public final ImageView tuningSocketImage;

  private SocketTuningManualInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textInstruction,
      @NonNull MaterialTextView tuningInstructionsTitle, @NonNull MaterialButton tuningNext,
      @NonNull ImageView tuningSocketImage) {
    this.rootView = rootView;
    this.textInstruction = textInstruction;
    this.tuningInstructionsTitle = tuningInstructionsTitle;
    this.tuningNext = tuningNext;
    this.tuningSocketImage = tuningSocketImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketTuningManualInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketTuningManualInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root; with attachToParent true the view is
    // added below, which fails on a null parent.
    View root = inflater.inflate(R.layout.socket_tuning_manual_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketTuningManualInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so when a lookup returns null the break
    // passes that id to the exception. For example, if textInstruction is missing, the message
    // names it and the later lookups are skipped.
    missingId: {
      id = R.id.textInstruction;
      // The search is limited to descendants of rootView, which keeps it apart from the other
      // instruction screen that uses the same id.
      MaterialTextView textInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction == null) {
        break missingId;
      }

      id = R.id.tuningInstructionsTitle;
      MaterialTextView tuningInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tuningInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tuningNext;
      MaterialButton tuningNext = ViewBindings.findChildViewById(rootView, id);
      if (tuningNext == null) {
        break missingId;
      }

      id = R.id.tuningSocketImage;
      ImageView tuningSocketImage = ViewBindings.findChildViewById(rootView, id);
      if (tuningSocketImage == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires rootView to be a
      // ConstraintLayout.
      return new SocketTuningManualInstructionsBinding((ConstraintLayout) rootView, textInstruction,
          tuningInstructionsTitle, tuningNext, tuningSocketImage);
    }
    // Only reached through a break; getResourceName gives the readable name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
